/*
 * Hilt plumbing for the spot order fragment: the first attach wraps the host context once in a
 * component-aware wrapper and injects members once. getContext and the inflater then serve that
 * wrapper, and the final overrides keep wrap-then-inject fixed for subclasses.
 */
package com.tech.bazaar.shipper.tour_order.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SpotOrderHiltBase extends ChildNavBaseFragment {
    /**
     * Built on the first attach and reused; it is never cleared here.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Holds the FragmentGetContextFix result from wrapper creation; only a true value lets
     * getContext answer while the fragment is detached.
     */
    public boolean hasParentContext;
    public boolean injected25;

    public SpotOrderHiltBase() {
        injected25 = false;
    }

    /**
     * Must use super.getContext: the overriding getContext calls this method and would recurse.
     */
    private void ensureContextWrapper9() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // Accepts a first attach or a reattach to the wrapper's own activity; a different activity
        // makes checkState throw.
        boolean sameActivity = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) ? true : false;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper9();
        this.injectMembers();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper9();
        this.injectMembers();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void injectMembers() {
        // Repeated attaches, or both onAttach overloads firing, find the flag already set and skip
        // injection.
        if (!this.injected25) {
            this.injected25 = true;
            ((SpotOrderInjector) this.generatedComponent()).injectSpotOrder((SpotOrderFragment) this);
        }
    }


    @Override
    public final Context getContext() {
        Context context = null;
        // Detached: returns the wrapper from an earlier ensureContextWrapper9 when the flag is
        // true, null otherwise.
        if (super.getContext() == null) {
            if (!this.hasParentContext) {
            } else {
                this.ensureContextWrapper9();
                context = this.componentContextWrapper;
            }
        } else {
            this.ensureContextWrapper9();
            context = this.componentContextWrapper;
        }
        return context;
    }
}
