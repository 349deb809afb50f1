// Stands in for the loading-button library's CircularProgressButton (com.github.leandroborgesferreira:loading-button-android),
// which the registry does not serve. Only the members the app calls: progressType, startAnimation, revertAnimation and
// doneLoadingAnimation. A plain button that, while loading, shows no text and takes no clicks, and when done shows the
// given colour and image.
package com.github.leandroborgesferreira.loadingbutton.customViews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.github.leandroborgesferreira.loadingbutton.animatedDrawables.ProgressType

class CircularProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    var progressType: ProgressType = ProgressType.INDETERMINATE

    private var initialText: CharSequence? = null
    private var initialBackground: Drawable? = null

    fun startAnimation() {
        if (initialText == null) {
            initialText = text
            initialBackground = background
        }
        text = ""
        isClickable = false
    }

    fun revertAnimation() {
        initialText?.let { text = it }
        initialBackground?.let { background = it }
        initialText = null
        initialBackground = null
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        isClickable = true
    }

    fun doneLoadingAnimation(fillColor: Int, bitmap: Bitmap) {
        if (initialText == null) {
            initialText = text
            initialBackground = background
        }
        text = ""
        isClickable = false
        background = ColorDrawable(fillColor)
        setCompoundDrawablesWithIntrinsicBounds(BitmapDrawable(resources, bitmap), null, null, null)
    }
}
