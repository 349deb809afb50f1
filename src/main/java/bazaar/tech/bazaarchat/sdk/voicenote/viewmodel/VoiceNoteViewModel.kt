/*
 * Runs a voice-note download on an IO coroutine, posting DOWNLOADING and then DOWNLOADED or
 * NOT_DOWNLOADED to observers, and saving the entity with the matching state before and after the
 * fetch. A null file from the use case, for any reason, counts as failure.
 */
package bazaar.tech.bazaarchat.sdk.voicenote.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import bazaar.tech.bazaarchat.sdk.voicenote.usecase.DownloadVoiceNoteUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.chat.voice.SingleLiveEvent
import app.chat.model2.DocumentEntity
import repository.DocumentRepository

class VoiceNoteViewModel(
    application: Application,
    private val downloadUseCase: DownloadVoiceNoteUseCase,
    private val repository: DocumentRepository,
) : AndroidViewModel(application) {
    val downloadState = SingleLiveEvent<EntityDocumentDownloadState>()

    fun downloadFile(documentEntity: DocumentEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            downloadState.postValue(EntityDocumentDownloadState.DOWNLOADING)
            documentEntity.downloadState = EntityDocumentDownloadState.DOWNLOADING
            // Saved before the fetch so the DOWNLOADING state is stored while the request runs.
            repository.documentDao.insertDocument(documentEntity)
            val file = downloadUseCase.downloadFile(documentEntity)
            if (file != null) {
                documentEntity.localPath = file.path
                downloadState.postValue(EntityDocumentDownloadState.DOWNLOADED)
                documentEntity.downloadState = EntityDocumentDownloadState.DOWNLOADED
            } else {
                // On failure the path is cleared, so the saved row carries no local file.
                documentEntity.localPath = null
                downloadState.postValue(EntityDocumentDownloadState.NOT_DOWNLOADED)
                documentEntity.downloadState = EntityDocumentDownloadState.NOT_DOWNLOADED
            }
            // Saves the same entity again with its final state and path.
            repository.documentDao.insertDocument(documentEntity)
        }
    }
}
