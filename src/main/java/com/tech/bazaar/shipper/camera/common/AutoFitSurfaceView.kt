/*
 * Sizes a SurfaceView to a set aspect ratio while it is measured, and only ever keeps or enlarges
 * one side of the size given by the measure specs, never shrinking it; a ratio of zero keeps the
 * spec sizes unchanged.
 */
package com.tech.bazaar.shipper.camera.common

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceView
import kotlin.math.roundToInt

class AutoFitSurfaceView(context: Context, attrs: AttributeSet?):
    SurfaceView(context, attrs, 0){
    /**
     * Zero turns fitting off; setting it does not request layout, so a new value applies only on
     * the next measure pass.
     */
    var aspectRatio: Float = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        if (aspectRatio != 0f) {
            // Portrait-shaped views use the inverted ratio
            val ar = if (width <= height) 1 / aspectRatio else aspectRatio

            // Example: aspectRatio 4/3 with a 1080x1920 spec gives ar 0.75, and 1920*0.75 = 1440
            // exceeds 1080, so the width becomes 1440 and the view measures 1440x1920.
            if (width < height * ar) {
                // Width is too small, increase it
                width = (height * ar).roundToInt()
            } else {
                // Otherwise derive the height from the width
                height = (width / ar).roundToInt()
            }

            Log.d("AutoFitSurfaceView", "Measured dimensions set: $width x $height")
        }

        setMeasuredDimension(width, height)
    }

}
