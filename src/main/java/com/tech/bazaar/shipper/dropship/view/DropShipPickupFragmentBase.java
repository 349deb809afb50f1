/*
 * Adds Hilt setup to a ChildNavBaseFragment. Both onAttach overloads wrap the host context once
 * and then call injectMembers, which injects this instance as a DropShipPickupFragment through the
 * component at most once. getContext and onGetLayoutInflater return contexts tied to this fragment
 * through the same wrapper.
 */
package com.tech.bazaar.shipper.dropship.view;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class DropShipPickupFragmentBase extends ChildNavBaseFragment {
    /**
     * Set before the injector call, so whichever onAttach overload runs later skips injection.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext(), so it must run after super.onAttach.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching is only allowed to the activity the existing wrapper resolves to; otherwise
        // the check throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectMembers() {
        // The casts require the concrete subclass to be DropShipPickupFragment and
        // generatedComponent() to implement DropShipPickupInjector.
        if (!injected) {
            injected = true;
            ((DropShipPickupInjector) generatedComponent()).injectPickupFragment((DropShipPickupFragment) this);
        }
    }

    public ContextWrapper componentContext;

    public boolean hasFragmentContext;

    /**
     * Verify that context exists before use.
     */
    @Override
    public final Context getContext() {
        // Returns null after detach unless hasFragmentContext is true; otherwise it ensures the
        // wrapper exists and returns it.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

}
