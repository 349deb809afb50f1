/*
 * Concrete SearchFormLayoutBinding for a return-reason form with a toolbar, an input field, a
 * list, a show-more text, a bottom button and a progress bar. The public constructor fills an
 * 11-slot array through mapBindings and viewIndexMap. The private one casts eight of the slots for
 * the superclass, clears the root tag, registers itself on the root view and calls invalidateAll.
 * No variables exist, so binding only toggles dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.shipper.R;

public final class ReturnReasonBinding2 extends SearchFormLayoutBinding {

  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.returnToolbar, 1);
    viewIndexMap.put(R.id.returnNumber, 2);
    viewIndexMap.put(R.id.edtReturn, 3);
    viewIndexMap.put(R.id.warningSign, 4);
    viewIndexMap.put(R.id.contRecyclerView, 5);
    viewIndexMap.put(R.id.returnRecyclerView, 6);
    viewIndexMap.put(R.id.showMoreReasons, 7);
    viewIndexMap.put(R.id.contBottomReturn, 8);
    viewIndexMap.put(R.id.bottomButtonReturn, 9);
    viewIndexMap.put(R.id.progressBar, 10);
  }

  public ReturnReasonBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the highest slot, 10 for progressBar, plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
  }

  private ReturnReasonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and argument order differ: bottomButtonReturn at slot 9 comes first, and the
    // toolbar at slot 1 is seventh.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.ProgressBar) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.tech.bazaar.shipper.widget.BazaarToolbar) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags to 0x1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  @Override
  protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
