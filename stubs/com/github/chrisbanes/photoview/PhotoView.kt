// Stands in for PhotoView (com.github.chrisbanes:PhotoView), which the registry does not serve. The chat's image viewer
// binding holds it only as an image view; no zoom member is called there.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs)
