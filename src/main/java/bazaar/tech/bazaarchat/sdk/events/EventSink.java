/*
 * Receiving end for ChatEvent objects, passed in through one dispatch method.
 */
package bazaar.tech.bazaarchat.sdk.events;

import event.ChatEvent;

public interface EventSink {
    void dispatch(ChatEvent event);
}
