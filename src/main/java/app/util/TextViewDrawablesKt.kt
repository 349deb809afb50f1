/*
 * Sets the four compound drawables of a TextView and its drawable padding from one parameter
 * object. Height and width are worked out once and shared by all four drawables. Each side takes
 * its first property when that is non-null, or else builds one from its second through z0_2.b0.
 * The result then passes through c_2.r0 with the sizes and through c_2.y0 with n.
 */
package app.util

import android.widget.TextView
import com.google.android.gms.internal.measurement.z0_2
import app.input.c_2

/**
 * Apply parameters on TextView i.e. start, top, end, bottom drawables and drawable padding
 *
 * @param [view] TextView on which operation needs to be applied
 * @param [vectorTextViewParams] Parameters object for TextView
 */
fun applyVectorTextViewParams(
    view: TextView,
    vectorTextViewParams: oe.a_2
) {
    val defaultSize = vectorTextViewParams.q
    // Height is l as given, or else p read as a dimension resource in pixels, or else q read the
    // same way. It is null when all three are null, and that null is passed on as it is.
    val height = vectorTextViewParams.l
        ?: vectorTextViewParams.p?.let {
            view.context.resources.getDimensionPixelSize(
                it
            )
        } ?: defaultSize?.let { view.context.resources.getDimensionPixelSize(it) }
    // Width follows the same chain as height, using k, then o, then q.
    val width = vectorTextViewParams.k ?: vectorTextViewParams.o?.let {
        view.context.resources.getDimensionPixelSize(
            it
        )
    } ?: defaultSize?.let { view.context.resources.getDimensionPixelSize(it) }
    // The same chain is used for each side: e or a here, then f or b, g or c, and h or d below. A
    // side with neither property stays null and gets no drawable.
    val startDrawable = (vectorTextViewParams.e
        ?: vectorTextViewParams.a?.let { vectorDrawable ->
            z0_2.b0(view.context, vectorDrawable)
        })?.let { c_2.r0(it, view.context, width, height) }?.apply { c_2.y0(this, vectorTextViewParams.n) }
    val endDrawable = (vectorTextViewParams.f
        ?: vectorTextViewParams.b?.let { vectorDrawable ->
            z0_2.b0(view.context, vectorDrawable)
        })?.let { c_2.r0(it, view.context, width, height) }?.apply { c_2.y0(this, vectorTextViewParams.n) }
    val topDrawable = (vectorTextViewParams.g
        ?: vectorTextViewParams.c?.let { vectorDrawable ->
            z0_2.b0(view.context, vectorDrawable)
        })?.let { c_2.r0(it, view.context, width, height) }?.apply { c_2.y0(this, vectorTextViewParams.n) }
    val bottomDrawable = (vectorTextViewParams.h
        ?: vectorTextViewParams.d?.let { vectorDrawable ->
            z0_2.b0(view.context, vectorDrawable)
        })?.let { c_2.r0(it, view.context, width, height) }?.apply { c_2.y0(this, vectorTextViewParams.n) }
    // When i is set, the start and end drawables swap places in the first and third slots.
    if (vectorTextViewParams.i)
        view.setCompoundDrawablesWithIntrinsicBounds(
            endDrawable,
            bottomDrawable,
            startDrawable,
            topDrawable
        )
    else view.setCompoundDrawablesWithIntrinsicBounds(
        startDrawable,
        bottomDrawable,
        endDrawable,
        topDrawable
    )
    // j is used directly as pixels when it is non-null. Otherwise m is read as a dimension
    // resource. When both are null, the padding is left unchanged.
    vectorTextViewParams.j?.let { view.compoundDrawablePadding = it }
        ?: vectorTextViewParams.m?.let { view.compoundDrawablePadding = view.context.resources.getDimensionPixelSize(it) }
}
