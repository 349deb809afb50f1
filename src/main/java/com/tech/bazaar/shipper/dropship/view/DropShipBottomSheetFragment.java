/*
 * Hooks a bottom sheet dialog fragment into Hilt: on attach it wraps the host context, builds the
 * fragment component on first use and injects the sheet once. getContext, onGetLayoutInflater and
 * the ViewModel factory hand out objects tied to that component. All of them therefore depend on
 * the lazily set componentContext and componentManager.
 */
package com.tech.bazaar.shipper.dropship.view;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class DropShipBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Like the Context overload, this path calls super.onAttach first.
        super.onAttach(activity);
        // A first attach, with no wrapper yet, passes; a later one must target the activity the
        // wrapper resolves to, or the check throws.
        Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Runs once per instance; the casts need this object to be a
        // DropshipPickupQuantitySheetDialogFragment and the component a
        // DropShipBottomSheetInjector.
        if (!injected) {
            injected = true;
            DropShipBottomSheetInjector injector = (DropShipBottomSheetInjector) generatedComponent();
            DropshipPickupQuantitySheetDialogFragment bottomSheet = (DropshipPickupQuantitySheetDialogFragment) this;
            injector.injectBottomSheet();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, since the wrapper is built from super.getContext(), which is
        // null until the fragment is attached.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            DropShipBottomSheetInjector injector = (DropShipBottomSheetInjector) generatedComponent();
            DropshipPickupQuantitySheetDialogFragment bottomSheet = (DropshipPickupQuantitySheetDialogFragment) this;
            injector.injectBottomSheet();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context that leads back to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built once, from the first attached context; hasFragmentContext is read from that same
        // context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFragmentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ContextWrapper componentContext;

    public boolean hasFragmentContext;

    /**
     * Verify that context exists before use.
     */
    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null; null is returned unless hasFragmentContext is
        // true, which keeps returning the first wrapper.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

}
