/*
 * Base binding for a layout with two animated counters, each paired with a label TextView.
 * Subclasses pass the four views in counter, label, counter, label order, and the public fields
 * keep them for callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.hamzaahmedkhan.counteranimationtextview.CountAnimationTextView;

public abstract class CountTextBindingBase extends ViewDataBinding {

    public final CountAnimationTextView countView;
    public final TextView labelText;
    public final CountAnimationTextView secondCountView;
    public final TextView secondLabelText;

    public CountTextBindingBase(Object obj, View view, CountAnimationTextView countAnimationTextView,
                                TextView textView, CountAnimationTextView countAnimationTextView2,
                                TextView textView2) {
        // With zero local fields, this binding watches no observable data objects.
        super(obj, view, 0);
        this.countView = countAnimationTextView;
        this.labelText = textView;
        this.secondCountView = countAnimationTextView2;
        this.secondLabelText = textView2;
    }

}
