package com.tech.bazaar.shipper.extention;

import android.view.View;
import android.view.ViewTreeObserver;


import com.google.android.material.textfield.TextInputEditText;

/* Once the window gains focus, posts to the view if it is focused and stops listening. */
public final class ShowKeyboardOnFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;

    public ShowKeyboardOnFocusListener(TextInputEditText view) {
        super();
        this.view = view;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus is ignored and the listener stays registered. The first gain of focus is
        // handled only once.
        if (hasFocus) {
            View view = this.view;
            if (view.isFocused()) view.post(() -> ViewExtensionsKt.showKeyboard(view));
            // The listener removes itself even when the view is not focused, so a focus gained
            // later posts nothing.
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
