/*
 * Three download states for a document; declaration order fixes ordinals.
 */
package bazaar.tech.bazaarchat.sdk.room.model

enum class EntityDocumentDownloadState {
    DOWNLOADING,
    NOT_DOWNLOADED,
    DOWNLOADED
}
