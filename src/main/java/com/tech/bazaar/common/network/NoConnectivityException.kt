/*
 * Signals missing network as an IOException carrying a fixed user-facing message.
 */
package com.tech.bazaar.common.network

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() = "No network available, please check your WiFi or Data connection"
}
