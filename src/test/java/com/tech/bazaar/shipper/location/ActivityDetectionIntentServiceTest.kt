/*
 * Runs ActivityDetectionIntentService on a single recognition result and records what it
 * broadcasts locally. The receiver is registered on the application's LocalBroadcastManager before
 * the service runs. handleIntent processes the delivery synchronously, and idling the main looper
 * delivers the queued local broadcasts to the receiver.
 */
package com.tech.bazaar.shipper.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.tech.bazaar.shipper.location.service.ActivityDetectionIntentService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A recognition delivery becomes one local "activity_intent" broadcast per detected activity, with
 * its type and confidence; a type outside the known range goes out as UNKNOWN.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityDetectionIntentServiceTest {

    @Test
    fun eachDetectedActivityIsBroadcastWithItsTypeAndConfidence() {
        val received = mutableListOf<Pair<Int, Int>>()
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The -1 defaults make a missing type or confidence extra show up as -1 in the
                // recorded list.
                received += intent.getIntExtra("type", -1) to intent.getIntExtra("confidence", -1)
            }
        }, IntentFilter("activity_intent"))
        val result = ActivityRecognitionResult(
            listOf(DetectedActivity(DetectedActivity.IN_VEHICLE, 75), DetectedActivity(40, 25)), 1_000L, 500L
        )
        // The result goes under the extra that a Play services delivery uses, so the service's
        // result extraction finds it.
        val delivery = Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result)

        Robolectric.buildIntentService(ActivityDetectionIntentService::class.java, delivery).create().handleIntent()
        ShadowLooper.idleMainLooper()

        // Type 40 is none of the known DetectedActivity constants, so it is expected as UNKNOWN
        // with its confidence of 25 kept, and in delivery order.
        assertEquals(listOf(DetectedActivity.IN_VEHICLE to 75, DetectedActivity.UNKNOWN to 25), received)
    }
}
