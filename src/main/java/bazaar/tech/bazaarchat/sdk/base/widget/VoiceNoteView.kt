package bazaar.tech.bazaarchat.sdk.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import coil.load

import com.tech.bazaar.shipper.R

import app.databinding.RecordPanelBindingBase

import kotlin.math.ceil

import util.applyOffset

/**
 * A custom view that represents the voice note recording and record panel.
 *
 * @param context the context
 * @param attrs special attributes that passed from XMLs
 */
internal class VoiceNoteView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    var binding: RecordPanelBindingBase

    var touchStartX = -1f

    val slideOffset = resources.getDimensionPixelOffset(R.dimen.view_0x)
    /**
     * Multiplying by 1 and rounding up leave the whole-pixel offset of view_20x unchanged.
     */
    val cancelDistance = ceil(1 * resources.getDimensionPixelOffset(R.dimen.view_20x).toFloat()).toInt()

    @JvmField
    var recording = false
    var locked = false
    @JvmField
    var cancelled = false

    /**
     * Setting this also writes the value into the timer text field, before storing it.
     */
    var timer: String? = null
    set(value) {
        binding.timerInput.setText(value)
        field = value
    }

    var countDownTimer: CountDownTimer? = null

    /**
     * These default to no-ops, so calling them before they are assigned does nothing.
     */
    var setRecordAction: () -> Unit = {}
    var setStopRecordAction: () -> Unit = {}
    var setCancelRecordAction: () -> Unit = {}

    /**
     * Initializes the [binding] along with the custom attributes.
     */
    init {
        // Must run first, because the timer setter and setRecording below both use binding. The
        // inflated layout is attached to this view.
        binding = RecordPanelBindingBase.inflate(LayoutInflater.from(context), this, true)

        /**
         * Gets a set of special attributes that are passed through XML and set up values for some
         * attributes.
         */
        val attributes: TypedArray? = context.obtainStyledAttributes(
            attrs, R.styleable.VoiceNoteView
        )
        // Index 1 holds the timer text and index 0 holds the recording flag.
        timer = attributes?.getString(1)
        // A missing attribute gives false and hides the panel, but a null array gives true and
        // shows it.
        setRecording(attributes?.getBoolean(0, false) ?: true)
        // Nothing may be read from the array after recycle.
        attributes?.recycle()
    }

    /**
     * Resets the recording and sets some properties to their default values.
     * Does nothing while no countdown timer is running.
     */
    fun resetRecording() {
        // The reference is kept after cancel, so a later call runs this reset again.
        countDownTimer?.let {
            it.cancel()

            binding.timerInput.visibility = GONE

            binding.micButton.translationX = 0f
            binding.slideLayout.alpha = 0f
            binding.micButton.visibility = VISIBLE
            binding.micButton.setBackgroundResource(R.drawable.ic_un_tapped_mic_bg)
            binding.gifImage.load(R.drawable.ic_waves)
            binding.slideLayout.applyOffset(slideOffset)
        }
    }

    /**
     * Shows or hides the record panel.
     *
     * @param recording is a boolean that represents the recording state
     */
    fun setRecording(recording: Boolean) {
        if (recording == true) {
            binding.recordPanel.visibility = VISIBLE
        } else if (recording == false) {
            // GONE gives the panel's room back to the message input while no note is recorded.
            binding.recordPanel.visibility = GONE
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
