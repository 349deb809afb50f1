/*
 * Concrete OrderCountsLayoutBinding for a layout with a number text and a title text under a
 * LinearLayout root. It maps them into a 3-slot array, passes both text views up, registers itself
 * on the root and marks itself dirty, with no variables to bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.shipper.R;

public final class NumberTitleBinding extends OrderCountsLayoutBinding {

  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.numberText, 1);
    viewIndexMap.put(R.id.titleText, 2);
  }

  public NumberTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 3 slots: 0 is the root LinearLayout, 1 is numberText and 2 is titleText, per
    // viewIndexMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }

  private NumberTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    // requestRebind schedules executeBindings, which here only resets dirtyFlags to 0.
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
    // Returns true for any id without storing the variable.
    return true;
  }
}
