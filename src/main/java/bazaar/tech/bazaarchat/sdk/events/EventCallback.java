/*
 * Callback contract that takes a ChatEvent through its single dispatch method.
 */
package bazaar.tech.bazaarchat.sdk.events;

import event.ChatEvent;

public interface EventCallback {
    void dispatch(ChatEvent event);
}
