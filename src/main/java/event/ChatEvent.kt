package event

import bazaar.tech.bazaarchat.sdk.events.model.EventAction

/**
 * One chat event: its name and the values sent with it. The action, when given, is kept in
 * params under "EVENT_ACTION".
 */
class ChatEvent(val name: String, action: EventAction?) {
    val params = HashMap<String, String?>()

    init {
        if (action != null) {
            params["EVENT_ACTION"] = action.name
        }
    }
}
