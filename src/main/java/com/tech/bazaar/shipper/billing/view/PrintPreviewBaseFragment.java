/*
 * Adds a second Hilt injection step on top of ChildNavBaseFragment, injecting this instance as a
 * PrintPreviewFragment through PrintPreviewInjector. It uses its own wrapper, flag and
 * context-mode fields, suffixed 3, together with the inherited generatedComponent(). Each attach
 * path calls the parent attach, builds contextWrapper3 once, then injects. Its lifecycle and
 * context methods are final, fixing that order for subclasses.
 */
package com.tech.bazaar.shipper.billing.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.Preconditions;

public abstract class PrintPreviewBaseFragment extends ChildNavBaseFragment {
    /**
     * Built at most once by ensureContextWrapper3(); getContext() returns it.
     */
    public ContextWrapper contextWrapper3;
    public boolean injected3;
    /**
     * While true, getContext() returns contextWrapper3 even when the host context is null.
     */
    public boolean isHiltContext3;

    public PrintPreviewBaseFragment() {
        this.injected3 = false;
    }

    private void ensureContextWrapper3() {
        if (this.contextWrapper3 == null) {
            this.contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext3 = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper3;
        // On the first attach no wrapper exists and the check passes; on a later one, a wrapper
        // tied to another activity makes it fail.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper3();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper3();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper, giving inflated views a context bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Final override that any injectMembers() call on this instance reaches. injected3 flips
     * before injection, so later calls, including failed attempts, are not repeated. This requires
     * the instance to be a PrintPreviewFragment.
     */
    @Override
    public final void injectMembers() {
        if (this.injected3) {
            return;
        }
        this.injected3 = true;
        ((PrintPreviewInjector) generatedComponent()).injectPrintPreview((PrintPreviewFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while super.getContext() is null and isHiltContext3 is false. Otherwise it
        // always returns contextWrapper3.
        if (super.getContext() == null && !this.isHiltContext3) {
            return null;
        }
        ensureContextWrapper3();
        return this.contextWrapper3;
    }
}
