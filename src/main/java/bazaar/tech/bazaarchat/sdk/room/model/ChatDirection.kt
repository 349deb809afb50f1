/*
 * Two-value enum for a chat's direction: incoming or outgoing.
 */
package bazaar.tech.bazaarchat.sdk.room.model

enum class ChatDirection {
    INCOMING,
    OUTGOING
}
