/*
 * Injects a BaseHomeActivity when its context becomes available, through its component cast to
 * HomeActivityInjector.
 */
package com.tech.bazaar.shipper.home.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HomeActivityInjectListener implements OnContextAvailableListener {
    /**
     * The activity that registered this listener in its constructor.
     */
    public final BaseHomeActivity activity;

    public HomeActivityInjectListener(BaseHomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHomeActivity activity = this.activity;
        // The flag stops a second injection if onContextAvailable runs more than once.
        if (!activity.injected) {
            // Set before the cast, which needs the activity to be a HomeActivity.
            activity.injected = true;
            ((HomeActivityInjector) activity.generatedComponent()).injectActivity((HomeActivity) activity);
        }
    }
}
