/*
 * Turns device orientation events into the camera frame rotation, in degrees, needed to show
 * frames upright. The LiveData owns an OrientationEventListener that runs only while observers are
 * active. Each callback snaps the device angle to a quarter turn and combines it with the sensor
 * mount angle and the lens direction. It posts a new value only when the result changes.
 */
package com.tech.bazaar.shipper.camera.common

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import androidx.lifecycle.LiveData

/**
 * Calculates closest 90-degree orientation to compensate for the device
 * rotation relative to sensor orientation, i.e., allows user to see camera
 * frames with the expected orientation.
 */
class OrientationLiveData(
    context: Context,
    characteristics: CameraCharacteristics
) : LiveData<Int>()
{
    private val listener : OrientationListener

    init
    {
        listener = OrientationListener(characteristics, this, context.applicationContext)
    }

    /**
     * Starts orientation sensing when the first observer becomes active, so the sensor runs only
     * while someone is watching.
     */
    override fun onActive()
    {
        listener.enable()
    }

    override fun onInactive()
    {
        listener.disable()
    }

    private class OrientationListener(
        private val characteristics: CameraCharacteristics,
        private val liveData : OrientationLiveData,
        context: Context) : OrientationEventListener(context)
    {

        override fun onOrientationChanged(orientation: Int)
        {
            var rotation = DEFAULT_VALUE
            // Angles of 0..45 and 316..359, and the -1 that OrientationEventListener reports for
            // an unknown orientation, all keep rotation 0.
            when (orientation)
            {
                in 46..135 -> rotation = 1
                in 136..225 -> rotation =  2
                in 226..315 -> rotation =  3
            }

            val sensorOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION] ?: 90
            val facing = characteristics[CameraCharacteristics.LENS_FACING]
            var direction = -1
            if (facing == CameraCharacteristics.LENS_FACING_FRONT)
                direction = 1

            // Example: back lens (direction -1) with sensor 90 at device angle 100 gives rotation
            // 1 and (90 + 90 + 360) % 360 = 180. A front lens with sensor 270 gives (270 - 90 +
            // 360) % 360 = 180.
            val value =  (sensorOrientation - ( rotation * 90 * direction) + 360) % 360
            // Skips posting repeats, so observers are notified only on a real change.
            if (value != liveData.value)
            {
                liveData.value = value
            }
        }
    }

    companion object
    {
        private const val DEFAULT_VALUE = 0
    }
}
