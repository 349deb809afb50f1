package com.tech.bazaar.shipper.home.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.Hilt_NavBaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.grpc.t_2;

/**
 * Home fragment base that injects once per instance, no matter how many attach callbacks arrive.
 */
public abstract class BaseHomeFragment extends Hilt_NavBaseFragment {
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        super.D(activity);
        // The check must run before ensureContextWrapper. Once the wrapper exists, a reattach to a
        // different activity is rejected.
        t_2.z(componentContext == null || dagger.hilt.android.internal.managers.e.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final void E(Context context) {
        // If D has already injected this instance, injectMembers below is a no-op.
        super.E(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater inflater = super.L(savedInstanceState);
        // The inflater is cloned so inflated views get the fragment-bound wrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is created only once, and later attaches keep the first context.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
            hasFragmentContext = wh.a_2.a(super.o());
        }
    }

    @Override
    public final void injectMembers() {
        // Because the flag is set before the call, a nested injectMembers call returns at once.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) c()).injectFragment((HomeFragment) this);
        }
    }

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean hasFragmentContext;

    /**
     * Verify that context exists before use.
     */
    @Override
    public final Context o() {
        // This returns null only when there is no base context and none was seen at wrapper
        // creation.
        if (super.o() == null && !hasFragmentContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

}
