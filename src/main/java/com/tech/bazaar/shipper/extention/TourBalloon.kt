package com.tech.bazaar.shipper.extention

import android.view.View
import androidx.fragment.app.Fragment
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.tech.bazaar.shipper.R

/**
 * Shows the "start the tour" hint above [view]; the balloon goes with [fragment]'s view.
 */
fun ViewUtils.showTourBalloon(view: View, fragment: Fragment) {
    Balloon.Builder(view.context)
        .setText(view.context.getString(R.string.tour_start_tooltip))
        .setArrowOrientation(ArrowOrientation.BOTTOM)
        .setLifecycleOwner(fragment.viewLifecycleOwner)
        .build()
        .showAlignTop(view)
}
