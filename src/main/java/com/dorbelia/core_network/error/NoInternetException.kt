/*
 * Signals, as an IOException with a fixed message, that no internet access is available.
 */
package com.dorbelia.core_network.error

import java.io.IOException

class NoInternetException : IOException() {
    override val message: String
        get() {
            return "No internet available, please check your connected WIFi or Data"

        }
}
