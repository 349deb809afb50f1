package bazaar.tech.bazaarchat.sdk.events.model

/**
 * What happened to a chat event's subject (a message, a document, the socket).
 */
enum class EventAction {
    SEND,
    SENT,
    DELIVERED,
    RECEIVED,
    VIEWED,
    CLICKED,
    STARTED,
    STOPPED,
    ERROR
}
