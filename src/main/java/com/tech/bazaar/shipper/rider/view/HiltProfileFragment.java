/*
 * Sets up dependency injection for the profile fragment. onAttach builds a component context
 * wrapper around the host context, then calls injectMembers, which casts generatedComponent() to
 * ProfileFragmentInjector and injects this fragment once. getContext and onGetLayoutInflater
 * return the same wrapped context so later lookups and inflated views reach the fragment's
 * component. The wrapper and the contextIsHilt flag are set together on first use and never reset.
 */
package com.tech.bazaar.shipper.rider.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltProfileFragment extends ChildNavBaseFragment {
    public ContextWrapper componentContext;
    public boolean contextIsHilt;
    public boolean injected17 = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Whether the get-context fix is disabled decides, in getContext, if a detached
            // fragment still returns its wrapper.
            this.contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must
        // match the new one, or the check throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component-wrapped context into every view this fragment inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectMembers() {
        // Setting injected17 before injecting keeps repeated attaches from injecting twice.
        if (!this.injected17) {
            this.injected17 = true;
            ((ProfileFragmentInjector) generatedComponent()).inject((RiderProfileFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Example: once detached, with the fix enabled, the host context is null and contextIsHilt
        // is false, so null is returned.
        if (super.getContext() == null && !this.contextIsHilt) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
