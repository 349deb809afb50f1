/*
 * Five message delivery states; declaration order fixes each constant's ordinal.
 */
package bazaar.tech.bazaarchat.sdk.room.model

enum class DeliveryStatus {
    SYNCED,
    UN_SENT,
    DELIVERED,
    FAILED,
    RECEIVED
}
