/*
 * Exposes a screen with a label, an EditText, their containers and an included toolbar binding,
 * for subclasses to supply through the constructor. The 1 given to the base reserves one observer
 * slot for a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputBaseBinding extends ViewDataBinding {
    public final EditText input;
    public final SingleTextBinding toolbarBinding;
    public final LinearLayout container;
    public final ConstraintLayout rootLayout;
    public final TextView label;

    public InputBaseBinding(Object _bindingComponent, View _root, SingleTextBinding toolbarBinding, LinearLayout container, ConstraintLayout rootLayout, TextView label, EditText input) {
        super(_bindingComponent, _root, 1);
        this.toolbarBinding = toolbarBinding;
        this.container = container;
        this.rootLayout = rootLayout;
        this.label = label;
        this.input = input;
    }
}
