/*
 * Signals, as an IOException with a fixed message, that no network is available.
 */
package com.dorbelia.core_network.error

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() = "No network available, please check your WiFi or Data connection"
}
