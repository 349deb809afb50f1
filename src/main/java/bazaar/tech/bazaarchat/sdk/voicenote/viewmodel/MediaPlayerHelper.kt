/*
 * Shares one lazily created MediaPlayer across the process and plays local files on it.
 */
package bazaar.tech.bazaarchat.sdk.voicenote.viewmodel

import android.media.MediaPlayer
import java.io.File

object MediaPlayerHelper {
    val mPlayer: MediaPlayer by lazy { MediaPlayer() }
    var currentIndex: Int = -1
    var callback: (() -> Unit)? = null

    @JvmStatic
    fun getPlayer(): MediaPlayer = mPlayer

    fun play(file: File) {
        // Reset lets a player already in use take a new data source.
        mPlayer.reset()
        mPlayer.setDataSource(file.absolutePath)
        mPlayer.prepare()
        mPlayer.start()
    }
}
