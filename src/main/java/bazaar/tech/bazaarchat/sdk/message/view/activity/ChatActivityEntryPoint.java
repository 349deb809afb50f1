/*
 * Single-method contract that the activity component is cast to for injection.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity;

public interface ChatActivityEntryPoint {
    void inject();
}
