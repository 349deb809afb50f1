/*
 * Six-cell code entry backed by one PIN text field that holds the real text. Every text change and
 * every tap on the container re-runs updatePinFields. That method copies each character into its
 * label, marks the next empty cell active and invokes completeAction once six characters are
 * present. On creation and on container taps the field takes focus and the keyboard is requested.
 * getText reads the field directly, so the labels only display it.
 */
package com.tech.bazaar.shipper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.addTextChangedListener
import com.tech.bazaar.shipper.extention.showKeyboard
import app.databinding2.FormBinding

/**
 * Six-cell PIN entry whose cells mirror the text of its PIN field (inputText, id editTextPin).
 */
class OtpView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
), View.OnClickListener {

    lateinit var binding: FormBinding
    /**
     * Invoked by updatePinFields whenever the text is exactly six characters long; when null,
     * reaching six characters does nothing.
     */
    var completeAction: (() -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_otp, this, true
        )
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.OtpView)


        styledAttributes?.recycle()

        // Runs before any input, so cell 1 starts active; completeAction is still null at this
        // point.
        updatePinFields()

        // Once laid out, the PIN field takes focus and, when it gets it, opens the keyboard.
        binding.inputText.post {
            // If the field cannot take focus, the keyboard is not requested; the inner post defers
            // showKeyboard until after the focus change has been handled.
            if (binding.inputText.requestFocus()) {
                binding.inputText.post { binding.inputText.showKeyboard() }
            }
        }

        // Both listener arguments are ignored; the whole row is redrawn from the field's current
        // text on each edit.
        binding.inputText.addTextChangedListener { _, _ ->
            updatePinFields()
        }

        // Container taps are routed to onClick below.
        binding.container.setOnClickListener(this)
    }

    // Shows the entered digits and highlights the next empty pin cell.
    fun updatePinFields() {
        // Resetting all six backgrounds first leaves at most one cell active after this call.
        binding.label1.setBackgroundResource(R.drawable.text_line_inactive)
        binding.label2.setBackgroundResource(R.drawable.text_line_inactive)
        binding.label3.setBackgroundResource(R.drawable.text_line_inactive)
        binding.label4.setBackgroundResource(R.drawable.text_line_inactive)
        binding.label5.setBackgroundResource(R.drawable.text_line_inactive)
        binding.label6.setBackgroundResource(R.drawable.text_line_inactive)

        val text = binding.inputText.text.toString()
        // Below six characters, cells 2 to 6 are cleared before refilling, so deleting leaves no
        // stale digits; for example, going from "123" to "12" clears cell 3, then case 2 refills
        // cells 1 and 2 and activates cell 3.
        if (text.length < 6) listOf(binding.label2, binding.label3, binding.label4, binding.label5, binding.label6)
            .forEach { it.setText("") }
        // Each case fills the cells up to the text length and activates the next one; a length
        // above six falls to else, which leaves every cell inactive and keeps whatever digits were
        // shown before.
        when (text.length) {
            0 -> {
                binding.label1.setText("")
                binding.label1.setBackgroundResource(R.drawable.text_line_active)
            }
            1 -> {
                binding.label1.setText(text[0].toString())
                binding.label2.setText("")
                binding.label2.setBackgroundResource(R.drawable.text_line_active)
            }
            2 -> {
                binding.label1.setText(text[0].toString())
                binding.label2.setText(text[1].toString())
                binding.label3.setText("")
                binding.label3.setBackgroundResource(R.drawable.text_line_active)
            }
            3 -> {
                binding.label1.setText(text[0].toString())
                binding.label2.setText(text[1].toString())
                binding.label3.setText(text[2].toString())
                binding.label4.setText("")
                binding.label4.setBackgroundResource(R.drawable.text_line_active)
            }
            4 -> {
                binding.label1.setText(text[0].toString())
                binding.label2.setText(text[1].toString())
                binding.label3.setText(text[2].toString())
                binding.label4.setText(text[3].toString())
                binding.label5.setText("")
                binding.label5.setBackgroundResource(R.drawable.text_line_active)
            }
            5 -> {
                binding.label1.setText(text[0].toString())
                binding.label2.setText(text[1].toString())
                binding.label3.setText(text[2].toString())
                binding.label4.setText(text[3].toString())
                binding.label5.setText(text[4].toString())
                binding.label6.setText("")
                binding.label6.setBackgroundResource(R.drawable.text_line_active)
            }
            // At six characters every cell is filled and none is active, and completeAction fires
            // again on any later call that still sees six characters.
            6 -> {
                binding.label1.setText(text[0].toString())
                binding.label2.setText(text[1].toString())
                binding.label3.setText(text[2].toString())
                binding.label4.setText(text[3].toString())
                binding.label5.setText(text[4].toString())
                binding.label6.setText(text[5].toString())
                completeAction?.invoke()
            }
            else -> {
            }
        }
    }

    /**
     * Returns the field's full text whatever its length, not the contents of the cells.
     */
    fun getText() = binding.inputText.text.toString()

    override fun onClick(v: View?) {
        when {
            // Only clicks from the container are handled; any other view id falls through and does
            // nothing.
            v?.id == binding.container.id -> {
                // Because this redraws, tapping the container while the code is complete invokes
                // completeAction again.
                updatePinFields()
                val editTextPin = binding.inputText
                if (editTextPin.requestFocus()) {
                    editTextPin.post { editTextPin.showKeyboard() }
                }
            }
        }
    }
}
