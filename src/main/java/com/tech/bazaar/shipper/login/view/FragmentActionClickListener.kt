/*
 * Routes a click to one of several fragments by an integer action code fixed at construction,
 * casting the held fragment to the type that code expects. Code 0 unmasks the login password, 1
 * records a skip event and closes the pin sheet, 2 starts attendance marking, and any other code
 * opens the map dialog. A code paired with the wrong fragment type throws ClassCastException only
 * when the click happens.
 */
package com.tech.bazaar.shipper.login.view

import android.text.method.HideReturnsTransformationMethod
import android.view.View
import androidx.fragment.app.Fragment
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.order_item.view.sheet.PinCodeVerificationBottomSheet
import com.tech.bazaar.shipper.tour_order.view.RiderAttendanceFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitGoToFragment

internal class FragmentActionClickListener(private val fragment: Fragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (fragment as LoginFragment).run {
                    // The caret is placed after the last character so typing continues at the end
                    // of the now visible text.
                    binding.passwordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    val text = binding.passwordInput.text
                    if (text != null) {
                        binding.passwordInput.setSelection(text.length)
                    }
                }
            }

            1 -> { // PinCodeVerificationBottomSheet
                (fragment as PinCodeVerificationBottomSheet).apply {
                    appEvents.sink.post(BaseEvent("on_handshake_skip_clicked", hashMapOf<String, Any>().apply {
                        // missed counts the unverified items; for example totalCount 5 and
                        // verifiedCount 3 give 2, so IsAllVerified is sent as false.
                        val missed = totalCount - verifiedCount
                        put("IsAllVerified", missed == 0)
                        put("Total", totalCount)
                        put("Verified", verifiedCount)
                    }))
                    dismiss()
                }
            }

            2 -> { // RiderAttendanceFragment
                RiderAttendanceFragment.launchMarkAttendance(fragment as RiderAttendanceFragment)
            }

            else -> {// TourVisitGoToFragment
                TourVisitGoToFragment.showOpenMapDialog(fragment as TourVisitGoToFragment)
            }
        }
    }
}
