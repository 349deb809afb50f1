package com.tech.bazaar.shipper.plan_tour.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.grpc.t_2;

/**
 * Members are injected at most once, from whichever of D(Activity) or E(Context) runs first.
 */
public abstract class BaseTourInventoryFragment extends ChildNavBaseFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public boolean injected = false;

    public BaseTourInventoryFragment()
    {
    }

    @Override
    public final Context o()
    {
        // Returns null only while the parent gives no context and no Hilt context was recorded.
        // Otherwise the stored wrapper is returned.
        if (super.o() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void D(Activity activity)
    {
        super.D(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes only when no wrapper exists yet or FragmentComponentManager.b(wrapper) is this
        // same activity.
        t_2.z(wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    private void initContextWrapper()
    {
        // Built once from the first parent context; later calls keep it.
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
        injectMembers();
    }

    @Override
    public final LayoutInflater L(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.L(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void injectMembers()
    {
        // The cast requires this to be a TourInventoryFragment, or ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((TourInventoryInjector) c()).inject((TourInventoryFragment) this);
        }
    }
}
