package app.shipper.ui

import com.tech.bazaar.shipper.dialog.VideoDialog

/**
 * A player listener for [VideoDialog]
 *
 * @property [dialog] Instance of dialog for which player is being initialized
 */
class VideoDialogPlayerListener(val dialog: VideoDialog) : ie.a_2() {
    override fun i(youTubePlayer: he.a_2) {
        // videoId is read when this is called, not when the listener is built.
        youTubePlayer.e(dialog.videoId, 0f)
    }
}
