/*
 * IOException for when no network is available, with a fixed message asking the user to check WiFi
 * or data.
 */
package com.tech.bazaar.shipper.network

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() = "No network available, please check your WiFi or Data connection"
}
