/*
 * Gives a visit fragment a Hilt component context and member injection. Either attach overload
 * builds one ContextWrapper around the base context, records a Hilt flag and then injects once.
 * getContext returns that wrapper, and onGetLayoutInflater clones the inflater with a wrapper so
 * inflated views share the component.
 */
package com.tech.bazaar.shipper.visit.ui;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseVisitFragment extends ChildNavBaseFragment {

    public ContextWrapper contextWrapper19;


    public boolean contextChecked;

    public boolean injected35 = false;


    /**
     * The wrapper is created and the flag read only on the first call; later calls reuse both.
     */
    private void ensureContextWrapper19() {
        if (contextWrapper19 == null) {
            contextWrapper19 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper19;
        // A wrapper left from an earlier attach must belong to this same activity, or the check
        // fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper19();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper19();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inż = super.onGetLayoutInflater(savedInstanceState);
        return inż.cloneInContext(FragmentComponentManager.createContextWrapper(inż, this));
    }

    @Override
    public final void injectMembers() {
        // Both attach paths call this, so the flag limits injection to one run per instance.
        if (!injected35) {
            injected35 = true;
            ((VisitFragmentInjector) this.generatedComponent()).inject((TourVisitPerformVisitTasksFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null: with the flag false this returns null, and
        // with it true the earlier wrapper is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper19();
        return contextWrapper19;
    }
}
