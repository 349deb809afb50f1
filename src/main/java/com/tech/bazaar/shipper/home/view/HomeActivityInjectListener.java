package com.tech.bazaar.shipper.home.view;

/**
 * Performs the activity's injection once and flips the shared injected flag.
 */
public final class HomeActivityInjectListener implements androidx.activity.contextaware.d_2 {
    public final BaseHomeActivity activity;

    public HomeActivityInjectListener(BaseHomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a() {
        BaseHomeActivity activity = this.activity;
        // The flag stops a second injection if a() runs more than once.
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivityInjector) activity.c()).injectActivity((HomeActivity) activity);
        }
    }
}
