package com.tech.bazaar.shipper;

import lifecycle.ActivityRetainedLifecycleImpl;
import providers.ValueProvider;
import retained.RetainedLifecycle;

/**
 * Retained scope. It is created with only the app component and owns the retained lifecycle
 * provider.
 */
public final class ActivityRetainedComponentImpl extends BaseRetainedActivity {

    public final ShipperComponent appComponent;

    public final ActivityRetainedComponentImpl self;

    public ValueProvider<RetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(ShipperComponent appComponent) {
        self = this;
        this.appComponent = appComponent;
        // Must run last. lifecycleProvider stays null until this call, so
        // getActivityRetainedLifecycle would fail before it.
        initialize();
    }

    @Override
    public RetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycleProvider.get();
    }

    @Override
    public ActivityRetainedDeps getActivityRetainedDeps() {
        return new ActivityRetainedDeps(appComponent, self);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        this.lifecycleProvider = dagger.internal.a_2.b(new NewInstanceProvider<>());
    }

    public static final class NewInstanceProvider<T> implements ValueProvider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each get creates a new ActivityRetainedLifecycleImpl. The unchecked cast assumes T
            // is RetainedLifecycle.
            return (T) (new ActivityRetainedLifecycleImpl());
        }
    }

}
