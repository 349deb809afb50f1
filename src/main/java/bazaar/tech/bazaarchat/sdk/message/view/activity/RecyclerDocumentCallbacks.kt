/*
 * Function objects the message list calls for document interactions, each working through the
 * fragment's logger and view models. Clicking a photo logs it, stores the document in the
 * activity-scoped shared view model and opens the image preview. Clicking a voice note starts its
 * download and observes the download state. Starting playback is logged, and a view request starts
 * a download through the messages view model. Null documents are ignored.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.widget.Toast
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import com.tech.bazaar.shipper.R
import app.chat.model2.DocumentEntity
import app.chat.voice.ChatVoiceNoteObserver
import androidx.navigation.fragment.findNavController
import event.ChatEvent

internal class RecyclerDocumentClickCallback(private val fragment: ChatFragment) :
    (DocumentEntity?) -> Unit {
    override fun invoke(p1: DocumentEntity?) {
        val document = p1 ?: return
        when (document.type) {
            DocumentType.PHOTO -> {
                with(fragment) {
                    val event = ChatEvent("PHOTO", EventAction.VIEWED)
                    // The photo's reference id is logged under DATA before navigating.
                    event.params["DATA"] = document.referenceId
                    logger.dispatch(event)
                    chatSharedViewModel.document = document
                    findNavController().navigate(
                        R.id.action_bazaarChatFragment_to_imagePreviewFragment,
                        null,
                        null
                    )
                }
            }

            DocumentType.VOICE_NOTE -> {
                fragment.voiceNoteViewModel.downloadFile(document)
                // The observer is bound to the view lifecycle, so it is removed when the view is
                // destroyed; each click registers another one.
                fragment.voiceNoteViewModel.downloadState.observe(
                    fragment.viewLifecycleOwner,
                    ChatVoiceNoteObserver(fragment, 1, document)
                )
            }

            else -> Toast.makeText(
                fragment.context,
                R.string.something_went_wrong,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}

internal class RecyclerVoiceNoteStartedCallback(private val fragment: ChatFragment
) :
    (DocumentEntity?) -> Unit {
    override fun invoke(p1: DocumentEntity?) {
        val document = p1 ?: return
        with(fragment) {
            val event = ChatEvent("VOICE_NOTE", EventAction.STARTED)
            event.params["DATA"] = document.referenceId
            logger.dispatch(event)
        }
    }
}


internal class RecyclerDocumentViewCallback(private val fragment: ChatFragment
) :
    (DocumentEntity) -> Unit {
    override fun invoke(p1: DocumentEntity) {
        // The download goes through messagesViewModel, whereas a voice note click uses
        // voiceNoteViewModel.
        fragment.messagesViewModel.downloadFile(p1)
    }
}
