/*
 * Pulls the full message list from the API and merges it into the local database. getAllMessages
 * makes the call, turns IOException into an error event and passes only successful responses on to
 * onResponseSuccess. That method refreshes messages already stored, matched by chatId, one at a
 * time. It collects unseen messages and their attachments and writes them in bulk at the end,
 * messages before documents.
 */
package bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase

import app.chat.model.MessageResponseModel
import app.chat.model2.DocumentEntity
import app.chat.model2.MessageEntity
import bazaar.tech.bazaarchat.sdk.events.EventCallback
import bazaar.tech.bazaarchat.sdk.events.EventPublisher
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import bazaar.tech.bazaarchat.sdk.message.viewmodel.repository.MessageRepository
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DeliveryStatus
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import event.ChatEvent
import retrofit2.Response
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GetMessagesUseCase(
    val repository: MessageRepository,
    eventPublisher: EventPublisher
) {
    private val events: EventCallback = eventPublisher

    suspend fun getAllMessages() {
        try {
            val responseSuccess = repository.apiService.getAllMessages()
            // A failed or null response is dropped without any event.
            if (responseSuccess != null && responseSuccess.isSuccessful) {
                onResponseSuccess(response = responseSuccess)
            }
        } catch (ex: IOException) {
            // Only IOException is caught here; other exceptions, such as a ParseException from the
            // date parsing below, leave this method.
            ex.message?.let {
                val event = ChatEvent(
                    name = EventAction.ERROR.name,
                    action = null
                ).apply {
                    params[EventAction.ERROR.name] = it
                }
                events.dispatch(event)
            }
        }
    }

    private suspend fun onResponseSuccess(
        response: Response<ArrayList<MessageResponseModel>>
    ) {
        val messages = response.body() ?: return
        if (messages.isEmpty()) return

        val newMessages = mutableListOf<MessageEntity>()
        val newDocuments = mutableListOf<DocumentEntity>()

        messages.forEach { message ->
            val messageEntity = repository.messageDao.findMessageById(externalId = message.chatId)
            if (messageEntity == null) {
                // The timestamp goes to sentAt for OUTGOING and to receivedAt for INCOMING;
                // createdAt must match yyyy-MM-dd HH:mm:ss, or parse throws.
                newMessages.add(
                    element = MessageEntity(
                        message = message.message,
                        messageId = null,
                        externalId = message.chatId,
                        deliveryStatus = DeliveryStatus.SYNCED,
                        chatDirection = message.direction,
                        sentAt = if (message.direction == ChatDirection.INCOMING) null else SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault()
                        ).parse(message.createdAt),
                        receivedAt = if (message.direction == ChatDirection.OUTGOING) null else SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.getDefault()
                        ).parse(message.createdAt)
                    ).apply {
                        this.syncStatus = true
                    }
                )
                // Each attachment becomes a DocumentEntity linked to its message through
                // referenceId set to chatId, with an empty localPath until a download fills it.
                message.attachment?.let {
                    newDocuments.add(
                        element = DocumentEntity(
                            referenceId = message.chatId,
                            externalId = null,
                            localPath = "",
                            serverPath = it.url,
                            type = it.type?.let { type ->
                                when (type) {
                                    "AUDIO" -> DocumentType.VOICE_NOTE
                                    "IMAGE" -> DocumentType.PHOTO
                                    else -> DocumentType.VIDEO
                                }
                            } ?: DocumentType.TEXT
                        ).apply {
                            this.syncStatus = true
                        }
                    )
                }
            } else {
                // Existing rows are written back one by one, stamped with the current time.
                messageEntity.syncStatus = true
                messageEntity.updatedAt = Date(System.currentTimeMillis())
                repository.messageDao.updateMessage(messageEntity)
            }
        }
        // New messages go in with an empty delete list; documents are inserted afterwards, one per
        // call.
        repository.updateNewMessagesLocally(messagesToDelete = arrayListOf(), messagesToInsert = ArrayList(newMessages))
        newDocuments.forEach { repository.messageDao.insertDocument(it) }
    }
}
