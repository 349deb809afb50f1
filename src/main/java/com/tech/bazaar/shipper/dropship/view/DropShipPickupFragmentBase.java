package com.tech.bazaar.shipper.dropship.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.grpc.t_2;

/**
 * Sets the fragment's members up once, whichever of D or E runs first. Fragments built on this
 * must not be retained across activities.
 */
public abstract class DropShipPickupFragmentBase extends ChildNavBaseFragment {
    public boolean injected = false;

    /**
     * Builds the wrapper only once and never replaces it. After the first attach, componentContext
     * stays bound to that context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
            hasFragmentContext = wh.a_2.a(super.o());
        }
    }

    @Override
    public final void D(Activity activity) {
        super.D(activity);
        // componentContext must either be unset or belong to this same activity. A retained
        // fragment reattached elsewhere fails here.
        t_2.z(componentContext == null || dagger.hilt.android.internal.managers.e.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initializeComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater inflater = super.L(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void injectMembers() {
        // D and E can both run for one attach, and the flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            ((DropShipPickupInjector) c()).injectPickupFragment((DropShipPickupFragment) this);
        }
    }

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean hasFragmentContext;

    /**
     * Verify that context exists before use.
     */
    @Override
    public final Context o() {
        // Returns null only when there is no base context and none was ever recorded. Otherwise
        // the wrapper is built on demand.
        if (super.o() == null && !hasFragmentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

}
