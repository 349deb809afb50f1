package app.chat.voice

import android.media.MediaRecorder
import java.io.File

/**
 * Records a chat voice note from the microphone into a file (AAC in an MPEG-4 container, the
 * .m4a file the chat creates for it). The chat screen stops and releases mediaRecorder itself.
 */
class AudioRecorderHelper {

    var mediaRecorder: MediaRecorder? = null

    fun startRecording(file: File?) {
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file?.path)
            prepare()
            start()
        }
    }
}
