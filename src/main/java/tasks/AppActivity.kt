package tasks

/** The activity the WhatsApp share actions start their intent from. */
typealias AppActivity = android.app.Activity
