package notification

import android.content.Context

/**
 * The application context the component hands to LocationViewModel, which schedules the location
 * sync worker on it.
 */
class NotificationHelper(val context: Context)
