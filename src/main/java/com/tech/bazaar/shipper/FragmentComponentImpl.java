/*
 * Fragment-level builder step: fragment must be called with a non-null fragment before build, and
 * each build returns a new FragmentInjectorImpl that shares the same app and activity components.
 */
package com.tech.bazaar.shipper;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Keeps only the app component and the parent activity component, and builds the fragment
 * component, FragmentInjectorImpl, from them.
 */
public final class FragmentComponentImpl implements FragmentComponentBuilder {

    public final ShipperComponent appComponent;
    public final ActivityComponentImpl activityComponentImpl;

    public Fragment fragment;

    public FragmentComponentImpl(
        ShipperComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedImpl,
        ActivityComponentImpl activityComponentImpl) {

        this.appComponent = appComponent;
        this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentImpl fragment(Fragment fragment) {
        // A null fragment fails here at once rather than later at build.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentInjectorImpl build() {
        // Fails if fragment was never set on this builder.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentInjectorImpl(appComponent, activityComponentImpl);
    }
}
