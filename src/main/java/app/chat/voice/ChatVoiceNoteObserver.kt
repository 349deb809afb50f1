/*
 * Acts as an Observer whose role is chosen by type. For type 0 it lets a SingleLiveEvent's value
 * reach the wrapped observer only while the event's pending flag is set. For any other type it
 * reacts to a document's download state: it shows an error toast, or it dispatches a VOICE_NOTE
 * viewed event with the document's referenceId through the fragment's logger. The receiver and
 * callback are cast for the chosen role, so callers must pass matching objects.
 */
package app.chat.voice

import android.widget.Toast
import androidx.lifecycle.Observer
import event.ChatEvent
import app.chat.model2.DocumentEntity
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import bazaar.tech.bazaarchat.sdk.message.view.activity.ChatFragment
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import com.tech.bazaar.shipper.R

class ChatVoiceNoteObserver(private val receiver: Any , private val type: Int , private val callback: Any) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {


        when (type) {
            //SINGLE
            0 -> {
                // compareAndSet clears the flag atomically, so after one setValue only the first
                // wrapper that sees the change forwards it. Later notifications that arrive
                // without a new setValue are dropped.
                if ((receiver as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    (callback as Observer<Any?>).onChanged(t)
                }
            }
            //MESSAGE DOWNLOAD
            else -> {
                val fragment = receiver as ChatFragment
                val document = (callback as DocumentEntity)
                // A null state does not equal NOT_DOWNLOADED, so it falls through to the
                // viewed-event branch.
                val downloadState = t as EntityDocumentDownloadState?

                if (downloadState == EntityDocumentDownloadState.NOT_DOWNLOADED) {
                    Toast.makeText(
                        fragment.context, R.string
                            .download_error, Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    val event = ChatEvent("VOICE_NOTE", EventAction.VIEWED)
                    event.params.put("DATA", document.referenceId)
                    fragment.logger.dispatch(event)
                }
            }
        }


    }

}
