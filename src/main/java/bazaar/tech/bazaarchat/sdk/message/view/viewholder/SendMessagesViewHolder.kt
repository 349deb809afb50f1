/*
 * Binds one voice-note player row: it holds the seek bar binding, the shared player and the
 * callbacks that the click listeners invoke. progressRunnable polls the player every 100 ms to
 * move the seek bar and show the remaining time, and pauseSeekBar stops both playback and that
 * polling.
 */
package bazaar.tech.bazaarchat.sdk.message.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import bazaar.tech.bazaarchat.sdk.voicenote.viewmodel.MediaPlayerHelper
import com.tech.bazaar.shipper.R
import app.databinding.VoiceNotePlayerBindingBase
import app.chat.model2.DocumentEntity
import event.ChatEvent
import java.text.SimpleDateFormat
import java.util.Locale

class SendMessagesViewHolder(
    val binding: VoiceNotePlayerBindingBase,
    val mediaPlayerHelper: MediaPlayerHelper,
    val onEventLogged: (ChatEvent) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Last playback position in milliseconds. progressRunnable saves it, PlaybackClickListener
     * seeks to it on the next play, and it is reset to 0 when the note finishes.
     */
    var currentSeekPosition = DEFAULT_FLAG
    var onDocumentClicked: ((DocumentEntity) -> Unit)? = null
    var onPlayStarted: ((DocumentEntity) -> Unit)? = null
    var onDownloadRequested: (DocumentEntity) -> Unit = {}

    private companion object {

        const val DEFAULT_FLAG = 0
    }

    val timeFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())

    val mediaPlayer = mediaPlayerHelper.getPlayer()

    // Updates the seek bar and remaining time every 100 ms while playing
    val progressRunnable = object : Runnable {
        override fun run() {

            currentSeekPosition = mediaPlayerHelper.getPlayer().currentPosition

            binding.seekBar.progress = mediaPlayerHelper.getPlayer().currentPosition
            // The runnable reposts before the end check, so removeCallbacks below cancels this
            // very repost once progress reaches max.
            binding.seekBar.postDelayed(this, 100)
            if (binding.seekBar.max == binding.seekBar.progress) {
                currentSeekPosition = 0
                binding.seekBar.removeCallbacks(this)
                binding.playPauseImage.setImageResource(R.drawable.ic_play)
                binding.seekBar.isEnabled = false
                binding.seekBar.progress = 0
            }
            // Remaining time in ms: a duration of 90000 and a position of 28500 give 61500.
            val long = (mediaPlayerHelper.getPlayer().duration - mediaPlayerHelper.getPlayer().currentPosition).toLong()
            updateTimeText(long)
        }
    }

     fun pauseSeekBar() {
        try {
            mediaPlayerHelper.getPlayer().pause()
        } catch (e: IllegalStateException) {
            ChatEvent("VOICE_NOTE", EventAction.ERROR).apply {
                params["DATA"] = e.message
            }.let {
                onEventLogged(it)
            }
        }
        binding.seekBar.removeCallbacks(progressRunnable)
        binding.playPauseImage.setImageResource(R.drawable.ic_play)
    }

    fun updateTimeText(duration: Long?) {
        if (duration != null) {
            // Rounds up so a partial second still counts: 61500 ms gives 62 s, which splits into 1
            // minute and 2 seconds and shows as 1:02.
            val seconds = Math.ceil(duration / 1000.0).toInt()
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            val remainingSecondsString =
                if (remainingSeconds < 10) "0$remainingSeconds" else remainingSeconds.toString()
            binding.timerText.text = "$minutes:$remainingSecondsString"
        }
    }

}
