/*
 * Contract that the fragment's component is cast to in order to inject a ChatFragment.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity;

public interface ChatFragmentInjector {
    void injectChatFragment(ChatFragment chatFragment);
}
