/*
 * Holds the single LottieAnimationView of the animation layout for subclasses; the 0 passed to the
 * base constructor means no observable fields are tracked.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LottieAnimationView animationView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AnimationBindingBase(Object _bindingComponent, View _root, LottieAnimationView animationView) {
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
    }
}
