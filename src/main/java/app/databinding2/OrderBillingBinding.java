/*
 * Concrete OrderBillingBaseBinding for a collapsible billing summary, built from a 27-slot array
 * that mapBindings fills from viewIndexMap. The private constructor passes 23 of those views to
 * the superclass in its parameter order, which does not follow slot order. It then clears the root
 * tag, registers itself on the root and calls invalidateAll. With no variables, executeBindings
 * only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.tech.bazaar.shipper.R;

public final class OrderBillingBinding extends OrderBillingBaseBinding {

  /**
   * Holds slots 1 to 26 by view id; slot 0 is the root ConstraintLayout, which mapBindings finds
   * through its layout tag rather than through this map.
   */
  public static final SparseIntArray viewIndexMap;
  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.clOrderCollapse, 1);
    viewIndexMap.put(R.id.tvOrderNumber, 2);
    viewIndexMap.put(R.id.tvTotal, 3);
    viewIndexMap.put(R.id.ivBillingDetailsToggle, 4);
    viewIndexMap.put(R.id.clExpandLayout, 5);
    viewIndexMap.put(R.id.tvBillHeading, 6);
    viewIndexMap.put(R.id.tvBillAmount, 7);
    viewIndexMap.put(R.id.tvSubTotalHeading, 8);
    viewIndexMap.put(R.id.tvSubTotalAmount, 9);
    viewIndexMap.put(R.id.categoryDiscount, 10);
    viewIndexMap.put(R.id.categoryDiscountAmount, 11);
    viewIndexMap.put(R.id.tvServiceFeeHeading, 12);
    viewIndexMap.put(R.id.tvServiceFeeAmount, 13);
    viewIndexMap.put(R.id.tvDeliveryFeeHeading, 14);
    viewIndexMap.put(R.id.tvDeliveryFeeAmount, 15);
    viewIndexMap.put(R.id.tvDifferentialHeading, 16);
    viewIndexMap.put(R.id.tvDifferentialAmount, 17);
    viewIndexMap.put(R.id.view1, 18);
    viewIndexMap.put(R.id.tvWalletHeading, 19);
    viewIndexMap.put(R.id.coinHeading, 20);
    viewIndexMap.put(R.id.tvCoin, 21);
    viewIndexMap.put(R.id.creditHeading, 22);
    viewIndexMap.put(R.id.tvCreditAmount, 23);
    viewIndexMap.put(R.id.view, 24);
    viewIndexMap.put(R.id.totalHeading, 25);
    viewIndexMap.put(R.id.tvTotalAmount, 26);
  }

  public OrderBillingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the highest slot, 26 for tvTotalAmount, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIndexMap));
  }

  private OrderBillingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    // The order is fixed by the superclass constructor: the expand layout at slot 5 is the fourth
    // argument, and the toggle icon at slot 4 is the seventh.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[18]
        );
    // The inherited rootLayout gets a null tag before the binding tags the root with itself.
    this.rootLayout.setTag(null);
    // Setting R.id.dataBinding on the root lets the binding be retrieved from the view later.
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
