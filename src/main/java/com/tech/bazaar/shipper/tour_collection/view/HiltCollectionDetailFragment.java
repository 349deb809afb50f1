/*
 * Base fragment that wires Hilt injection into CollectionDetailFragment. Either attach callback
 * builds a component-aware context wrapper, at most once, and then injects members, at most once.
 * getContext and the layout inflater both hand out that wrapper, so inflated views and lookups
 * resolve through the fragment's component. The wrapper and the two flags are instance state
 * shared by these callbacks, and the wrapper is created before injection on every path.
 */
package com.tech.bazaar.shipper.tour_collection.view;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.NavPagerBaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltCollectionDetailFragment extends NavPagerBaseFragment {

    public ContextWrapper fragmentContextWrapper;
    public boolean hasParentContext;
    public boolean injected19 = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context context = this.fragmentContextWrapper;
        // Throws if the fragment is attached again to a different activity, because the cached
        // wrapper still points at the first one.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment see the component-aware
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and the flag unset, this returns null instead of
        // building a wrapper around nothing.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }

        ensureComponentContext();
        return this.fragmentContextWrapper;
    }

    private void ensureComponentContext() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this);
            // When the getContext fix is disabled, this flag makes getContext keep returning the
            // wrapper even after the base context is gone.
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectMembers() {
        // Both onAttach overloads call this method, so the flag limits injection to one run per
        // instance.
        if (!this.injected19) {
            this.injected19 = true;
            ((CollectionDetailInjector) this.generatedComponent()).inject((CollectionDetailFragment) this);
        }
    }
}
