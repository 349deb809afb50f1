/*
 * Hilt plumbing for the task-completed animation fragment: the first attach lazily wraps the host
 * context in a component-aware wrapper and performs member injection a single time. From then on
 * getContext and onGetLayoutInflater serve that wrapper, so inflated views and lookups reach the
 * Hilt component. All overrides are final, fixing the order of wrapping before injecting.
 */
package com.tech.bazaar.shipper.tour_order.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class OrderAndCollectionTaskCompletedAnimationHiltBase extends ChildNavBaseFragment {
    /**
     * Created once on the first attach and kept afterwards; the reattach check compares its
     * activity with the new one.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Copied from FragmentGetContextFix at wrapper creation and decides whether a detached
     * fragment still reports a context.
     */
    public boolean hasParentContext;
    public boolean injected21;

    public OrderAndCollectionTaskCompletedAnimationHiltBase() {
        injected21 = false;
    }

    /**
     * Uses super.getContext, not this.getContext, since the override below calls this method and
     * would loop.
     */
    private void ensureContextWrapper5() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // True on the first attach (no wrapper yet) or when reattaching to the activity the
        // wrapper already belongs to; a different activity makes checkState throw.
        boolean sameActivity = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) ? true : false;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper5();
        this.injectMembers();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper5();
        this.injectMembers();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component wrapper so views inflated by this fragment
        // resolve Hilt bindings.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void injectMembers() {
        // The flag makes any later call a no-op, so repeated attaches never inject twice.
        if (!this.injected21) {
            this.injected21 = true;
            ((OrderAndCollectionTaskCompletedAnimationInjector) this.generatedComponent()).injectOrderAndCollectionTaskCompletedAnimation((OrderAndCollectionTaskCompletedAnimationFragment) this);
        }
    }


    @Override
    public final Context getContext() {
        Context context = null;
        // With no host context, returns the stored wrapper only if the flag was set by a previous
        // ensureContextWrapper5 call, else null.
        if (super.getContext() == null) {
            if (!this.hasParentContext) {
            } else {
                this.ensureContextWrapper5();
                context = this.componentContextWrapper;
            }
        } else {
            this.ensureContextWrapper5();
            context = this.componentContextWrapper;
        }
        return context;
    }
}
