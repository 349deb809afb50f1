package networkdeps

import app.logging.CrashReporter
import auth.session.SessionTokenProvider
import com.tech.bazaar.shipper.analytics.AnalyticsTracker
import com.tech.bazaar.shipper.analytics.BaseEvent
import corenetwork.BaseUrls
import corenetwork.CoreNetworkDependencies
import corenetwork.ExceptionLogger
import corenetwork.NetworkConfig
import corenetwork.SessionSource
import corenetwork.TokenStorage
import prefs.AppPrefs

/**
 * What the app hands the network module: the rider's session, the crash reporter, the
 * certificate-transparency flag saved from Firestore, the backends' base URLs and the analytics bus
 * for token-refresh events.
 */
class AppNetworkDependencies(
    private val eventLogger: AnalyticsTracker,
    private val sessionManager: SessionTokenProvider,
    private val crashReporter: CrashReporter,
    private val sharedHelper: AppPrefs,
) : CoreNetworkDependencies {

    override fun sessionSource(): SessionSource = sessionManager

    override fun exceptionLogger(): ExceptionLogger = crashReporter

    /**
     * AppApplication saves the flag under "certTransKey"; until it has, the check stays on.
     */
    override fun networkConfig(): NetworkConfig = object : NetworkConfig {
        override fun isEnabled(): Boolean = sharedHelper.getInstance().getBoolean("certTransKey", true)
    }

    override fun baseUrls(): BaseUrls = BackendBaseUrls()

    override fun tokenStorage(): TokenStorage = object : TokenStorage {
        override fun track(eventName: String, params: HashMap<String, Any>) {
            eventLogger.tracker.post(BaseEvent(eventName, HashMap<String, Any?>(params)))
        }
    }
}
