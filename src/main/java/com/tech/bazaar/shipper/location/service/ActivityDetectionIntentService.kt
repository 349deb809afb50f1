/*
 * Turns an activity-recognition intent into local broadcasts, one per probable activity.
 * onHandleIntent first reads the result extra, either as a ready ActivityRecognitionResult or as a
 * marshalled byte array. When that yields nothing, it uses the last entry of the list returned by
 * zza. Each DetectedActivity becomes an "activity_intent" broadcast carrying type and confidence,
 * the action TransitionUpdatesBroadcastReceiver checks for.
 */
package com.tech.bazaar.shipper.location.service

import android.app.IntentService
import android.content.Intent
import android.os.Parcel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity

class ActivityDetectionIntentService : IntentService(
    ActivityDetectionIntentService::class.java.simpleName
) {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent throws NullPointerException here, so nothing below runs.
        intent!!
        var result: ActivityRecognitionResult? = null
        // True when the intent carries the result extra or the result list is non-empty; only then is
        // the extra read directly.
        val notYetDelivered = intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")
            .let { it || ActivityRecognitionResult.zza(intent)?.isNotEmpty() == true }

        if (notYetDelivered) {
            intent.extras
                ?.let { it["com.google.android.location.internal.EXTRA_ACTIVITY_RESULT"] }
                ?.let { fromIntent ->
                    result = when (fromIntent) {
                        is ActivityRecognitionResult -> fromIntent
                        is ByteArray -> {
                            // The result may arrive as a marshalled parcel
                            val creator = ActivityRecognitionResult.CREATOR
                            Preconditions.checkNotNull(creator)
                            val parcel = Parcel.obtain()
                            parcel.unmarshall(fromIntent, 0, fromIntent.size)
                            // unmarshall leaves the read position at the end of the data; without
                            // rewinding to 0, createFromParcel would not read the written bytes.
                            parcel.setDataPosition(0)
                            val deserialized = creator.createFromParcel(parcel)
                            // Recycled after reading, since the deserialized result no longer
                            // depends on the parcel.
                            parcel.recycle()
                            deserialized
                        }
                        else -> null
                    }
                }
        }

        // Otherwise use the most recent result of the result list
        (result ?: ActivityRecognitionResult.zza(intent)
            ?.takeIf { it.isNotEmpty() }
            ?.let { it[it.lastIndex] as ActivityRecognitionResult })
            ?.let { recognitionResult ->
                recognitionResult.probableActivities.forEach { detected ->
                    detected as DetectedActivity
                    val classes = Intent("activity_intent").also {
                        var activity = detected.type
                        // Types outside 0..22 are replaced by 4, so a type of 30 is sent as 4;
                        // in-range types pass unchanged.
                        if (activity > 22 || activity < 0) activity = 4
                        it.putExtra("type", activity).putExtra("confidence", detected.confidence)
                    }
                    // Sent through LocalBroadcastManager, so only receivers registered in this
                    // process's local manager get it.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(classes)
                }
            }
    }
}
