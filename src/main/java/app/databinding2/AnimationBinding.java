/*
 * Binds a layout whose ConstraintLayout root holds one LottieAnimationView, handed to the base
 * class as animationView. mapBindings resolves the views through the id table, the constructor
 * stores them and invalidateAll schedules a pass. There are no variables or observed fields, so
 * each executeBindings pass only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding extends AnimationBindingBase {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Pending-rebind bits, read and written only under this object's lock; nonzero means a pass is
     * due.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.animationView, 1);
    }

    public AnimationBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root in slot 0 and the animation view in slot 1, as the id table sets.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_INDEXES));
    }

    private AnimationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LottieAnimationView) bindings[1]);
        // All bits are set here, but invalidateAll below narrows them to the single bit 1.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so this binding can be looked up from the view later.
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state that hasPendingBindings reports.
            this.dirtyFlags = 0L;
        }
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  public static AnimationBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  public static AnimationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_order_completed, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
