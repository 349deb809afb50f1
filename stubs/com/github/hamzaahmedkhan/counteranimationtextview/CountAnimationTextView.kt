// Stands in for the counter-animation library's CountAnimationTextView (com.github.hamzaahmedkhan:CounterAnimationTextView),
// which the registry does not serve. The app's bindings only hold it as a text view; no count member is called.
package com.github.hamzaahmedkhan.counteranimationtextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CountAnimationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs)
