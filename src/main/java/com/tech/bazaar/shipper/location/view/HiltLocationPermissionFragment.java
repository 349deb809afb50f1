/*
 * Hilt base for the location permission fragment. On attach it builds a context wrapper tied to
 * this fragment, then asks the component to inject a LocationPermissionFragment, but only the
 * first time. getContext and onGetLayoutInflater hand out that wrapper, so later lookups and
 * inflated views resolve against the fragment's component. The three fields hold state shared
 * across these callbacks, and the wrapper must exist before injection runs.
 */
package com.tech.bazaar.shipper.location.view;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.tech.bazaar.shipper.base.view.NavBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltLocationPermissionFragment extends NavBaseFragment {

    public ContextWrapper contextWrapper;

    public boolean contextWrapped;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Reattaching with a cached wrapper from another activity fails here, because that wrapper
        // would keep the old activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectMembers();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectMembers();
    }

    @Override
    public final Context getContext() {
        // A detached fragment has no context unless the context fix is disabled
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, when the wrapper is made; true lets getContext keep returning the wrapper
            // after detach.
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a fresh wrapper on each call, so the views it inflates see
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            // Set before injecting, so that when both onAttach overloads run, or the fragment
            // attaches again, injection does not repeat.
            this.injected = true;
            ((LocationPermissionFragmentInjector) this.generatedComponent()).injectLocationPermissionFragment((LocationPermissionFragment) this);
        }
    }
}
