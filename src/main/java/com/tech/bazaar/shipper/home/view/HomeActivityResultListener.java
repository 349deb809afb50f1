package com.tech.bazaar.shipper.home.view;

import androidx.activity.result.ActivityResult;

import cj.l_2;

public final class HomeActivityResultListener implements androidx.activity.result.a_2 {
    public final HomeActivity activity;

    public HomeActivityResultListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void b(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // The callback fires only when c is -1. Any other value, or a null booleanCallback, does
        // nothing.
        if (activityResult.c == -1) {
            l_2 booleanCallback = this.activity.booleanCallback;
            if (booleanCallback != null) {
                booleanCallback.invoke(Boolean.TRUE);
            }
        }
    }
}
