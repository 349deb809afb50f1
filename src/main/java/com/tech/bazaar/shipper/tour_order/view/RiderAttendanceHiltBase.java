/*
 * Hilt plumbing for the rider attendance fragment: on the first attach it builds a component-aware
 * context wrapper and injects members once, rejecting a reattach to a different activity.
 * getContext and the layout inflater serve that wrapper afterwards, and every override is final so
 * subclasses cannot alter the sequence.
 */
package com.tech.bazaar.shipper.tour_order.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class RiderAttendanceHiltBase extends ChildNavBaseFragment {
    /**
     * Lazily created on attach and kept for the fragment's lifetime; nothing here resets it.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Stored from FragmentGetContextFix when the wrapper is made; only a true value lets a
     * detached fragment still return the wrapper.
     */
    public boolean hasParentContext;
    public boolean injected24;

    public RiderAttendanceHiltBase() {
        injected24 = false;
    }

    /**
     * Reads super.getContext, since the overriding getContext below calls this method and would
     * recurse.
     */
    private void ensureContextWrapper8() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // Passes when no wrapper exists yet or the wrapper already belongs to this activity;
        // otherwise checkState throws.
        boolean sameActivity = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) ? true : false;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper8();
        this.injectMembers();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper8();
        this.injectMembers();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void injectMembers() {
        // The flag turns any repeat call from a second onAttach into a no-op.
        if (!this.injected24) {
            this.injected24 = true;
            ((RiderAttendanceInjector) this.generatedComponent()).injectRiderAttendance((RiderAttendanceFragment) this);
        }
    }


    @Override
    public final Context getContext() {
        Context context = null;
        // With no host context, hands back the wrapper from an earlier ensureContextWrapper8 if
        // the flag was set, otherwise null.
        if (super.getContext() == null) {
            if (!this.hasParentContext) {
            } else {
                this.ensureContextWrapper8();
                context = this.componentContextWrapper;
            }
        } else {
            this.ensureContextWrapper8();
            context = this.componentContextWrapper;
        }
        return context;
    }
}
