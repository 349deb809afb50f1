/*
 * Runs Hilt injection for a bottom sheet dialog that keeps its own FragmentComponentManager.
 * Attaching creates a context wrapper once, rejects reattachment to a different activity, and
 * injects once by casting generatedComponent() to FragmentInjector and passing this as a
 * ListItemBottomSheet. The manager is built lazily under componentLock. getContext() and
 * onGetLayoutInflater() supply wrapped contexts, and getDefaultViewModelProviderFactory() sends
 * default ViewModel creation through Hilt's fragment factory. Only a ListItemBottomSheet subclass
 * survives the casts.
 */
package com.tech.bazaar.shipper.plan_tour.view;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class ViewComponentBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built from the first base context and reused by getContext() afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * From FragmentGetContextFix.isFragmentGetContextFixDisabled(); true lets getContext() return
     * the wrapper with no base context.
     */
    public boolean hasHiltContext;
    /**
     * volatile lets the double-checked creation in generatedComponent() publish a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used only for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Checked by both onAttach overloads so injectFragment runs once.
     */
    public boolean injected = false;

    public ViewComponentBottomSheetFragment()
    {
    }

    @Override
    public final Context getContext()
    {
        // Gives null when the base context is missing and the flag is false.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Captured before initContextWrapper(), so a wrapper from a previous attach is what gets
        // compared; a different activity makes checkState throw IllegalStateException.
        ContextWrapper wrapper = contextWrapper;
        // Passes only when no wrapper exists yet or FragmentComponentManager.findActivity(wrapper) is this
        // same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Flipped before the cast and call, so a ClassCastException or a failing
            // injectFragment is not retried; the component must implement FragmentInjector and
            // this must be a ListItemBottomSheet.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((ListItemBottomSheet) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory through Hilt's DefaultViewModelFactories, so
        // ViewModels requested with the default provider can be created by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper()
    {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Happens only with the first wrapper, so the flag reflects the first attach context.
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        // super.onAttach(context) can also call onAttach(Activity); the flag then turns this
        // second injection attempt into a no-op.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((ListItemBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper per call around the inflater's context, so inflated views get a
        // context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager using double-checked locking
    @Override
    public final Object generatedComponent() {
        // The first null check avoids the lock after creation; the second, inside the lock, keeps
        // two racing threads from each constructing a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call asks the existing manager for its component.
        return componentManager.generatedComponent();
    }
}
