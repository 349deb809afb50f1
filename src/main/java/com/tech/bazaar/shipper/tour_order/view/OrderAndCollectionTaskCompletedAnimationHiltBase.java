package com.tech.bazaar.shipper.tour_order.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base for OrderAndCollectionTaskCompletedAnimationFragment. It supplies a Hilt context wrapper
 * and performs member injection a single time.
 */
public abstract class OrderAndCollectionTaskCompletedAnimationHiltBase extends ChildNavBaseFragment {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
    public boolean hasParentContext;
    public boolean injected21;

    public OrderAndCollectionTaskCompletedAnimationHiltBase() {
        injected21 = false;
    }

    /**
     * The wrapper is created lazily on first need. hasParentContext is captured from the base
     * context only then, never refreshed.
     */
    private void ensureContextWrapper5() {
        if (componentContextWrapper == null) {
            componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            hasParentContext = wh.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.componentContextWrapper;
        // True when no wrapper exists yet, or when e.b of the current wrapper equals this
        // activity. Reattaching a retained fragment elsewhere is what the message forbids.
        boolean sameActivity = (wrapper == null || dagger.hilt.android.internal.managers.e.b(wrapper) == activity) ? true : false;
        io.grpc.t_2.z(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper5();
        this.injectMembers();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Either attach overload may fire; injected21 turns the repeated injectMembers call into a
        // no-op.
        this.ensureContextWrapper5();
        this.injectMembers();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning gives inflated views the wrapper as context; each call builds its own wrapper.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }


    @Override
    public final void injectMembers() {
        if (!this.injected21) {
            // Flagged before the inject call, so an exception there leaves the fragment uninjected
            // for good.
            this.injected21 = true;
            ((OrderAndCollectionTaskCompletedAnimationInjector) this.c()).injectOrderAndCollectionTaskCompletedAnimation((OrderAndCollectionTaskCompletedAnimationFragment) this);
        }
    }


    @Override
    public final Context getContext() {
        Context context = null;
        // With no base context, the result depends on hasParentContext: null if false, otherwise
        // the wrapper that already exists.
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
