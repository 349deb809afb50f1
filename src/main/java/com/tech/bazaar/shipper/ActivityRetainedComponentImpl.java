/*
 * Activity-retained component that keeps the app component and one memoized lifecycle, and creates
 * ActivityRetainedDeps builders that pass both on to activity components. The constructor must run
 * initialize, because lifecycleProvider is null until then and getActivityRetainedLifecycle reads
 * it.
 */
package com.tech.bazaar.shipper;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends BaseRetainedActivity {

    public final ShipperComponent appComponent;

    public final ActivityRetainedComponentImpl self;

    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(ShipperComponent appComponent) {
        self = this;
        this.appComponent = appComponent;
        initialize();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    @Override
    public ActivityRetainedDeps activityComponentBuilder() {
        // Not cached: each call returns a new builder over the same app component and this
        // instance.
        return new ActivityRetainedDeps(appComponent, self);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // DoubleCheck.provider caches the first value, so although NewInstanceProvider makes a new
        // RetainedLifecycleImpl on every get, this component hands out one lifecycle for its whole
        // life.
        this.lifecycleProvider = DoubleCheck.provider(new NewInstanceProvider<>());
    }

    public static final class NewInstanceProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each get creates a new RetainedLifecycleImpl. The unchecked cast assumes T
            // is ActivityRetainedLifecycle.
            return (T) (new RetainedLifecycleImpl());
        }
    }

}
