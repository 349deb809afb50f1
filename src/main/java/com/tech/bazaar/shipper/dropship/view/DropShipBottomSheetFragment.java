package com.tech.bazaar.shipper.dropship.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.grpc.t_2;

/**
 * The bottom-sheet variant keeps its own lazily created component manager behind a lock.
 */
public abstract class DropShipBottomSheetFragment extends com.google.android.material.bottomsheet.c_2 implements bi.b {
    public volatile dagger.hilt.android.internal.managers.e componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        // Unlike E, this path sets e0 itself rather than calling super.D.
        e0 = true;
        // Attaching again with a different activity trips this check, because componentContext is
        // kept from the first attach.
        t_2.z(componentContext == null || dagger.hilt.android.internal.managers.e.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // This shares the injected flag with E, so injectBottomSheet runs at most once per
        // instance.
        if (!injected) {
            injected = true;
            DropShipBottomSheetInjector injector = (DropShipBottomSheetInjector) c();
            DropShipBottomSheet bottomSheet = (DropShipBottomSheet) this;
            injector.injectBottomSheet();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initializeComponentContext();
        // The same guard as in D applies here, and whichever path comes first does the injection.
        if (!injected) {
            injected = true;
            DropShipBottomSheetInjector injector = (DropShipBottomSheetInjector) c();
            DropShipBottomSheet bottomSheet = (DropShipBottomSheet) this;
            injector.injectBottomSheet();
        }
    }

    @Override
    public final LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater inflater = super.L(savedInstanceState);
        // Views inflated through this inflater see the fragment-bound wrapper instead of the bare
        // inflater context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object c() {
        // This is double-checked locking. Because componentManager is volatile, other threads see
        // a fully built manager, and at most one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.e(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final q0_2.b e() {
        return yh.a_2.b(this, super.e());
    }

    public final void initializeComponentContext() {
        // The wrapper is set once and later calls reuse it. hasFragmentContext records the state
        // of the base context at that moment.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.o(), this);
            hasFragmentContext = wh.a_2.a(super.o());
        }
    }

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean hasFragmentContext;

    /**
     * Verify that context exists before use.
     */
    @Override
    public final Context o() {
        // This returns null only when there is no base context and none was recorded at creation.
        if (super.o() == null && !hasFragmentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

}
