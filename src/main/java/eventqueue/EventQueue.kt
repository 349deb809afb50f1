package eventqueue

import android.content.Context

/**
 * Hands the application context to the analytics providers that AnalyticsImpl builds.
 */
class EventQueue(val context: Context)
