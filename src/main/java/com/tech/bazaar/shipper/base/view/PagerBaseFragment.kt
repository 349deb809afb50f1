/*
 * Base for a pager tab that owns the toolbar and bottom-bar views its nested child screens share.
 * Subclasses hand over each view through the abstract getters; onViewCreated calls each getter
 * once and stores the result in a lateinit field. Child fragments then reach these fields through
 * their parent's parent, so reading one before this has run throws. The payment-row properties are
 * other names for the same views. In mock builds the toolbar title wipes the local store and
 * relaunches the app.
 */
package com.tech.bazaar.shipper.base.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.NavHostFragment
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.environment.Flavors
import com.tech.bazaar.shipper.extention.hideFragmentKeyboard
import com.tech.bazaar.shipper.extention.isLocationServiceRunning
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.widget.BazaarToolbar
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import dagger.Lazy

abstract class PagerBaseFragment : PagerInjectableFragment() {
    @Inject
    lateinit var dbService: Lazy<DBService>

    @Inject
    lateinit var flavors: Flavors

    /**
     * Child screens hide its icons on view creation; ChildNavBaseFragment subclasses set them up
     * again on resume.
     */
    lateinit var toolbar: BazaarToolbar

    lateinit var bottomButton: TextView

    lateinit var contBottom: Group

    lateinit var spotCartButton: ImageView

    private lateinit var titleView: TextView

    private lateinit var subtitleView: TextView

    lateinit var contCollectPayment: LinearLayout

    /** The bottom bar's amount row (title and amount), hidden unless a screen shows an amount. */
    val bottomBar: LinearLayout
        get() = contCollectPayment

    /**
     * Read-only access to the title view; the backing field stays private, so only onViewCreated
     * assigns it.
     */
    val paymentTitle: TextView
        get() = titleView

    val payment: TextView
        get() = subtitleView

    val submitButton: TextView
        get() = bottomButton

    /** Opens the billing screen in this tab's navigation host, with [args]. */
    fun navigateToBillingFragment(args: Bundle) {
        // The cast throws if the container holds no NavHostFragment, and navigate throws if
        // billingFragment is not reachable from the current destination.
        val host = childFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        host.navController.navigate(R.id.billingFragment, args)
    }

    var scope = MainScope()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!scope.isActive) {
            scope = MainScope()
        }
        toolbar = getToolbarView()
        if (flavors == Flavors.MOCK) {
            // Mock builds only: tapping the toolbar title wipes the local database and restarts the app
            toolbar.setTitleClickListener {
                // Removes every object from the store before the restart, so the relaunched app
                // starts with an empty database.
                with(dbService.get().boxStore) {
                    removeAllObjects()
                }
                Toast.makeText(requireContext(), "Deleting DB, please restart app", Toast.LENGTH_SHORT).show()
                requireContext().apply {
                    // Throws NullPointerException if the package has no launch intent.
                    val launchIntent = this.packageManager.getLaunchIntentForPackage(this.packageName)!!
                    // makeRestartActivityTask builds an intent that clears the task and relaunches
                    // its root activity; the process then exits, so no in-memory state survives.
                    val intent = Intent.makeRestartActivityTask(launchIntent.component)
                    intent.setPackage(this.packageName)
                    startActivity(intent)
                }
                Runtime.getRuntime().exit(0)
            }
        }

        contBottom = getContBottomView()
        bottomButton = getBottomButtonView()
        spotCartButton = getSpotCartButtonView()
        contCollectPayment = getContCollectPaymentView()

        titleView = getTitleView()
        subtitleView = getSubtitleView()
    }

    override fun onResume() {
        super.onResume()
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


    abstract fun getSubtitleView() : TextView
    abstract fun getTitleView() : TextView
    abstract fun getToolbarView(): BazaarToolbar
    abstract fun getBottomButtonView(): TextView
    abstract fun getContBottomView(): Group
    abstract fun getSpotCartButtonView(): ImageView
    abstract fun getContCollectPaymentView():LinearLayout
}
