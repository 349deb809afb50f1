/*
 * Declares the handlers and values a verification screen reads from its host: event callbacks, the
 * photo file, the phone number and the retry state, plus dismiss; getTrackEvent falls back to the
 * verified handler.
 */
package com.tech.bazaar.signup.verification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import analytics.AnalyticsEvent;

import com.tech.bazaar.signup.verification.domain.CustomerSignupInfo;
import com.tech.bazaar.signup.verification.ui.screen.customer.model.RetryState;

import java.io.File;

import kotlin.Unit;

public interface VerificationScreenCallbacks {

    Function0<Unit> getOnResend();

    Function0<Unit> getOnCancel();

    File getPhotoFile();

    Function1<AnalyticsEvent, Unit> getOnVerified();

    Function1<CustomerSignupInfo, Unit> getOnError();

    void dismiss();

    String getPhoneNumber();

    RetryState getRetryState();

    Function0<Unit> getOnBack();

    /**
     * The shop-type step's name for the event logger, onVerified.
     */
    default Function1<AnalyticsEvent, Unit> getTrackEvent() {
        // Unless this is overridden, events go through the same function that the verified handler
        // uses.
        return getOnVerified();
    }
}
