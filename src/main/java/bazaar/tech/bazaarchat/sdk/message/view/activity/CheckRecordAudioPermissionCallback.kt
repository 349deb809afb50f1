package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import coil.load
import com.google.android.gms.internal.measurement.z0_2
import com.tech.bazaar.shipper.R
import extensions.setMarginStart

/**
 * Drives the hold-to-record mic gesture. Every event is ignored without permission.
 */
internal class CheckRecordAudioPermissionCallback(
    private val fragment: ChatFragment,
    private val event: MotionEvent?
) : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        if (hasPermission) {
            event?.also {
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The file is assigned before setRecordAction runs, so startRecording
                        // receives it.
                        fragment.voiceNoteFile = z0_2.K(fragment.requireContext())
                        val view = fragment.binding.voiceNoteView
                        view.binding.slideText.alpha = 1f
                        view.isCancelled = false
                        // -1 marks the slide start as not yet captured.
                        view.slideStartX = -1f
                        view.isRecordLongEnough = false
                        view.setRecordAction.invoke()
                        view.timer = view.createCountUpTimer().start()
                        view.binding.editTextTimer.visibility = View.VISIBLE
                        view.binding.imageMic.setBackgroundResource(R.drawable.ic_tapped_mic_bg)
                        val imageLoader = ImageLoader.Builder(view.context)
                            .components { add(ImageDecoderDecoder.Factory()) }
                            .build()
                        view.binding.imageGif.load(R.drawable.ic_waves, imageLoader)
                        // Keeps the parent from intercepting the gesture while the finger slides.
                        view.binding.imageMic.parent.requestDisallowInterceptTouchEvent(true)
                        view.setRecording(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val x = it.x
                        val view = fragment.binding.voiceNoteView
                        val params = view.binding.slideText.layoutParams as FrameLayout.LayoutParams
                        val marginStart = view.slideTextMarginStart
                        // -1 means the slide start position has not been captured yet
                        if (view.slideStartX != -1f) {
                            val translation = x - view.slideStartX
                            view.binding.imageMic.translationX = translation
                            view.binding.slideText.setMarginStart(translation.toInt() + marginStart)
                            // Alpha fades with leftward travel. With slideDistance 200, a
                            // translation of -100 gives 0.5, and -250 gives -0.25, which cancels.
                            var alpha = translation / view.slideDistance + 1f
                            if (alpha > 1f) {
                                alpha = 1f
                            } else if (alpha < 0f) {
                                // slid far enough to the left: cancel the recording
                                view.isCancelled = true
                                view.setCancelRecordAction.invoke()
                                view.reset()
                                alpha = 0f
                            }
                            view.binding.slideText.alpha = alpha
                        }
                        // The slide start is captured once, when the finger is at or left of the
                        // slide text's right edge.
                        if (x <= view.binding.slideText.x + view.binding.slideText.width &&
                            view.slideStartX == -1f
                        ) {
                            view.slideStartX = x
                        }
                        // When the finger is dragged right of the start, the text snaps back and
                        // the start is recaptured.
                        if (params.marginStart > marginStart) {
                            params.marginStart = marginStart
                            view.binding.slideText.layoutParams = params
                            view.binding.slideText.alpha = 1f
                            view.slideStartX = -1f
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val view = fragment.binding.voiceNoteView
                        view.slideStartX = -1f
                        // Too-short recordings are discarded. Ones already cancelled by sliding
                        // are not stopped again.
                        if (!view.isRecordLongEnough) {
                            view.setCancelRecordAction.invoke()
                            view.reset()
                        } else if (!view.isCancelled) {
                            view.setStopRecordAction.invoke()
                            view.reset()
                        }
                    }
                }
            }
        }
    }
}
