package com.facebook.internal

/** facebook-core's Utility under its R8 name: t() is isDataProcessingRestricted. */
object e {
    @JvmStatic
    fun t(): Boolean = Utility.isDataProcessingRestricted
}
