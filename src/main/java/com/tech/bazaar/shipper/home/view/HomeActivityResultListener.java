package com.tech.bazaar.shipper.home.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeActivityResultListener implements ActivityResultCallback<ActivityResult> {
    public final HomeActivity activity;

    public HomeActivityResultListener(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        // The callback fires only when the result code is -1 (RESULT_OK). Any other value, or a
        // null booleanCallback, does nothing.
        if (activityResult.getResultCode() == -1) {
            Function1<Boolean, Unit> booleanCallback = this.activity.getBoolCallback();
            if (booleanCallback != null) {
                booleanCallback.invoke(Boolean.TRUE);
            }
        }
    }
}
