/*
 * Builder step between the retained component and an activity component: activity must be called
 * with a non-null activity before build, which otherwise fails its requirement check.
 */
package com.tech.bazaar.shipper;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * A pair of references handed out by ActivityRetainedComponentImpl.activityComponentBuilder. Each
 * call there builds a new instance, which builds the activity component.
 */
public final class ActivityRetainedDeps implements ActivityComponentBuilder {
    public final ShipperComponent appComponent;
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public Activity activity;

    public ActivityRetainedDeps(ShipperComponent appComponent, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.appComponent = appComponent;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ActivityRetainedDeps activity(Activity activity) {
        // A null activity fails here at once rather than later at build.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        // Only the presence of an activity is checked; the new ActivityComponentImpl receives the
        // two component references.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(appComponent, activityRetainedImpl);
    }
}
