/*
 * Adds Hilt setup to a NavBaseFragment. Each onAttach overload wraps the host context once through
 * ensureContextWrapper, then injects the fragment as a HomeFragment through its component, guarded
 * by injected. getContext and onGetLayoutInflater return contexts tied to this fragment.
 */
package com.tech.bazaar.shipper.home.view;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.NavBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHomeFragment extends NavBaseFragment {
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes; reattaching to an activity other than the one the wrapper
        // resolves to throws with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        // If onAttach(Activity) has already injected this instance, injectMembers below is a no-op.
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context that leads back to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Built from super.getContext(), so it must run after super.onAttach; later calls keep
            // the first wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            // Set before the cast and the injector call; the cast needs this object to be a
            // HomeFragment.
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectFragment((HomeFragment) this);
        }
    }

    public ContextWrapper componentContext;

    public boolean hasFragmentContext;

    /**
     * Verify that context exists before use.
     */
    @Override
    public final Context getContext() {
        // After detach, returns null unless hasFragmentContext is true, in which case the first
        // wrapper is returned.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

}
