/*
 * Runs the location features through LocationTestHost, which wraps one StubBackend shared by every
 * test in the class; the backend's URL reaches the app by system property. trackedRider grants the
 * host's permissions, opens HomeActivity and starts the tracking service. After that, host.fix
 * feeds fixes, host.stored reads the saved pings and host.runSyncWorker runs the upload. The
 * permission test grants nothing up front and instead answers each system prompt with grants.
 */
package com.tech.bazaar.shipper.location

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.work.ListenableWorker
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.location.service.ActivityDetectionIntentService
import com.tech.bazaar.shipper.location.service.BackgroundDetectedActivitiesService
import com.tech.bazaar.shipper.location.service.LocationBackgroundService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubBackend
import testsupport.LocationTestHost
import testsupport.RiderSession.toast

/**
 * The location jobs from the launcher, for a rider logged in against the stand-in on a started tour: tracking, the
 * mock-location check, the upload, the permission screen and activity recognition.
 */
@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {

    companion object {
        lateinit var backend: StubBackend

        // The extras the system's permission prompt answers with (PackageManager's, hidden from apps).
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StubBackend().start()
            // Set before any activity is built, so the app picks up the backend's URL when it
            // starts.
            System.setProperty("shipper.backendUrl", backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.close()
    }

    private lateinit var host: LocationTestHost

    @Before
    fun start() {
        // A new host for each test, while the backend and its state stay shared across the class.
        host = LocationTestHost(backend)
    }

    private fun trackedRider(): HomeActivity {
        // Granting first keeps HomeActivity off the permission screen, which is where it starts
        // without grants.
        shadowOf(host.app).grantPermissions(*host.permissions)
        return host.home().also { host.trackingService() }
    }

    @Test
    fun fixesAreFilteredAndStoredAndInsideTheWarehouseTheRiderIsTold() {
        trackedRider()
        // The first fix falls inside the warehouse, so the rider is told so in a toast.
        host.fix(24.8642, 67.1474)
        assertEquals("Aap warehouse wapas pohanch chuke hain.", toast())
        // Four steps of 150 m (600 m from the first fix), then 2 m: too near the last accepted fix.
        for (step in 1..4) host.fix(24.8642 + step * 0.00135, 67.1474)
        host.fix(24.86962, 67.1474)
        val stored = host.stored()
        // All four 150 m steps pass the filter as "Within Threshold". The first fix passes with an
        // empty reason, and the 2 m step is rejected with an empty reason.
        assertEquals(listOf(true, true, true, true, true, false), stored.map { it.filtered })
        assertEquals(listOf("") + List(4) { "Within Threshold" } + "", stored.map { it.filteredReason })
        assertTrue(stored.all { it.provider == "fused" && it.tourNumber == "T-1001" })
    }

    @Test
    fun aMockFixShowsTheDialogAndIsNotStored() {
        val home = trackedRider()
        host.fix(24.8642, 67.1474, mock = true)
        val dialog = home.supportFragmentManager.findFragmentByTag("mockGps") as DialogFragment
        assertEquals(home.getString(R.string.not_support_mock_location),
            dialog.requireDialog().findViewById<TextView>(R.id.messageText)!!.text.toString())
        assertTrue(host.stored().isEmpty())
    }

    @Test
    fun theWorkerUploadsTheStoredPingsAndARefusedUploadIsNoSuccess() {
        trackedRider()
        // 50 fixes about 55 m apart, so none is dropped as too near and the upload threshold of 50
        // is reached.
        repeat(50) { host.fix(24.8642 + it * 0.0005, 67.1474) }
        @Suppress("UNCHECKED_CAST")
        val tour = backend.state["planTour"] as MutableMap<String, Any?>
        tour["tourNumber"] = "T-2002"
        try {
            assertEquals(ListenableWorker.Result.failure(), host.runSyncWorker())
            assertTrue(host.stored().none { it.isSynced })
        } finally {
            tour["tourNumber"] = "T-1001"
        }
        // The same pending pings are retried and now all go out, so none were lost by the refused
        // attempt.
        assertEquals(ListenableWorker.Result.success(), host.runSyncWorker())
        val sent = (backend.state["locations"] as List<*>).map { it as Map<*, *> }
        assertEquals(50, sent.size)
        assertEquals(listOf("fused"), sent.map { it["provider"] }.distinct())
        assertTrue(host.stored().all { it.isSynced })
    }

    @Test
    fun grantingThePermissionsLeavesTheScreenAndStartsTheServices() {
        val home = host.home()
        assertEquals(R.id.locationPermissionFragment, home.navController.currentDestination?.id)
        // The nav host's primary navigation fragment is the screen currently shown.
        val screen = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        // Each tap asks for the next permission; the rider allows it in the system's prompt, and a dialog leads to the next one.
        for (step in 1..3) {
            // Step 1 taps the screen's button. Steps 2 and 3 tap the positive button of the dialog
            // that the previous grant led to.
            if (step == 1) screen.requireView().findViewById<View>(R.id.btnProvideLocation)!!.performClick()
            else (home.supportFragmentManager.findFragmentByTag("PermissionDialog") as DialogFragment)
                .requireDialog().findViewById<View>(R.id.positiveButton)!!.performClick()
            host.settle { true }
            // Drains the started-for-result queue and keeps the newest entry, which is this step's
            // prompt.
            val prompt = generateSequence { shadowOf(home).nextStartedActivityForResult }.last().intent
            val asked = prompt.getStringArrayExtra(PERMISSION_NAMES)!!
            // On step 1 the first two of the host's permissions are granted; later steps grant
            // exactly what the prompt asked for.
            shadowOf(host.app).grantPermissions(*if (step == 1) host.permissions.take(2).toTypedArray() else asked)
            // Answers the prompt as the system would: the asked names with PERMISSION_GRANTED for
            // each one.
            shadowOf(home).receiveResult(prompt, Activity.RESULT_OK, Intent().putExtra(PERMISSION_NAMES, asked)
                .putExtra(PERMISSION_RESULTS, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
            host.settle { true }
        }
        assertEquals(R.id.homeFragment, home.navController.currentDestination?.id)
        assertNotNull(host.started(BackgroundDetectedActivitiesService::class.java))
        // LocationBackgroundService is only expected after host.pass(2), later than the
        // recognition service.
        host.pass(2)
        assertNotNull(host.started(LocationBackgroundService::class.java))
    }

    @Test
    fun aDetectedActivityIsStoredWithTheNextFix() {
        trackedRider()
        // Building the service from the intent it was started with lets it register for
        // recognition and create mPendingIntent.
        val recognition = Robolectric.buildService(BackgroundDetectedActivitiesService::class.java,
            host.started(BackgroundDetectedActivitiesService::class.java)).create().get()
        // Play services answers the registered request with what it detected.
        val delivery = shadowOf(recognition.mPendingIntent).savedIntent.putExtra(
            "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
            ActivityRecognitionResult(listOf(DetectedActivity(DetectedActivity.IN_VEHICLE, 80)), 1_000L, 500L),
        )
        // The delivery is handled before the fix, so the detected activity is already known when
        // the fix is stored.
        Robolectric.buildIntentService(ActivityDetectionIntentService::class.java, delivery).create().handleIntent()
        host.fix(24.8642, 67.1474)
        assertEquals(listOf("IN_VEHICLE"), host.stored().map { it.activity })
    }
}
