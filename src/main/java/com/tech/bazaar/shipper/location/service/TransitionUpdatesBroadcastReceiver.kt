/*
 * Records the user's likely activity from "activity_intent" broadcasts. The type code is mapped to
 * a name and saved through sharedHelper only when confidence exceeds 60. Other actions do nothing
 * here beyond the base class call.
 */
package com.tech.bazaar.shipper.location.service

import android.content.Context
import android.content.Intent
import base.BaseTransitionReceiver
import com.google.android.gms.location.DetectedActivity
import prefs.AppPrefs

class TransitionUpdatesBroadcastReceiver : BaseTransitionReceiver() {

    lateinit var sharedHelper: AppPrefs

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "activity_intent") {
            // A missing type defaults to -1 and maps to NOTHING, as does any code not listed
            // below.
            val type = intent.getIntExtra("type", -1)
            val confidence = intent.getIntExtra("confidence", 0)
            println("Type: $type, Confidence: $confidence")
            val string = when (type) {
                DetectedActivity.IN_VEHICLE -> "IN_VEHICLE"
                DetectedActivity.ON_BICYCLE -> "ON_BICYCLE"
                DetectedActivity.ON_FOOT -> "ON_FOOT"
                DetectedActivity.STILL -> "STILL"
                DetectedActivity.UNKNOWN -> "UNKNOWN"
                DetectedActivity.TILTING -> "TILTING"
                DetectedActivity.WALKING -> "WALKING"
                DetectedActivity.RUNNING -> "RUNNING"
                else -> "NOTHING"
            }

            // The check is strictly greater than, so a confidence of 60 is ignored and 61 is
            // saved; sharedHelper must be assigned before this point.
            if (confidence > 60) {
                sharedHelper.setActivitySharedHelper(string)
            }
        }
    }
}
