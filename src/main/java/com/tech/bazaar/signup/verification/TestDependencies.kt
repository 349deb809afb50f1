package com.tech.bazaar.signup.verification

import analytics.AnalyticsEvent
import com.tech.bazaar.signup.verification.domain.CustomerSignupInfo
import com.tech.bazaar.signup.verification.domain.ParentStoreType
import com.tech.bazaar.signup.verification.ui.screen.customer.model.RetryState
import java.io.File

/**
 * Dependencies with no-op callbacks for tests.
 */
private val customerSignupDependencies = object : VerificationScreenCallbacks {
    override val phoneNumber: String = ParentStoreType.DUKAAN.name
    // A custom getter builds a new File on every read; nothing is created on disk.
    override val photoFile: File get() = File("/data/0/data")
    override val retryState: RetryState = RetryState.NONE
    override val requestCameraPermission: () -> Unit = {}
    // These getters return a fresh no-op lambda on each read, so two reads are never the same
    // instance.
    override val onExit: () -> Unit get() = {}
    override val onLogEvent: (AnalyticsEvent) -> Unit get() = {}
    override val onSignupComplete: (CustomerSignupInfo) -> Unit get() = {}
    override val onCallSupport: () -> Unit get() = {}
    override fun dismiss() {}
}
