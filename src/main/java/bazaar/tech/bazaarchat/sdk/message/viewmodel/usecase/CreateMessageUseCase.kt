/*
 * Stores a new message locally, then sends each message the DAO returns to the chat backend as
 * Gson-built JSON, emitting every send result through a cold flow. Text messages go out as a text
 * payload. Messages without text are treated as attachments: the local file is uploaded once, and
 * the external id it returns is saved back on the document. The apiStatus field keeps two sync
 * passes from overlapping, and an event is dispatched after each send and after each failed
 * upload.
 */
package bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase

import bazaar.tech.bazaarchat.sdk.base.model.ApiStatus
import bazaar.tech.bazaarchat.sdk.events.EventPublisher
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import bazaar.tech.bazaarchat.sdk.message.media.data.local.DefaultMediaRepository
import bazaar.tech.bazaarchat.sdk.message.media.domain.DefaultMediaUploadUseCase
import bazaar.tech.bazaarchat.sdk.message.viewmodel.repository.MessageRepository
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import app.chat.model2.DocumentEntity
import app.chat.model2.MessageEntity
import event.ChatEvent
import chatrequest.AttachmentPayload
import chatrequest.MessagePayload
import chatrequest.MessageRequest
import chatrequest.UploadResult
import chatpayload.TextPayload
import chatdata.ChatDataSource

import com.google.gson.Gson

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateMessageUseCase(private val messageRepository: MessageRepository,
                           private val chatDataSource: ChatDataSource,
                           mediaUploadUseCase: DefaultMediaUploadUseCase,
                           defaultMediaRepository: DefaultMediaRepository,
                           defaultEventPublisher: EventPublisher
) {

    private val mediaRepository: DefaultMediaUploadUseCase = mediaUploadUseCase
    private val localMediaSource: DefaultMediaRepository = defaultMediaRepository
    private val eventPublisher: EventPublisher = defaultEventPublisher

    /**
     * Held per instance, so every flow built by this use case shares it; it is LOADING only while
     * a pass runs.
     */
    private var apiStatus: ApiStatus = ApiStatus.COMPLETED

    /**
     * The local save runs at once, but the returned flow is cold, so nothing is sent until a
     * caller collects it.
     */
    suspend fun createMessage(document: DocumentEntity?, type: String): Flow<Boolean> {
        messageRepository.createMessageLocally(document, type)
        return sendAllUnSynced()
    }

    /**
     * Storing the id as externalId lets later passes return it straight away instead of uploading
     * the file again.
     */
    private suspend fun onUploadSuccess(document: DocumentEntity, attachmentId: String): String {
        document.externalId = attachmentId
        messageRepository.messageDao.updateDocument(document)
        return attachmentId
    }

    // Returns the stored attachment id, uploading the local file first when there is none yet
    private suspend fun getAttachmentId(message: MessageEntity): String {
        // An empty string means no attachment and makes the caller skip the message; it is
        // returned when media or its local path is missing, or when the upload fails.
        val media = localMediaSource.getMedia(message.localId) ?: return ""
        val externalId = media.externalId
        if(externalId == null){
            val localPath = media.localPath ?: return ""
            val documentType = media.type.name
            val mediaUploadMessageResult = mediaRepository.uploadMediaUseCase(File(localPath), documentType)
            when (mediaUploadMessageResult) {
                is UploadResult.Success -> {
                    return onUploadSuccess(media, mediaUploadMessageResult.attachmentId)
                }
                is UploadResult.Error -> {
                    // On failure an error event carries the message under "DATA"; externalId stays
                    // null, so a later pass tries the upload again.
                    val chatResult = ChatEvent(media.type.name, EventAction.ERROR)
                    chatResult.params["DATA"] = mediaUploadMessageResult.message
                    eventPublisher.dispatch(chatResult)
                    return ""
                }
            }
        }
        return externalId
    }

    private suspend fun getDocumentType(message: MessageEntity):String {
        val media = localMediaSource.getMedia(message.localId)
        // Missing media gives an empty type, which matches neither branch and is returned
        // unchanged.
        var documentType = media?.type?.name.orEmpty()
        // Local names become server names: VOICE_NOTE becomes "AUDIO" and PHOTO becomes "IMAGE";
        // any other name passes through as is.
        if(documentType == DocumentType.VOICE_NOTE.name){
            documentType = "AUDIO"
        } else if(documentType == DocumentType.PHOTO.name){
            documentType = "IMAGE"
        }
        return documentType
    }

    fun sendAllUnSynced() = flow {
        // Skip when a sync is already running
        if(apiStatus == ApiStatus.LOADING) return@flow
        apiStatus = ApiStatus.LOADING
        try {
        // Each message the DAO returns is sent in this pass; nothing here marks a message as sent.
        val unSyncedMessages = messageRepository.messageDao.getAllMessages()
        for(message in unSyncedMessages) {
            if(!message.message.isNullOrEmpty()){
                val messageJson = Gson().toJson(TextPayload(message.message))
                 val res = chatDataSource.sendMessage(messageJson)
                // The result is emitted before the event is dispatched, so collectors see each
                // send result before its event goes out.
                emit(res)
                eventPublisher.dispatch(ChatEvent("MESSAGE", EventAction.SEND))
            } else {
                val attachmentId = getAttachmentId(message)
                if(attachmentId.isNotEmpty()){
                    val documentType = getDocumentType(message)
                    val attachmentPayload = AttachmentPayload(attachmentId, documentType)
                    val payloadMessage = MessagePayload(attachmentPayload)
                    val messageJson = Gson().toJson(MessageRequest(payloadMessage))
                   val res = chatDataSource.sendMessage(messageJson)
                    emit(res)
                    // Maps the server type back to the local name for the event, for example
                    // "AUDIO" to VOICE_NOTE; any other type is reported as TEXT.
                    val eventDocumentType = when (documentType) {
                        "AUDIO" -> DocumentType.VOICE_NOTE.name
                        "IMAGE" -> DocumentType.PHOTO.name
                        else -> DocumentType.TEXT.name
                    }
                    eventPublisher.dispatch(ChatEvent(eventDocumentType, EventAction.SEND))
                }
            }
        }
        } finally {
            // Reset when the pass ends, whether it finished, failed or was cancelled.
            apiStatus = ApiStatus.COMPLETED
        }
    }
}
