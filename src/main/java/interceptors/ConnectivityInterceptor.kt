/*
 * Fails a call before it reaches the network when the device is offline. The first check throws
 * NoConnectivityException unless the active network uses Wi-Fi, cellular, VPN or Wi-Fi Aware
 * transport. The second check throws NoInternetException unless the system has marked that network
 * as validated for internet access. The request proceeds only when both checks pass.
 */
package interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dorbelia.core_network.error.NoConnectivityException
import com.dorbelia.core_network.error.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        // With no active network the capabilities are null, which counts as not connected; a
        // transport outside these four, such as Ethernet, also counts as not connected.
        val isConnected = capabilities?.let { cap ->
            cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
        } ?: false

        if (!isConnected) {
            throw NoConnectivityException()
        }

        // A network is present; check that it actually reaches the internet
        val connectivityManager2 = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val network = connectivityManager2?.activeNetwork
        val capabilities2 = connectivityManager2?.getNetworkCapabilities(network)

        // For example, a Wi-Fi network that is joined but not validated passes the first check and
        // fails here.
        if (capabilities2 == null || !capabilities2.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            throw NoInternetException()
        }

        return chain.proceed(chain.request())
    }

}
