package app.shipper.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.tech.bazaar.shipper.dialog.VideoDialog

/**
 * A player listener for [VideoDialog]
 *
 * @property [dialog] Instance of dialog for which player is being initialized
 */
class VideoDialogPlayerListener(val dialog: VideoDialog) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        // videoId is read when this is called, not when the listener is built.
        youTubePlayer.loadVideo(dialog.videoId, 0f)
    }
}
