/*
 * Declares what a verification screen's host provides: event callbacks the screen invokes, a photo
 * file and customer details, plus showLoading, hideLoading and dismiss for the screen's state.
 */
package com.tech.bazaar.signup.verification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import analytics.AnalyticsEvent;

import com.tech.bazaar.signup.verification.domain.CustomerDetails;
import com.tech.bazaar.signup.verification.domain.SignupInfo;

import java.io.File;

import kotlin.Unit;

public interface VerificationActions {

    Function0<Unit> getOnResend();

    Function0<Unit> getOnCancel();

    File getPhotoFile();

    Function1<AnalyticsEvent, Unit> getOnVerified();

    Function1<String, Unit> getOnPhoneChanged();

    void dismiss();

    Function1<SignupInfo, Unit> getOnCodeEntered();

    /**
     * The interface keeps no state, so the implementer tracks whether loading is shown between
     * this call and hideLoading.
     */
    void showLoading();

    Function2<Double, Double, Unit> getOnLocationChanged();

    CustomerDetails getLocationTracker();

    Function1<SignupInfo, Unit> getOnDocumentPicked();

    Function0<Unit> getOnSkip();

    void hideLoading();
}
