/*
 * Listens for broadcasts with action "activity_intent", turns the integer activity type into a
 * text label and stores that label through the HomeActivity's sharedHelper, but only for readings
 * with confidence above 60.
 */
package com.tech.bazaar.shipper.home.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.DetectedActivity

class ActivityReceiver(private val homeActivity: HomeActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "activity_intent") {
            val type = intent.getIntExtra("type", -1)
            val confidence = intent.getIntExtra("confidence", 0)
            // Stays "NOTHING" when the type extra is missing (defaults to -1) or matches none of
            // the listed constants.
            var label = "NOTHING"
            when (type) {
                DetectedActivity.IN_VEHICLE -> label = "IN_VEHICLE"
                DetectedActivity.ON_BICYCLE -> label = "ON_BICYCLE"
                DetectedActivity.ON_FOOT -> label = "ON_FOOT"
                DetectedActivity.RUNNING -> label = "RUNNING"
                DetectedActivity.STILL -> label = "STILL"
                DetectedActivity.TILTING -> label = "TILTING"
                DetectedActivity.WALKING -> label = "WALKING"
                DetectedActivity.UNKNOWN -> label = "UNKNOWN"
                else -> {}
            }
            // A confidence of exactly 60 is dropped and 61 is stored; a missing extra defaults to
            // 0, so it is never stored.
            if (confidence > 60) {
                homeActivity.sharedHelper.setActivitySharedHelper(label)
            }
        }
    }
}
