package com.tech.bazaar.shipper.plan_tour.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.grpc.t_2;

/**
 * Injection runs at most once, from whichever of D(Activity) or E(Context) runs first. The
 * injected flag blocks the second call.
 */
public abstract class ViewComponentBottomSheetFragment extends BottomSheetDialogFragment implements bi.b {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    /**
     * volatile lets the double-checked creation in c() publish a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ViewComponentBottomSheetFragment()
    {
    }

    @Override
    public final Context o()
    {
        // Returns null only while the parent gives no context and no Hilt context was ever
        // recorded. After that the stored wrapper is returned.
        if (super.o() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void D(Activity activity)
    {
        e0 = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes only when no wrapper exists yet or FragmentComponentManager.b(wrapper) is this
        // same activity.
        t_2.z(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The cast requires this to be a ListItemBottomSheet. Any other subclass throws
        // ClassCastException here.
        if (!injected) {
            injected = true;
            ((FragmentInjector) c()).injectFragment((ListItemBottomSheet) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return yh.a_2.b(this, super.e());
    }

    public final void initContextWrapper()
    {
        // The wrapper is built once from the first parent context and kept afterwards.
        if (contextWrapper == null) {
            Context context = super.o();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            hasHiltContext = wh.a_2.a(super.o());
        }
    }

    @Override
    public final void E(Context context)
    {
        super.E(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) c()).injectFragment((ListItemBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater L(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.L(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Lazily creates the component manager using double-checked locking
    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }
}
