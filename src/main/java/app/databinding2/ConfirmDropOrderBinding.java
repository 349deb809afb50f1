/*
 * Concrete binding over an eleven-slot layout with a ConstraintLayout root. It feeds three of the
 * mapped views into the ShimmerRecyclerBinding fields and otherwise only tracks a dirty flag.
 * Construction ends with invalidateAll(), so the flag stays 1 with a rebind requested until
 * executeBindings() resets it to 0. setVariable() and onFieldChange() react to nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class ConfirmDropOrderBinding extends ShimmerRecyclerBinding {

  /**
   * Holds ids 1 to 10; mapBindings puts each matching view at that index and the root at 0, hence
   * the size 11 passed below.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * All bits are set until invalidateAll() at the end of the constructor replaces them with 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.sticky, 1);
    viewIdMap.put(R.id.confirmDropRoot, 2);
    viewIdMap.put(R.id.dropOrderRecyclerView, 3);
    viewIdMap.put(R.id.view, 4);
    viewIdMap.put(R.id.itemTitle, 5);
    viewIdMap.put(R.id.itemQtyTitle, 6);
    viewIdMap.put(R.id.poNumber, 7);
    viewIdMap.put(R.id.bottomContainer, 8);
    viewIdMap.put(R.id.shadow, 9);
    viewIdMap.put(R.id.bottomButton, 10);
  }

  public ConfirmDropOrderBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
  }

  private ConfirmDropOrderBinding(DataBindingComponent bindingComponent,
      View view, Object[] bindings) {
    // The base order is header, list, footer, so the bottomButton view (slot 10) becomes
    // headerText, dropOrderRecyclerView (slot 3) becomes shimmerList and poNumber (slot 7) becomes
    // footerText.
    super(bindingComponent, view, ((android.widget.TextView) bindings[10]),
        ((com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView) bindings[3]),
        ((android.widget.TextView) bindings[7]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(view) return this instance; invalidateAll() then issues the
    // first rebind request.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int bindingId, Object data, int field) {
    // No observables are registered, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
