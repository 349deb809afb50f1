/*
 * Hilt base class for ReasonsDialogFragment, a DialogFragment: generatedComponent lazily builds a
 * single FragmentComponentManager, ensureContext wraps the host context once, and the first
 * onAttach injects the fragment through ReasonsDialogInjector. The shared injected flag keeps
 * injection to one run across both onAttach overloads, and getContext and onGetLayoutInflater
 * return Hilt-wrapped contexts.
 */
package com.tech.bazaar.shipper.reasons.view;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseReasonsDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check under the lock stops two racing threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public ContextWrapper componentContext;
    public boolean isHiltParentContext;
    /**
     * Flips to true on the first attach and stays true for the fragment's lifetime.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-annotated ViewModels are created through this
        // fragment's component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Injection casts to ReasonsDialogFragment, so any other subclass fails with
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            // Hilt injection!
            ReasonsDialogFragment fragment = (ReasonsDialogFragment) this;
            ((ReasonsDialogInjector) fragment.generatedComponent()).inject(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.componentContext;
        // Fails with IllegalStateException when a wrapper already exists for a different activity,
        // as happens if a retained instance is attached again.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // We need context ready in onAttach
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Hilt injection!
            ReasonsDialogFragment fragment = (ReasonsDialogFragment) this;
            ((ReasonsDialogInjector) fragment.generatedComponent()).inject(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // Null only if super.getContext() is null and isHiltParentContext is false. Otherwise it returns
        // the wrapper, creating it if needed.
        if (super.getContext() == null && !isHiltParentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {
        if (componentContext == null) {
            // Built only once; later calls keep this wrapper and the flag below even if the host
            // context changes.
            Context contextFromSuper = super.getContext();

            componentContext = FragmentComponentManager.createContextWrapper(contextFromSuper, this);

            // Decides whether getContext may still return the wrapper when super.getContext() is
            // null.
            isHiltParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
