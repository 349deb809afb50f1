package com.tech.bazaar.shipper.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * A map marker: the visit's sequence number in white on a round badge of the given colour, drawn
 * into a bitmap for the map's marker icon.
 */
class SequenceMarkerView(context: Context) : AppCompatTextView(context) {

    private val badge = GradientDrawable().apply { shape = GradientDrawable.OVAL }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 14f
        val size = (36 * resources.displayMetrics.density).toInt()
        minWidth = size
        minHeight = size
        background = badge
    }

    fun setSequence(sequence: String) {
        text = sequence
    }

    fun setMarkerBackground(@ColorRes colorRes: Int) {
        badge.setColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Measures and lays the view out at its own size, then draws it; throws
     * IllegalArgumentException if that size is zero.
     */
    fun createBitmap(): Bitmap {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(spec, spec)
        layout(0, 0, measuredWidth, measuredHeight)
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }
}
