/*
 * Hilt plumbing for the customer signup verification fragment: on attach it builds a
 * component-aware context wrapper once, then injects the subclass's members exactly once.
 * getContext and the layout inflater hand out that wrapper instead of the bare host context, and
 * every override is final so subclasses cannot change the wrap-then-inject order.
 */
package com.tech.bazaar.shipper.tour_order.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class CustomerSignupVerificationHiltBase extends ChildNavBaseFragment {
    /**
     * Built lazily on first attach and never reset here, which the same-activity check in
     * onAttach(Activity) depends on.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; only when true does getContext
     * return the wrapper while the fragment is detached.
     */
    public boolean hasParentContext;
    public boolean injected20;

    public CustomerSignupVerificationHiltBase() {
        injected20 = false;
    }

    /**
     * Reads super.getContext because this class's own getContext calls back into this method and
     * would recurse.
     */
    private void ensureContextWrapper4() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // Passes on a first attach, when no wrapper exists yet, or when the old wrapper resolves
        // to this same activity; otherwise checkState throws.
        boolean sameActivity = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) ? true : false;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper4();
        this.injectMembers();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper4();
        this.injectMembers();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final void injectMembers() {
        // Keeps injection to one run even when both onAttach overloads fire or the fragment
        // attaches again.
        if (!this.injected20) {
            this.injected20 = true;
            ((CustomerSignupVerificationFragmentInjector) this.generatedComponent()).inject(((CustomerSignupVerificationFragment) this));
        }
    }


    @Override
    public final Context getContext() {
        Context context = null;
        // Detached: the flag can only be true after an earlier ensureContextWrapper4, so this
        // returns that earlier wrapper; otherwise null.
        if (super.getContext() == null) {
            if (!this.hasParentContext) {
            } else {
                this.ensureContextWrapper4();
                context = this.componentContextWrapper;
            }
        } else {
            this.ensureContextWrapper4();
            context = this.componentContextWrapper;
        }
        return context;
    }
}
