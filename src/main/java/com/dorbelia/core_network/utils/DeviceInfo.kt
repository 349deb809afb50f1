package com.dorbelia.core_network.utils

import android.content.Context

/**
 * The device the requests are sent from.
 */
class DeviceInfo(val context: Context)
