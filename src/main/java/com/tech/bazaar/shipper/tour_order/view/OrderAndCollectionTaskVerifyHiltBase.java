/*
 * Hilt plumbing for the task verification fragment: on attach it lazily creates a component-aware
 * context wrapper, guards against reattaching to another activity, and injects the subclass once.
 * getContext and the layout inflater then return that wrapper rather than the host context, and
 * the final overrides keep the wrap-then-inject sequence fixed for every subclass.
 */
package com.tech.bazaar.shipper.tour_order.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class OrderAndCollectionTaskVerifyHiltBase extends ChildNavBaseFragment {
    /**
     * Lazily set on the first attach and never cleared here, so later attaches reuse it.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Holds the FragmentGetContextFix result captured when the wrapper was made; getContext
     * consults it only while detached.
     */
    public boolean hasParentContext;
    public boolean injected22;

    public OrderAndCollectionTaskVerifyHiltBase() {
        injected22 = false;
    }

    /**
     * Goes through super.getContext because the overriding getContext calls this method and would
     * recurse.
     */
    private void ensureContextWrapper6() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // Holds when there is no wrapper yet or the wrapper's activity is this one; attaching to a
        // different activity makes checkState throw.
        boolean sameActivity = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) ? true : false;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper6();
        this.injectMembers();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper6();
        this.injectMembers();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void injectMembers() {
        // A second call, from the other onAttach overload or a later attach, finds the flag set
        // and does nothing.
        if (!this.injected22) {
            this.injected22 = true;
            ((OrderAndCollectionTaskVerifyInjector) this.generatedComponent()).injectOrderAndCollectionTaskVerify((OrderAndCollectionTaskVerifyFragment) this);
        }
    }


    @Override
    public final Context getContext() {
        Context context = null;
        // Without a host context, returns the earlier wrapper if the flag was set during a
        // previous ensureContextWrapper6, otherwise null.
        if (super.getContext() == null) {
            if (!this.hasParentContext) {
            } else {
                this.ensureContextWrapper6();
                context = this.componentContextWrapper;
            }
        } else {
            this.ensureContextWrapper6();
            context = this.componentContextWrapper;
        }
        return context;
    }
}
