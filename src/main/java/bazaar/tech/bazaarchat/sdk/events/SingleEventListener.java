/*
 * Functional interface, usable as a lambda, that handles one ChatEvent per dispatch call.
 */
package bazaar.tech.bazaarchat.sdk.events;

import event.ChatEvent;

@FunctionalInterface
public interface SingleEventListener {
    void dispatch(ChatEvent event);
}
