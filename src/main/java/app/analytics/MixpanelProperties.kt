/*
 * Holds Mixpanel settings; the prefix is prepended to every tracked property key.
 */
package app.analytics

data class MixpanelProperties(
    val prefix: String = "Rider_",
    val apiKey: String = "YOUR_MIXPANEL_TOKEN",
    val isAutoEventTrackingEnabled: Boolean = true,
)
