/*
 * Adds Hilt injection to abstract fragments, injecting each as a NavPagerBaseFragment through
 * FragmentInjector. Attach first builds one context wrapper with ensureContextWrapper(), then
 * calls injectMembers(), which gets the component from generatedComponent(). That component is
 * built lazily under componentLock and reused. getContext() returns the wrapper, and
 * onGetLayoutInflater() wraps inflaters so child views reach the same component. The injected flag
 * makes injection happen at most once per instance.
 */
package com.tech.bazaar.shipper.base.view;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built lazily by generatedComponent(); volatile so the unlocked fast-path read sees a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Captured with the wrapper; while true, getContext() keeps returning the wrapper when the
     * host context is null.
     */
    public boolean isHiltContext = false;

    public InjectableFragment() {
        this.injected = false;
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity; for example, a
        // fragment reattached to a new activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    /**
     * Both this path and onAttach(Activity) call injectMembers(); the injected flag makes the second call return
     * early.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Not cached: every call gives a new wrapper around the inflater it receives.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // If two threads both find null, only the first to hold componentLock constructs; the
        // other sees the assigned manager on its inner check.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the wrapper only once. isHiltContext is captured at the same time because getContext() reads
     * it later.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag flips before injection, so repeated or reentrant calls do nothing, and a failed
     * injection stays marked as done. This needs the instance to be a NavPagerBaseFragment, or the
     * cast throws.
     */
    public void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectFragment((NavPagerBaseFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only while super.getContext() is null and isHiltContext is false. Otherwise it
        // always returns the same wrapper.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
