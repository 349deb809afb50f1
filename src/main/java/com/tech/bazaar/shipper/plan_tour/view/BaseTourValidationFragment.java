/*
 * Wires Hilt member injection into TourValidationFragment with FragmentComponentManager. A context
 * wrapper is created on first attach, a later attach to a different activity is refused, and
 * members are injected once through TourValidationInjector. getContext() and onGetLayoutInflater()
 * return wrapped contexts, so the fragment and its inflated views resolve dependencies through it.
 * The casts in injectMembers() hold only when the subclass is TourValidationFragment.
 */
package com.tech.bazaar.shipper.plan_tour.view;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseTourValidationFragment extends ChildNavBaseFragment {
    /**
     * Created once from the first base context; getContext() returns it afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled(); if true, getContext()
     * returns the wrapper even when the base context is null.
     */
    public boolean hasHiltContext;
    /**
     * Ensures injection happens once although both attach overloads lead to injectMembers().
     */
    public boolean injected = false;

    public BaseTourValidationFragment()
    {
    }

    @Override
    public final Context getContext()
    {
        // A missing base context gives null unless the flag is true.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Taken before initContextWrapper(), so the test applies to a wrapper from an earlier
        // attach; a different activity makes checkState throw IllegalStateException.
        ContextWrapper wrapper = contextWrapper;
        // Passes only when no wrapper exists yet or FragmentComponentManager.findActivity(wrapper) is this
        // same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    private void initContextWrapper()
    {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated only alongside the first wrapper creation.
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        // super.onAttach(context) can also call onAttach(Activity); the second injectMembers() is
        // then skipped by the flag.
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper on every call, based on the inflater's context, so inflated views
        // get a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectMembers()
    {
        if (!injected) {
            // Set first, so a throwing inject is not retried on later attaches; the casts need a
            // TourValidationInjector component and a TourValidationFragment instance, otherwise a
            // ClassCastException is thrown.
            injected = true;
            ((TourValidationInjector) generatedComponent()).inject((TourValidationFragment) this);
        }
    }
}
