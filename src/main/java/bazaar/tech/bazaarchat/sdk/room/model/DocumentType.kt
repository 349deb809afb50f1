package bazaar.tech.bazaarchat.sdk.room.model

/**
 * What a chat message carries; stored and sent by constant name.
 */
enum class DocumentType {
    TEXT,
    PHOTO,
    VIDEO,
    VOICE_NOTE
}
