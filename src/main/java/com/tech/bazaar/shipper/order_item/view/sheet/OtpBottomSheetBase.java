/*
 * Base for a bottom sheet dialog that attaches to Hilt by wrapping its host context, creating a
 * fragment component on first use and calling the component's inject a single time. Layout
 * inflation and the default ViewModel factory are both redirected through that component. Each
 * onAttach overload prepares the context wrapper before injecting, and getContext later hands back
 * that wrapper rather than the raw host context.
 */
package com.tech.bazaar.shipper.order_item.view.sheet;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class OtpBottomSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Read outside the lock, so it must be volatile for the double-checked creation in
     * generatedComponent to see a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasHiltContext;
    public final Object componentLock = new Object();
    /**
     * Set before injecting so the second onAttach overload, which runs during the same attach,
     * skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails with IllegalStateException when an existing wrapper belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            OtpSheetInjector entryPoint = (OtpSheetInjector) generatedComponent();
            // Throws ClassCastException unless the runtime class of this sheet is
            // QuantityBottomSheet.
            QuantityBottomSheet injector = (QuantityBottomSheet) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            OtpSheetInjector entryPoint = (OtpSheetInjector) generatedComponent();
            QuantityBottomSheet injector = (QuantityBottomSheet) this;
            entryPoint.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // Gives the cloned inflater a Hilt wrapper context so inflated views can resolve
        // fragment-scoped bindings.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is gone and the flag is off; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            // Stored next to the wrapper so later getContext calls stay consistent.
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
