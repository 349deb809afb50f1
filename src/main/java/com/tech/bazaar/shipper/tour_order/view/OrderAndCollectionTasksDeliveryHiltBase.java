/*
 * Hilt plumbing for the delivery tasks fragment: the first attach wraps the host context in a
 * component-aware wrapper and runs member injection, and the injected flag stops it from running
 * again. getContext and onGetLayoutInflater return that wrapper afterwards, so the fragment's
 * views and lookups see the Hilt component. The final overrides keep this wrap-then-inject order
 * for every subclass.
 */
package com.tech.bazaar.shipper.tour_order.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class OrderAndCollectionTasksDeliveryHiltBase extends ChildNavBaseFragment {
    /**
     * Made on the first attach, reused afterwards, and never cleared in this class.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Captured from FragmentGetContextFix when the wrapper is built; governs getContext only while
     * the fragment is detached.
     */
    public boolean hasParentContext;
    public boolean injected23;

    public OrderAndCollectionTasksDeliveryHiltBase() {
        injected23 = false;
    }

    /**
     * Calls super.getContext because this class's getContext calls this method and would otherwise
     * recurse.
     */
    private void ensureContextWrapper7() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // Succeeds on a first attach or a reattach to the same activity as the existing wrapper;
        // any other activity makes checkState throw.
        boolean sameActivity = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) ? true : false;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper7();
        this.injectMembers();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper7();
        this.injectMembers();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void injectMembers() {
        // Ensures a single injection even when both onAttach overloads run or the fragment
        // attaches more than once.
        if (!this.injected23) {
            this.injected23 = true;
            ((OrderAndCollectionTasksDeliveryInjector) this.generatedComponent()).injectOrderAndCollectionTasksDelivery((OrderAndCollectionTasksDeliveryFragment) this);
        }
    }


    @Override
    public final Context getContext() {
        Context context = null;
        // Detached case: a set flag implies ensureContextWrapper7 already ran, so the existing
        // wrapper is returned; an unset flag yields null.
        if (super.getContext() == null) {
            if (!this.hasParentContext) {
            } else {
                this.ensureContextWrapper7();
                context = this.componentContextWrapper;
            }
        } else {
            this.ensureContextWrapper7();
            context = this.componentContextWrapper;
        }
        return context;
    }
}
