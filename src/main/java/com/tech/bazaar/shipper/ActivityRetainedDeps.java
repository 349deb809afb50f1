package com.tech.bazaar.shipper;

/**
 * A pair of references handed out by ActivityRetainedComponentImpl.getActivityRetainedDeps. Each
 * call there builds a new instance.
 */
public final class ActivityRetainedDeps {
    public final ShipperComponent appComponent;
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public ActivityRetainedDeps(ShipperComponent appComponent, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.appComponent = appComponent;
        this.activityRetainedImpl = activityRetainedImpl;
    }
}
