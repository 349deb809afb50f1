/*
 * Handles taps on a voice note's play control and uses the shared MediaPlayerHelper state so only
 * one note plays at a time. A note that is not downloaded goes to onDocumentClicked. A downloaded
 * note is paused if it is the one already playing. Otherwise the previous note is paused through
 * the stored callback, and this note plays from its saved seek position. Afterwards the listener
 * syncs the holder's seek bar and play/pause icon and reports onPlayStarted. Playback failures are
 * logged as VOICE_NOTE error events instead of being thrown.
 */
package bazaar.tech.bazaarchat.sdk.message.view.viewholder

import android.view.View
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import bazaar.tech.bazaarchat.sdk.voicenote.viewmodel.MediaPlayerHelper
import com.tech.bazaar.shipper.R
import app.chat.model2.DocumentEntity
import event.ChatEvent
import java.io.File
import java.io.IOException

class PlaybackClickListener(
    private val viewHolder: SendMessagesViewHolder,
    private val mediaPlayerHelper: MediaPlayerHelper,
    private val document: DocumentEntity,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(mediaPlayerHelper) {
            // Only the NOT_DOWNLOADED and DOWNLOADED states act; any other download state ignores
            // the tap.
            when (document.downloadState) {
                EntityDocumentDownloadState.NOT_DOWNLOADED -> {
                    viewHolder.onDocumentClicked?.invoke(document)
                }

                EntityDocumentDownloadState.DOWNLOADED -> {
                    // When nothing is playing, both checks are skipped and this note starts
                    // straight away.
                    if (getPlayer().isPlaying) {
                        if (MediaPlayerHelper.currentIndex == position) { // pause the played audio if clicked again
                            viewHolder.pauseSeekBar()
                            return
                        } else { // pause the previous played audio
                            MediaPlayerHelper.callback?.invoke()
                        }
                    }
                    // Records this holder as the current one so the next tap on another item can
                    // pause it through the stored callback.
                    MediaPlayerHelper.currentIndex = viewHolder.layoutPosition
                    MediaPlayerHelper.callback = viewHolder::pauseSeekBar

                    // Each of the four exception types becomes the same VOICE_NOTE error event,
                    // with the message under DATA, and the method still carries on to the seek-bar
                    // setup below.
                    try {
                        val audioFile = File(document.localPath)
                        play(audioFile)
                    } catch (ioException: IOException) {
                        ChatEvent("VOICE_NOTE", EventAction.ERROR).apply {
                            params["DATA"] = ioException.message
                        }.let {
                            viewHolder.onEventLogged(it)
                        }
                    } catch (illegalStateException: IllegalStateException) {
                        ChatEvent("VOICE_NOTE", EventAction.ERROR).apply {
                            params["DATA"] = illegalStateException.message
                        }.let {
                            viewHolder.onEventLogged(it)
                        }

                    } catch (illegalArgumentException: IllegalArgumentException) {
                        ChatEvent("VOICE_NOTE", EventAction.ERROR).apply {
                            params["DATA"] = illegalArgumentException.message
                        }.let {
                            viewHolder.onEventLogged(it)
                        }
                    } catch (securityException: SecurityException) {
                        ChatEvent("VOICE_NOTE", EventAction.ERROR).apply {
                            params["DATA"] = securityException.message
                        }.let {
                            viewHolder.onEventLogged(it)
                        }
                    }
                    // Resumes from the position that progressRunnable saved, or from zero for a
                    // new or finished note.
                    MediaPlayerHelper.getPlayer().seekTo(viewHolder.currentSeekPosition)

                    viewHolder.binding.seekBar.max = viewHolder.mediaPlayer.duration
                    viewHolder.binding.seekBar.progress = viewHolder.mediaPlayer.currentPosition
                    viewHolder.binding.seekBar.isEnabled = true
                    // The progress runnable is scheduled only if playback really started;
                    // otherwise any pending update is cancelled and the icon stays on play.
                    if (viewHolder.mediaPlayer.isPlaying) {
                        viewHolder.binding.seekBar.postDelayed(viewHolder.progressRunnable, 100)
                        viewHolder.binding.playPauseImage.setImageResource(R.drawable.ic_pause)
                    } else {
                        viewHolder.binding.seekBar.removeCallbacks(viewHolder.progressRunnable)
                        viewHolder.binding.playPauseImage.setImageResource(R.drawable.ic_play)
                    }

                    // Reached on every tap in the downloaded branch that did not pause, including
                    // after a logged playback failure.
                    viewHolder.onPlayStarted?.invoke(document)

                }

                else -> {}
            }
        }
    }
}
