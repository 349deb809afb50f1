/*
 * Provides a fixed callbacks object for tests: getters return constant values and callbacks do
 * nothing, so the screen can be built without a calling application.
 */
package com.tech.bazaar.signup.verification

import analytics.AnalyticsEvent
import com.tech.bazaar.signup.verification.domain.CustomerSignupInfo
import com.tech.bazaar.signup.verification.domain.ParentStoreType
import com.tech.bazaar.signup.verification.ui.screen.customer.model.RetryState
import java.io.File

/**
 * Dependencies with no-op callbacks for tests.
 */
internal val customerSignupDependencies = object : VerificationScreenCallbacks {
    override fun getPhoneNumber(): String = ParentStoreType.DUKAAN.name
    // Constructing a File does not touch the filesystem, so this path need not exist.
    override fun getPhotoFile(): File = File("/data/0/data")
    override fun getRetryState(): RetryState = RetryState.NONE
    // The callbacks are empty lambdas, so resend, cancel, verified, error and back events are
    // dropped.
    override fun getOnResend(): () -> Unit = {}
    override fun getOnCancel(): () -> Unit = {}
    override fun getOnVerified(): (AnalyticsEvent) -> Unit = {}
    override fun getOnError(): (CustomerSignupInfo) -> Unit = {}
    override fun getOnBack(): () -> Unit = {}
    override fun dismiss() {}
}
