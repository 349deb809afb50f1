package util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** Converts density-independent pixels to whole pixels on this view's screen. */
fun View.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/** Tints the drawable with the colour resource. */
fun tintDrawable(colorRes: Int, context: Context, drawable: Drawable) {
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes))
}

/** Sets the view's start margin to offset pixels. */
fun View.applyOffset(offset: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = offset
    layoutParams = params
}
