/*
 * Adds Hilt injection to PickupTasksFragment on top of ChildNavBaseFragment. Each onAttach
 * overload wraps the host context in a component context and then injects members once via
 * PickupTasksInjector. The wrapper must be in place before injection, because injection reaches
 * its component through it. getContext and onGetLayoutInflater return that same wrapped context,
 * so views and dependency lookups share one component.
 */
package com.tech.bazaar.shipper.pickup.tasks.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class PickupTasksBaseFragment extends ChildNavBaseFragment {
    public ContextWrapper componentContext;
    public boolean hasParentContext;
    public boolean injected10 = false;

    /**
     * Runs once per wrapper. hasParentContext is captured here and is false before the first call.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails if the cached wrapper resolves to another activity, which would mean the fragment
        // is being reattached to a new host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void injectMembers() {
        // The guard limits injection to one time per instance, and the cast requires a
        // PickupTasksFragment.
        if (!injected10) {
            injected10 = true;
            ((PickupTasksInjector) generatedComponent()).injectTasksFragment(
                    (PickupTasksFragment) this
            );
        }
    }



    @Override
    public final Context getContext() {
        // Gives null only when detached with the flag false. In every other case it gives the
        // wrapper, creating it on demand.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }



}
