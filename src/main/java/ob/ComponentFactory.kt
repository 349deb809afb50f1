package ob

/** Crashlytics, as determineAdvertisingInfo records its exception on it. */
typealias ComponentFactory = com.google.firebase.crashlytics.FirebaseCrashlytics
