package properties

import app.analytics.MixpanelProperties

/**
 * The analytics providers AnalyticsImpl.initialize can register.
 */
sealed class AppProperties {
    /** Firebase Analytics. */
    class Default : AppProperties()

    /** Mixpanel, with its token and key prefix. */
    class Session(val properties: MixpanelProperties) : AppProperties()

    /** A provider without properties. */
    class Other : AppProperties()
}
