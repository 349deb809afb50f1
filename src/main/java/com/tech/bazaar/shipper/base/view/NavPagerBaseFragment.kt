/*
 * Base for screens inside a pager tab's navigation host that configure the tab's bottom bar but
 * leave its toolbar icons hidden. onViewCreated hides every toolbar icon along with the bottom
 * group, spot-cart icon and payment row, and resets the bottom button. Each onResume then hands
 * the bottom bar to the subclass's setupBottomBar, so showing any part of it is the subclass's
 * job. The tab is the fragment two levels up and must be a PagerBaseFragment; failures while
 * resetting it are printed and skipped. Keyboard hiding on pause and scope cancellation on destroy
 * follow the other base fragments.
 */
package com.tech.bazaar.shipper.base.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.extention.hideFragmentKeyboard
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.isLocationServiceRunning
import com.tech.bazaar.shipper.home.view.HomeActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

abstract class NavPagerBaseFragment : InjectableFragment() {

    var scope = MainScope()
    /**
     * Looked up again on each call, so it throws whenever the parent's parent is missing or is not
     * a PagerBaseFragment.
     */
    fun getPagerFragment() = this.requireParentFragment().requireParentFragment() as PagerBaseFragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!scope.isActive) {
            scope = MainScope()
        }
        try {
            getPagerFragment().toolbar.hideAllIcons()
            getPagerFragment().contBottom.hideView()
            getPagerFragment().bottomButton.apply {
                // Replaces any earlier click listener with a new BaseClickListener and undoes a
                // disabled or faded state.
                setOnClickListener(BaseClickListener())
                isEnabled = true
                alpha = 1.0f
            }
            getPagerFragment().spotCartButton.hideView()
            getPagerFragment().contCollectPayment.hideView()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        navController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        setupBottomBar(getPagerFragment().contBottom, getPagerFragment().bottomButton,getPagerFragment().spotCartButton)
        try {
            val locationManager: LocationManager  =  AppApplication.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager;
            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val permissionGranted =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) true else
                    AppApplication.appContext.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED

        }catch (e:Exception){
            e.printStackTrace()
        }
        try {
            // Starts the location service through HomeActivity when it is not running; exceptions
            // are ignored.
            if (!requireContext().isLocationServiceRunning())
                (requireActivity() as HomeActivity).startService()
        }catch (_:Exception){}
    }

    override fun onPause() {
        super.onPause()
        hideFragmentKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    lateinit var navController: NavController



    abstract fun setupBottomBar(contBottom: Group, button: TextView, spotCartIcon: ImageView)

    companion object {
        const val DEFAULT_ID = 0
    }
}
