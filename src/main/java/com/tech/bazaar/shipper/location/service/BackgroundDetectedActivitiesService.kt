package com.tech.bazaar.shipper.location.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.widget.Toast
import calls.ChatDataSource
import com.google.android.gms.internal.location.c_2
import com.google.android.gms.internal.location.l_2
import com.google.android.gms.location.zzb
import compat.PermissionCompat
import recognition.ActivityRecognitionApi
import tasks.ApiCall

/**
 * Registers a PendingIntent for ActivityDetectionIntentService while the activity permission is
 * granted, and removes it on destroy.
 */
class BackgroundDetectedActivitiesService : Service() {

    lateinit var activityRecognitionClient: c_2
    lateinit var intentService: Intent
    lateinit var mPendingIntent: PendingIntent


    override fun onBind(intent: Intent?): IBinder {
        return LocalBinder()
    }

    inner class LocalBinder : Binder()

    override fun onCreate() {
        val context = applicationContext
        val api = ActivityRecognitionApi.VERSION

        activityRecognitionClient = c_2(context)

        intentService = Intent(applicationContext, ActivityDetectionIntentService::class.java)
        /**
         * Request code 1 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every creation,
         * so the removal in onDestroy matches the registration. FLAG_MUTABLE lets the sender add
         * extras when it fires.
         */
        mPendingIntent = PendingIntent.getService(
            applicationContext,
            1,
            intentService,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        /**
         * Without ACTIVITY_RECOGNITION nothing is registered and the user only sees a toast.
         */
        if (PermissionCompat.checkSelfPermission(this, "android.permission.ACTIVITY_RECOGNITION") != 0) {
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
        // Removal runs only with the permission, matching onCreate, which registers only with it.
        if (PermissionCompat.checkSelfPermission(this, "android.permission.ACTIVITY_RECOGNITION") == 0) {
            activityRecognitionClient.removeTransitionUpdates(
                mPendingIntent
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY lets the system recreate the service after a kill, which runs onCreate and
        // registers again.
        return START_STICKY
    }
}


/**
 * Sends a request built with a 5000 ms value under method key 2401; removal uses key 2402.
 */
private fun c_2.transitionResult5000ms(pendingIntent: PendingIntent) {
    val request = zzb(
        5000L,
        true,
        null,
        null,
        null,
        false,
        null,
        0L,
        null
    ).also {
        it.v = b
    }

    val builder = ApiCall.Builder<Any, Void>()
    builder.remoteCall = l_2(
        request,
        pendingIntent
    )
    builder.methodKey = 2401

    c(1, builder.build())
}

private fun c_2.removeTransitionUpdates(pendingIntent: PendingIntent) {

    val builder = ApiCall.Builder<Any, Void>()
    builder.remoteCall = ChatDataSource(
        pendingIntent
    )
    builder.methodKey = 2402

    c(1, builder.build())
}
