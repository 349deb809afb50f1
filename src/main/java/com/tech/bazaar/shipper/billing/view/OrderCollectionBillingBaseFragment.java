/*
 * Adds a second Hilt injection step on top of ChildNavBaseFragment, injecting this instance as an
 * OrderAndCollectionTaskBillingFragment through OrderCollectionBillingInjector. It keeps its own
 * wrapper, flag and context-mode fields, suffixed 2, and still uses the inherited
 * generatedComponent(). Both attach paths run the parent attach first, then build contextWrapper2
 * once and call injectMembers(). The attach and context methods are final, so subclasses cannot
 * change this order.
 */
package com.tech.bazaar.shipper.billing.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.Preconditions;

public abstract class OrderCollectionBillingBaseFragment extends ChildNavBaseFragment {
    /**
     * Created once by ensureContextWrapper2() and returned by getContext().
     */
    public ContextWrapper contextWrapper2;
    public boolean injected2;
    /**
     * Captured with contextWrapper2; when true, getContext() returns the wrapper even though the
     * host context is null.
     */
    public boolean isHiltContext2;

    public OrderCollectionBillingBaseFragment() {
        this.injected2 = false;
    }

    private void ensureContextWrapper2() {
        if (this.contextWrapper2 == null) {
            this.contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext2 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper2;
        // Only the wrapper made here is checked: on a reattach it must resolve to the same
        // activity as the new one, or the check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper2();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper2();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper per call, so views inflated through it resolve this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Final override, so any call to injectMembers() on this instance, including one from a
     * superclass, lands here. Because injected2 is set before injecting, repeat calls return
     * early. The instance must be an OrderAndCollectionTaskBillingFragment, or the cast throws.
     */
    @Override
    public final void injectMembers() {
        if (this.injected2) {
            return;
        }
        this.injected2 = true;
        ((OrderCollectionBillingInjector) generatedComponent()).injectOrderCollection((OrderAndCollectionTaskBillingFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while super.getContext() is null and isHiltContext2 is false. Otherwise it
        // always returns contextWrapper2.
        if (super.getContext() == null && !this.isHiltContext2) {
            return null;
        }
        ensureContextWrapper2();
        return this.contextWrapper2;
    }
}
