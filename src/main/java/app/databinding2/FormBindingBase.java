/*
 * Base binding for a form layout. It holds a text input field with label, hint, helper and footer
 * TextViews, an icon and the enclosing ScrollView, all fixed at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBindingBase extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final TextView footerText;
    public final TextView hint;
    public final TextInputEditText inputField;
    public final ImageView icon;
    public final TextView helperText;
    public final TextView label;
    public final ScrollView scrollContainer;

    /**
     * The parameter order is label, hint, input, helper, icon, scroll container, footer, which
     * differs from the field order above. Subclasses must follow the parameter order, or views
     * land in the wrong fields.
     */
    public FormBindingBase(Object obj, View view, TextView textView, TextView textView2,
                           TextInputEditText textInputEditText, TextView textView3,
                           ImageView imageView, ScrollView scrollView,
                           TextView textView4) {
        super(obj, view, 0);
        this.label = textView;
        this.hint = textView2;
        this.inputField = textInputEditText;
        this.helperText = textView3;
        this.icon = imageView;
        this.scrollContainer = scrollView;
        this.footerText = textView4;
    }

}
