/*
 * Turns microphone touch events into voice-note recording state once audio permission is known. A
 * press creates the target file, resets the slide-to-cancel state and starts the recording, the
 * timer and the wave animation. Moves slide the mic and the cancel strip left and fade them,
 * cancelling once the fade passes zero. Release or cancel ends the gesture by either discarding
 * the recording or stopping and sending it. All state lives on the fragment's voice note view,
 * where touchStartX is -1 whenever no slide start has been recorded; without permission or with a
 * null event nothing happens.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import coil.load
import com.google.android.gms.internal.measurement.z0_2
import com.tech.bazaar.shipper.R
import bazaar.tech.bazaarchat.sdk.base.widget.VoiceNoteTimer
import util.applyOffset

internal class CheckRecordAudioPermissionCallback(
    private val fragment: ChatFragment,
    private val event: MotionEvent?
) : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        if (hasPermission) {
            event?.also {
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The file must be assigned before setRecordAction runs, because that
                        // action records into fragment.voiceNoteFile.
                        fragment.voiceNoteFile = z0_2.K(fragment.requireContext())
                        val view = fragment.binding.voiceNoteView
                        view.binding.slideLayout.alpha = 1f
                        view.locked = false
                        view.touchStartX = -1f
                        view.cancelled = false
                        view.setRecordAction.invoke()
                        view.countDownTimer = VoiceNoteTimer(view).start()
                        view.binding.timerInput.visibility = View.VISIBLE
                        view.binding.micButton.setBackgroundResource(R.drawable.ic_tapped_mic_bg)
                        // ImageDecoderDecoder lets Coil play the animated wave drawable.
                        val imageLoader = ImageLoader.Builder(view.context)
                            .components { add(ImageDecoderDecoder.Factory()) }
                            .build()
                        view.binding.gifImage.load(R.drawable.ic_waves, imageLoader)
                        // Keeps parent views from taking over the gesture while the finger slides.
                        view.binding.micButton.parent.requestDisallowInterceptTouchEvent(true)
                        view.setRecording(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val x = it.x
                        val view = fragment.binding.voiceNoteView
                        val params = view.binding.slideLayout.layoutParams as FrameLayout.LayoutParams
                        val marginStart = view.slideOffset
                        // -1 means the slide start position has not been captured yet
                        if (view.touchStartX != -1f) {
                            val translation = x - view.touchStartX
                            view.binding.micButton.translationX = translation
                            view.binding.slideLayout.applyOffset(translation.toInt() + marginStart)
                            // Example with cancelDistance 200: sliding 50 px left gives alpha
                            // 0.75. Sliding 250 px left gives -0.25, which cancels and locks, so
                            // the later release skips the stop-and-send branch.
                            var alpha = translation / view.cancelDistance + 1f
                            if (alpha > 1f) {
                                alpha = 1f
                            } else if (alpha < 0f) {
                                // slid far enough to the left: cancel the recording
                                view.locked = true
                                view.setCancelRecordAction.invoke()
                                view.resetRecording()
                                alpha = 0f
                            }
                            view.binding.slideLayout.alpha = alpha
                        }
                        // The slide start is captured only once per slide, the first time the
                        // finger is at or left of the strip's right edge.
                        if (x <= view.binding.slideLayout.x + view.binding.slideLayout.width &&
                            view.touchStartX == -1f
                        ) {
                            view.touchStartX = x
                        }
                        // If the strip has moved right past its resting margin, it snaps back and
                        // the slide start is forgotten, so the next move captures it again.
                        if (params.marginStart > marginStart) {
                            params.marginStart = marginStart
                            view.binding.slideLayout.layoutParams = params
                            view.binding.slideLayout.alpha = 1f
                            view.touchStartX = -1f
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val view = fragment.binding.voiceNoteView
                        view.touchStartX = -1f
                        // A press leaves cancelled false, and with it false a release discards the
                        // recording. Only when cancelled has become true and the view is not
                        // locked does a release stop and send.
                        if (!view.cancelled) {
                            view.setCancelRecordAction.invoke()
                            view.resetRecording()
                        } else if (!view.locked) {
                            view.setStopRecordAction.invoke()
                            view.resetRecording()
                        }
                    }
                }
            }
        }
    }
}
