/*
 * Binds a payment layout with a title, a description, a TextInputEditText for payment text and a
 * collected button inside a ScrollView root. The button, the input and the root go to
 * InputScrollBinding; there are no variables or observed fields, so every pass only clears
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class PaymentBinding2 extends InputScrollBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Pending-rebind bits, guarded by this object's lock; nonzero means a pass is due.
     */
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.line, 1);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.title, 2);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.description, 3);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.paymentLayout, 4);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.paymentText, 5);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.paymentCollectedButton, 6);
    }

    public PaymentBinding2(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the ScrollView root at 0 plus ids 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_INDEXES));
    }

    private PaymentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 6 is the collected button, slot 5 the payment input and slot 0 the root.
        super(bindingComponent, view, (TextView) bindings[6], (TextInputEditText) bindings[5],
                (ScrollView) bindings[0]);
        // All bits are set first; invalidateAll below replaces them with 1.
        this.dirtyFlags = -1L;
        this.scrollView.setTag(null);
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
            // Nothing to bind; clearing under the lock ends the pending state.
            this.dirtyFlags = 0L;
        }
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }
}
