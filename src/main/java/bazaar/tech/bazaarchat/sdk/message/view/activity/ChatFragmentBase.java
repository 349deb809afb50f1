/*
 * Base fragment that brings Hilt injection to ChatFragment. On attach it wraps the host context
 * with FragmentComponentManager, then injects once through generatedComponent cast to
 * ChatFragmentInjector. getContext and onGetLayoutInflater return wrapped contexts instead of the
 * raw host context. The component manager is created lazily under a lock, and the injected flag
 * limits injection to one pass per instance. The injection casts this to ChatFragment, so a
 * subclass that is not a ChatFragment fails with ClassCastException.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bazaar.tech.bazaarchat.sdk.base.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class ChatFragmentBase extends BaseFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public final Object componentLock = new Object();

  /**
   * Must stay volatile for the double-checked locking in generatedComponent() to publish a fully built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Built lazily from the host context. It stays null until the fragment is attached or until
   * getContext is first called while a host context exists.
   */
  public ContextWrapper fragmentContextWrapper;

  /**
   * Guards injection so that it runs on the first onAttach only.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach, when there is no host context and no wrapper yet, the method returns null.
    if (super.getContext() == null && fragmentContextWrapper == null) {
      return null;
    }
    // Once the wrapper is built, it is returned even if super.getContext() later becomes null.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return fragmentContextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Reuses an existing wrapper instead of wrapping the new context again.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    // The flag is set before injecting, so any later onAttach skips injection.
    if (!injected) {
      injected = true;
      ((ChatFragmentInjector) generatedComponent()).injectChatFragment((ChatFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
      // A repeated attach must come from the same activity that the existing wrapper was built on;
      // otherwise checkState fails with this message.
      Preconditions.checkState(
          fragmentContextWrapper == null
              || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
          "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    if (!injected) {
      injected = true;
      ((ChatFragmentInjector) generatedComponent()).injectChatFragment((ChatFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater from the superclass so that views inflated by this fragment get a context
    // tied to the fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Lazily creates the fragment component manager with double-checked locking and returns its
   * generated component.
   */
  @Override
  public final Object generatedComponent() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory with Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
