/*
 * Binds a PIN entry layout. A root LinearLayout (slot 0), an EditText (slot 1) and six character
 * text views (slots 2 to 7) are mapped into eight slots and passed to FormBinding. The root tag is
 * then cleared, the binding is stored on the root and marked dirty. The dirty flag is the only
 * state; with no variables or observable fields, a rebind just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PinEntryBindingImpl extends FormBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The six character views take consecutive slots 2 to 7, so character n sits in slot n+1.
        // A seventh character view would need slot 8 and a larger mapBindings count.
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.editTextPin, 1);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.textViewPinCharacter1, 2);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.textViewPinCharacter2, 3);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.textViewPinCharacter3, 4);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.textViewPinCharacter4, 5);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.textViewPinCharacter5, 6);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.textViewPinCharacter6, 7);
    }

    public PinEntryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 covers the root plus the seven ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private PinEntryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (EditText) views[1], (LinearLayout) views[0], (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4], (AppCompatTextView) views[5], (AppCompatTextView) views[6], (AppCompatTextView) views[7]);
        this.container.setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // A long is not read or written atomically by itself in Java, so the lock shared with executeBindings()
        // and hasPendingBindings() keeps hasPendingBindings() from seeing a torn value.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, since no observable field is registered for a change to be reported on.
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
