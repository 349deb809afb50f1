/*
 * Base for screens that take their NavController straight from their own view, with no pager. It
 * applies a non-zero statusBarColor in onStart and restarts the location service on resume when it
 * is not running. It also hides the keyboard on pause and cancels its coroutine scope on destroy.
 */
package com.tech.bazaar.shipper.base.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.tech.bazaar.shipper.dialog.DialogFactory
import com.tech.bazaar.shipper.extention.hideFragmentKeyboard
import com.tech.bazaar.shipper.extention.isLocationServiceRunning
import com.tech.bazaar.shipper.home.view.HomeActivity
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

abstract class NavBaseFragment : DeviceIdFragment() {
    lateinit var navController: NavController

    @Inject
    lateinit var bazaarGeneralDialogFactory: DialogFactory
    var scope = MainScope()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("Fragment", this@NavBaseFragment::class.simpleName.toString())
        if (!scope.isActive) {
            scope = MainScope()
        }
        // The view must sit inside a navigation host, or findNavController throws.
        navController = view.findNavController()
    }

    override fun onStart() {
        super.onStart()
        // Zero leaves the current status bar colour untouched.
        if (statusBarColor != 0) {
            activity?.window?.setStatusBarColor(statusBarColor)
        }
    }

    override fun onResume() {
        super.onResume()

        try {
            // Any exception, such as a host that is not HomeActivity, is ignored.
            if (!requireContext().isLocationServiceRunning())
                homeActivity.startService()
        }catch (_:Exception){}
    }

    val homeActivity: HomeActivity
        get() = (requireActivity() as HomeActivity)

    abstract val statusBarColor:Int
    override fun onPause() {
        super.onPause()
        hideFragmentKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
