/*
 * Connects the chat UI to message work by launching coroutines in the view model's scope that call
 * the create, fetch, download and sync use cases. Local messages reach the UI through the messages
 * LiveData, which the inner collector updates on each emission of the message DAO's flow. A
 * download that returns a non-empty result starts a new local collection so the list can show the
 * downloaded document.
 */
package bazaar.tech.bazaarchat.sdk.message.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase.CreateMessageUseCase
import bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase.FileDownloadUseCase
import bazaar.tech.bazaarchat.sdk.message.viewmodel.usecase.GetMessagesUseCase
import app.chat.model2.DocumentEntity
import app.chat.model2.MessageWithDocument
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MessagesViewModel(
    application: Application,
    val createMessageUseCase: CreateMessageUseCase,
    val getMessagesUseCase: GetMessagesUseCase,
    val fileDownloadUseCase: FileDownloadUseCase
) : AndroidViewModel(application) {

    /**
     * Holds the latest local message list and is written only by LocalMessagesCollector.
     */
    val messages = MutableLiveData<List<MessageWithDocument>>()


    fun createMessageLocally(documentEntity: DocumentEntity?, message: String) {
        viewModelScope.launch {
            // The emitted values are ignored; collecting only makes the create flow run.
            createMessageUseCase.createMessage(
                documentEntity,
                message
            ).collectLatest { }
        }
    }

    fun downloadFile(documentEntity: DocumentEntity) {
        viewModelScope.launch {
            // Without a server path there is nothing to fetch, so the coroutine ends without doing
            // anything.
            val serverPath = documentEntity.serverPath ?: return@launch
            val referenceId = documentEntity.referenceId.orEmpty()
            // A non-empty result counts as a successful download and reloads local messages.
            if (fileDownloadUseCase.execute(serverPath, referenceId).isNotEmpty())
                getAllLocalMessages()
        }
    }

    fun getAllLocalMessages() {
        viewModelScope.launch {
            getMessagesUseCase.repository.messageDao.getAllLocalMessages()
                .collect(LocalMessagesCollector())
        }
    }

    fun getAllMessages() {
        viewModelScope.launch {
            getMessagesUseCase.getAllMessages()
        }
    }

    fun sendAllUnSyncedMessage() {
        viewModelScope.launch {
            viewModelScope.launch { createMessageUseCase.sendAllUnSynced().collectLatest { } }
        }
    }

    inner class LocalMessagesCollector : FlowCollector<List<MessageWithDocument>> {
        override suspend fun emit(value: List<MessageWithDocument>) {
            // Each emission replaces the whole list rather than merging into it.
            messages.value = value
        }
    }
}
