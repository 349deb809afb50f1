/*
 * Kinds of socket chat message, including a catch-all INVALID.
 */
package bazaar.tech.bazaarchat.sdk.socket.model.enum_

enum class ChatMessageType {
    SEND_MESSAGE,
    SEND_MESSAGE_ACK,
    MESSAGE_DELIVERED,
    MESSAGE_FAILED,
    MESSAGE_RECEIVED,
    CHAT_RESOLVED,
    CREATED,
    INVALID
    ;

    /**
     * The empty companion object allows extensions called on ChatMessageType itself.
     */
    companion object
}
