/*
 * Hilt base class for a bottom sheet: it lazily creates one FragmentComponentManager, wraps the
 * fragment's context in a Hilt context wrapper, and injects the fragment on its first onAttach by
 * casting to CollectionCancellationBottomSheet. Both onAttach overloads share the injected flag,
 * so injection runs once however many attach callbacks fire. getContext, ensureContext and
 * onGetLayoutInflater route through Hilt wrappers, and the default ViewModel factory goes through
 * Hilt's fragment factory.
 */
package com.tech.bazaar.shipper.reasons.view;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so two racing threads build only one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public ContextWrapper componentContext;
    public boolean isHiltParentContext;
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Injection needs this object to be a CollectionCancellationBottomSheet; any other
        // subclass fails the cast.
        if (!this.injected) {
            // Set before injecting so the other onAttach overload, if it also runs, skips
            // injection.
            this.injected = true;
            ((ReasonsBottomSheetInjector) this.generatedComponent()).inject((CollectionCancellationBottomSheet) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.componentContext;
        // Throws IllegalStateException if the fragment is attached to a different activity than
        // its existing wrapper belongs to.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((ReasonsBottomSheetInjector) this.generatedComponent()).inject((CollectionCancellationBottomSheet) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and isHiltParentContext is false. Otherwise it
        // returns the cached wrapper.
        if (super.getContext() == null && !isHiltParentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {
        // The wrapper is built once. Later calls keep the first wrapper and isHiltParentContext,
        // even if super.getContext() changes.
        if (componentContext == null) {
            Context contextFromSuper = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(contextFromSuper, this);
            isHiltParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get an inflater whose context is a Hilt wrapper around this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
