/*
 * Registers for activity-recognition updates every 5000 ms while the service lives, delivered
 * through a PendingIntent to ActivityDetectionIntentService. onCreate builds the client and the
 * PendingIntent, then requests updates only when ACTIVITY_RECOGNITION is granted. onDestroy
 * removes them under the same check. The two private extensions at the end wrap the request and
 * removal calls.
 */
package com.tech.bazaar.shipper.location.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient

class BackgroundDetectedActivitiesService : Service() {

    lateinit var activityRecognitionClient: ActivityRecognitionClient
    lateinit var intentService: Intent
    lateinit var mPendingIntent: PendingIntent


    override fun onBind(intent: Intent?): IBinder {
        return LocalBinder()
    }

    inner class LocalBinder : Binder()

    override fun onCreate() {
        val context = applicationContext
        val api = ActivityRecognition.API

        activityRecognitionClient = ActivityRecognition.getClient(context)

        intentService = Intent(applicationContext, ActivityDetectionIntentService::class.java)
        /**
         * FLAG_MUTABLE lets the sender fill in the result extras the intent service reads.
         * FLAG_UPDATE_CURRENT makes a matching PendingIntent with request code 1 be reused, with
         * its extras replaced, rather than a second one created.
         */
        mPendingIntent = PendingIntent.getService(
            applicationContext,
            1,
            intentService,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        /**
         * 0 is PackageManager.PERMISSION_GRANTED; without the permission only a toast is shown and
         * no updates are requested.
         */
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACTIVITY_RECOGNITION") != 0) {
            Toast.makeText(
                applicationContext,
                "App ko activity ki permissions dijye",
                Toast.LENGTH_LONG
            ).show()
        } else {
            activityRecognitionClient.transitionResult5000ms(
                mPendingIntent
            )
        }
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACTIVITY_RECOGNITION") == 0) {
            activityRecognitionClient.removeTransitionUpdates(
                mPendingIntent
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY has the system recreate the service after it is killed, which runs onCreate
        // and registers for updates again.
        return START_STICKY
    }
}


/**
 * Activity updates every 5000 ms, delivered to the pending intent.
 */
private fun ActivityRecognitionClient.transitionResult5000ms(pendingIntent: PendingIntent) {
    requestActivityUpdates(5000L, pendingIntent)
}

private fun ActivityRecognitionClient.removeTransitionUpdates(pendingIntent: PendingIntent) {
    removeActivityUpdates(pendingIntent)
}
