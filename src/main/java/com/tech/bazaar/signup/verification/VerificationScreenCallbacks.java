package com.tech.bazaar.signup.verification;

import functions.Callback;
import functions.OneArgFunction;

import analytics.AnalyticsEvent;

import com.tech.bazaar.signup.verification.domain.CustomerSignupInfo;
import com.tech.bazaar.signup.verification.ui.screen.customer.model.RetryState;

import java.io.File;

import kotlin.Unit;

/**
 * Callbacks are exposed as getters; the screen fetches and invokes them itself.
 */
public interface VerificationScreenCallbacks {

    Callback<Unit> getOnResend();

    Callback<Unit> getOnCancel();

    File getPhotoFile();

    OneArgFunction<AnalyticsEvent, Unit> getOnVerified();

    /**
     * The error callback receives a CustomerSignupInfo, not an exception or message.
     */
    OneArgFunction<CustomerSignupInfo, Unit> getOnError();

    void dismiss();

    String getPhoneNumber();

    RetryState getRetryState();

    Callback<Unit> getOnBack();
}
