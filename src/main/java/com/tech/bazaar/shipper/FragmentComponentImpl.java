package com.tech.bazaar.shipper;

/**
 * Keeps only the app component and the parent activity component. It declares no injection methods
 * of its own.
 */
public final class FragmentComponentImpl {

    public final ShipperComponent appComponent;
    public final ActivityComponentImpl activityComponentImpl;

    public FragmentComponentImpl(
        ShipperComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedImpl,
        ActivityComponentImpl activityComponentImpl) {

        this.appComponent = appComponent;
        this.activityComponentImpl = activityComponentImpl;
    }
}
