package app.chat.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import java.util.Date
import java.util.UUID

/**
 * A photo or voice note of a chat message. referenceId is the localId of the message it belongs
 * to; externalId is the attachment id the server gave it. A document from the server starts not
 * downloaded.
 */
@Entity
class DocumentEntity(
    @ColumnInfo(name = "reference_id") var referenceId: String?,
    @ColumnInfo(name = "local_path") var localPath: String?,
    @ColumnInfo(name = "server_path") var serverPath: String?,
    @ColumnInfo(name = "thumb_path") var thumbPath: String? = "",
    @ColumnInfo(name = "audio_duration") var audioDuration: Long = 0,
    @ColumnInfo(name = "download_state") var downloadState: EntityDocumentDownloadState? = EntityDocumentDownloadState.NOT_DOWNLOADED,
    @ColumnInfo(name = "type") var type: DocumentType,
    @ColumnInfo(name = "external_id") var externalId: String?,
) {
    @PrimaryKey
    var localId: String? = UUID.randomUUID().toString()

    @ColumnInfo(name = "sync_status")
    var syncStatus: Boolean = false

    @ColumnInfo(name = "created_at")
    var createdAt: Date? = Date()

    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = Date()

    /** Points this document at the message with the given localId. */
    fun withReferenceId(referenceId: String?): DocumentEntity {
        this.referenceId = referenceId
        return this
    }
}
