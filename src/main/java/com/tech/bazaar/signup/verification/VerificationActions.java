package com.tech.bazaar.signup.verification;

import functions.Callback;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import analytics.AnalyticsEvent;

import com.tech.bazaar.signup.verification.domain.CustomerDetails;
import com.tech.bazaar.signup.verification.domain.SignupInfo;

import java.io.File;

import kotlin.Unit;

/**
 * Shares resend, cancel, photo file, verified and dismiss with VerificationScreenCallbacks, adding
 * loading, location, code and document actions.
 */
public interface VerificationActions {

    Callback<Unit> getOnResend();

    Callback<Unit> getOnCancel();

    File getPhotoFile();

    OneArgFunction<AnalyticsEvent, Unit> getOnVerified();

    OneArgFunction<String, Unit> getOnPhoneChanged();

    void dismiss();

    OneArgFunction<SignupInfo, Unit> getOnCodeEntered();

    void showLoading();

    /**
     * Invoked with two Double values on each location change.
     */
    TwoArgFunction<Double, Double, Unit> getOnLocationChanged();

    CustomerDetails getLocationTracker();

    OneArgFunction<SignupInfo, Unit> getOnDocumentPicked();

    Callback<Unit> getOnSkip();

    void hideLoading();
}
