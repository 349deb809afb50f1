package com.tech.bazaar.shipper.tour_order.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base for SpotOrderFragment. It supplies a Hilt context wrapper and injects members a single
 * time.
 */
public abstract class SpotOrderHiltBase extends ChildNavBaseFragment {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
    public boolean hasParentContext;
    public boolean injected25;

    public SpotOrderHiltBase() {
        injected25 = false;
    }

    /**
     * Built on first use only. hasParentContext is fixed from the base context at that moment.
     */
    private void ensureContextWrapper9() {
        if (componentContextWrapper == null) {
            componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            hasParentContext = wh.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.componentContextWrapper;
        // True on first attach, or when e.b of the current wrapper is this activity. The message
        // forbids retained fragments.
        boolean sameActivity = (wrapper == null || dagger.hilt.android.internal.managers.e.b(wrapper) == activity) ? true : false;
        io.grpc.t_2.z(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper9();
        this.injectMembers();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Either overload can trigger injection; injected25 keeps it to one run.
        this.ensureContextWrapper9();
        this.injectMembers();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapper as their context; each call makes a fresh wrapper.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }


    @Override
    public final void injectMembers() {
        if (!this.injected25) {
            // Set first, so an exception from inject is not followed by a retry.
            this.injected25 = true;
            ((SpotOrderInjector) this.c()).injectSpotOrder((SpotOrderFragment) this);
        }
    }


    @Override
    public final Context getContext() {
        Context context = null;
        // Null only if the base context is missing and hasParentContext is false. The wrapper
        // already exists whenever hasParentContext is true.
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
