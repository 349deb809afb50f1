/*
 * Base for screens that run inside a pager tab's nested navigation host and borrow that tab's
 * toolbar and bottom bar, reached as pagerFragment. On view creation the shared chrome is reset:
 * toolbar icons, bottom group, spot-cart icon and payment row are hidden, and the bottom button is
 * re-enabled. On every resume the subclass's setupToolbar and setupBottomBar configure it again.
 * View models, the shared view model and the progress bar all come from HomeActivity, so every
 * child screen uses the same instances.
 */
package com.tech.bazaar.shipper.base.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import bazaar.tech.bazaarchat.sdk.events.SingleEventListener
import chat.ChatClient
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.base.viewmodel.SharedViewModel
import com.tech.bazaar.shipper.config.ConfigViewModel
import com.tech.bazaar.shipper.dialog.DialogFactory
import com.tech.bazaar.shipper.extention.hideFragmentKeyboard
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.isLocationServiceRunning
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.payment.viewmodel.PaymentViewModel
import com.tech.bazaar.shipper.plan_tour.viewmodel.PlanTourViewModel
import com.tech.bazaar.shipper.store.viewmodel.TourVisitViewModel
import com.tech.bazaar.shipper.tour_collection.viewmodel.CollectionViewModel
import com.tech.bazaar.shipper.tour_order.viewmodel.TourOrderViewModel
import com.tech.bazaar.shipper.tour_payment.viewmodel.TourPaymentViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

abstract class ChildNavBaseFragment : ChildNavInjectableFragment() {
    val sharedViewModel: SharedViewModel
        get() = homeActivity.sharedViewModel
    /**
     * Set in onViewCreated; a navigateTo call before then throws inside its try and only prints
     * the stack trace.
     */
    lateinit var navController: NavController
    /**
     * Cancelled in onDestroy; onViewCreated replaces it with a new MainScope when it is no longer
     * active, so later launches are not dropped.
     */
    var scope = MainScope()
    @Inject
    lateinit var bazaarGeneralDialogFactory: DialogFactory

    @Inject
    lateinit var appEvents: AppEvents

    @Inject
    lateinit var bazaarChat: ChatClient


    @Inject
    lateinit var chatEventListener: SingleEventListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("Fragment", this@ChildNavBaseFragment::class.simpleName.toString())
        if (!scope.isActive) {
            scope = MainScope()
        }
        try {
            // Any failure here, for example when the fragment two levels up is not a
            // PagerBaseFragment, is printed and skipped, and navController is still set below.
            pagerFragment.toolbar.hideAllIcons()
            pagerFragment.contBottom.hideView()
            pagerFragment.bottomButton.apply {
                // A new ChildNavClickListener replaces whatever listener the previous screen left,
                // and the button is forced back to enabled and fully opaque.
                setOnClickListener(ChildNavClickListener())
                isEnabled = true
                alpha = 1.0f
            }
            pagerFragment.spotCartButton.hideView()
            pagerFragment.contCollectPayment.hideView()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        navController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after onViewCreated's reset, so coming back to this screen
        // restores its own toolbar and bottom bar.
        setupToolbar(pagerFragment.toolbar)
        setupBottomBar(pagerFragment.contBottom, pagerFragment.bottomButton,pagerFragment.spotCartButton)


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
            // Starts the location service through HomeActivity whenever it is not running; any
            // exception, such as from a detached fragment, is ignored.
            if (!requireContext().isLocationServiceRunning())
                homeActivity.startService()
        }catch (_:Exception){}
    }

    override fun onPause() {
        super.onPause()
        hideFragmentKeyboard()
    }

    override fun onStart() {
        super.onStart()
        if (statusBarColor != 0) {
            activity?.window?.setStatusBarColor(statusBarColor)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Throws if the fragment is detached or its activity is not a HomeActivity.
     */
    val homeActivity: HomeActivity
        get() = (requireActivity() as HomeActivity)

    /**
     * Makes HomeActivity's progress bar visible; showCartBar below hides it again.
     */
    fun hideCartBar() {
        homeActivity.progressBar.showView()
    }

    fun showCartBar() {
        homeActivity.progressBar.hideView()
    }

    open val planTourViewModel: PlanTourViewModel
        get() = homeActivity.planTourViewModel

    val tourOrderViewModel: TourOrderViewModel
        get() = homeActivity.tourOrderViewModel

    val tourPaymentViewModel: TourPaymentViewModel
        get() = homeActivity.tourPaymentViewModel

    val tourVisitViewModel: TourVisitViewModel
        get() = homeActivity.tourVisitViewModel

    val collectionViewModel: CollectionViewModel
        get() = homeActivity.collectionViewModel

    val paymentViewModel: PaymentViewModel
        get() = homeActivity.paymentViewModel

    val configViewModel: ConfigViewModel
        get() = homeActivity.configViewModel

    /**
     * Navigation exceptions, such as a destination not reachable from the current one, are printed
     * and swallowed, so a bad id does nothing visible.
     */
    fun navigateTo(destinationId: Int) = try {
        navController.navigate(destinationId)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // The same, with the destination's arguments (a Safe Args class's toBundle()).
    fun navigateTo(navId: Int, direction: Bundle?) = try {
        navController.navigate(navId, direction)
    } catch (e: Exception) {
        e.printStackTrace()
    }



    /**
     * Called on every resume; a screen shows only the toolbar icons it turns on here, since
     * onViewCreated hid them all.
     */
    abstract fun setupToolbar(toolbar: BazaarToolbar)
    abstract fun setupBottomBar(contBottom: Group, button: TextView, spotCartIcon: ImageView)

    /**
     * On each tap the chat opens first and the event listener is set afterwards.
     */
    fun setupChatButton(toolbar: BazaarToolbar){
        toolbar.setChatButton {
            bazaarChat.open(requireContext())
            bazaarChat.setEventListener(chatEventListener)
        }
    }

    fun getWhiteColor() = ContextCompat.getColor(requireContext(), R.color.white)
    /** Zero: onStart then leaves the status bar colour as it is. */
    fun defaultStatusBarColor() = DEFAULT_ID
    abstract val statusBarColor:Int

    /**
     * The parent's parent: this fragment sits in a navigation host that sits in the
     * PagerBaseFragment; any other nesting throws on access.
     */
    val pagerFragment: PagerBaseFragment
        get() = this.requireParentFragment().requireParentFragment() as PagerBaseFragment

    companion object {
        const val DEFAULT_ID = 0
    }
}
