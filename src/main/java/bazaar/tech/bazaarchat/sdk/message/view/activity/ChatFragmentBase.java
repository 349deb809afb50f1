package bazaar.tech.bazaarchat.sdk.message.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bazaar.tech.bazaarchat.sdk.base.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.grpc.t_2;

public abstract class ChatFragmentBase extends BaseFragment
        implements bi.b {
  public final Object componentLock = new Object();

  /**
   * Must stay volatile for the double-checked locking in c() to publish a fully built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  public boolean injected = false;

  @Override
  public final Context o() {
    // Returns null only while both the base context and the wrapper are missing. Once built, the
    // wrapper is returned even if the base context is gone.
    if (super.o() == null && fragmentContextWrapper == null) {
      return null;
    }
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          new ViewComponentManager.FragmentContextWrapper(super.o(), this);
    }
    return fragmentContextWrapper;
  }

  @Override
  public final void E(Context context) {
    super.E(context);
    // The wrapper is built on the first attach and reused afterwards.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          new ViewComponentManager.FragmentContextWrapper(super.o(), this);
    }
    // Set before injecting, so whichever of E or D runs second does not inject again.
    if (!injected) {
      injected = true;
      ((ChatFragmentInjector) c()).injectChatFragment((ChatFragment) this);
    }
  }

  @Override
  public final void D(Activity activity) {
    e0 = true;
      // Throws if the fragment is attached to a different activity than the one the existing
      // wrapper was built for.
      t_2.z(
          fragmentContextWrapper == null
              || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
          "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          new ViewComponentManager.FragmentContextWrapper(super.o(), this);
    }
    if (!injected) {
      injected = true;
      ((ChatFragmentInjector) c()).injectChatFragment((ChatFragment) this);
    }
  }

  @Override
  public final LayoutInflater L(Bundle savedInstanceState) {
    LayoutInflater inflater = super.L(savedInstanceState);
    // Rewraps the inflater so views inflated here get a context tied to this fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  /**
   * Lazily creates the fragment component manager with double-checked locking and returns its
   * generated component.
   */
  @Override
  public final Object c() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.c();
  }

  @Override
  public final ViewModelProvider.Factory e() {
    return yh.a_2.b(this, super.e());
  }
}
