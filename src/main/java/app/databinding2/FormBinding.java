/*
 * Declares a binding that holds an EditText, a LinearLayout container and six AppCompatTextView
 * labels, all handed in by a generated subclass and kept in final fields. The super call reserves
 * no observed local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding
{

    public final EditText inputText;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;
    public final AppCompatTextView label6;
    public final LinearLayout container;
    public static final int defaultFlag = 0;

    public FormBinding(Object defaultBindingComponent, View root, EditText indexValue, LinearLayout linearlayout, AppCompatTextView indexZone, AppCompatTextView row, AppCompatTextView level, 
            AppCompatTextView slot, AppCompatTextView indexValueUnit, AppCompatTextView capacity)
    {
        super(defaultBindingComponent, root, 0);
        inputText = indexValue;
        container = linearlayout;
        // The parameters fill label1 to label6 in the order indexZone, row, level, slot,
        // indexValueUnit, capacity, so callers must pass the labels in that order.
        label1 = indexZone;
        label2 = row;
        label3 = level;
        label4 = slot;
        label5 = indexValueUnit;
        label6 = capacity;
    }

}
