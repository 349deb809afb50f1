package com.tech.bazaar.shipper.base.view;

import android.view.View;

/**
 * Keeps no state, so one instance can serve any number of views.
 */
public final class ChildNavClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // only reads the field; the click has no other effect
        int unused = ChildNavBaseFragment.DEFAULT_ID;
    }
}
