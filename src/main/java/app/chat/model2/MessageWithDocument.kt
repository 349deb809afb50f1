package app.chat.model2

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A message with the document whose reference_id is the message's localId, if any.
 */
class MessageWithDocument(
    @Embedded val message: MessageEntity?,
    @Relation(parentColumn = "localId", entityColumn = "reference_id")
    val document: DocumentEntity?,
)
