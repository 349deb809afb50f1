/*
 * Gives the fragment and the views it inflates a context wrapper tied to this fragment and injects
 * members when first attached. The wrapper is built lazily by either onAttach overload and cached,
 * and injectMembers hands this TourVisitListFragment to TourVisitListFragmentInjector from
 * generatedComponent().
 */
package com.tech.bazaar.shipper.tour_order.view;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltTourVisitListFragment
    extends ChildNavBaseFragment {
  public ContextWrapper contextWrapper15;

  public boolean needsContextFix;

  public boolean injected31 = false;

  private void ensureContextWrapper15() {
    if (contextWrapper15 == null) {
      // Evaluated only when no wrapper exists; the flag keeps whatever value the first base
      // context produced.
      contextWrapper15 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper15;
    // Compares the cached wrapper's activity with the new one and fails on a mismatch, blocking
    // reattachment to another host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper15();
    injectMembers();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper15();
    injectMembers();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a context bound to the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void injectMembers() {
    if (!injected31) {
      // Flag is set first, so further onAttach calls cannot inject again, even after a failure.
      injected31 = true;
      ((TourVisitListFragmentInjector) generatedComponent())
              .inject(((TourVisitListFragment) this));
    }
  }

  // Not attached yet: null unless the context fix is disabled.
  @Override
  public final Context getContext() {
    // Returns null before the first attach because the flag is false until the wrapper exists.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper15();
    return contextWrapper15;
  }
}
