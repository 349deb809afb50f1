/*
 * Wraps the host context and layout inflater in a context bound to this fragment and performs
 * injection once on attach. Both onAttach overloads end in injectMembers after the wrapper exists;
 * injectMembers casts generatedComponent() to TourVisitMapFragmentInjector and this to
 * TourVisitMapFragment.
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

public abstract class HiltTourVisitMapFragment
    extends ChildNavBaseFragment {
  public ContextWrapper contextWrapper16;

  public boolean needsContextFix;

  public boolean injected32 = false;

  private void ensureContextWrapper16() {
    if (contextWrapper16 == null) {
      // Lazily created and then reused; needsContextFix is captured from the same base context
      // only here.
      contextWrapper16 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper16;
    // A reattach to a different activity, with a wrapper already cached, throws here before any
    // injection.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper16();
    injectMembers();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper16();
    injectMembers();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a fragment-bound wrapper gives inflated views that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void injectMembers() {
    if (!injected32) {
      // Marked before the call, so double attach paths inject once and a failed attempt is left
      // marked.
      injected32 = true;
      ((TourVisitMapFragmentInjector) generatedComponent())
              .inject(((TourVisitMapFragment) this));
    }
  }

  // Not attached yet: null unless the context fix is disabled.
  @Override
  public final Context getContext() {
    // If the fragment was never attached, the wrapper is absent, the flag is false and null is
    // returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper16();
    return contextWrapper16;
  }
}
