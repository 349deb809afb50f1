/*
 * Concrete DropOrderLayoutBinding that contains a nested binding for an included status bar
 * layout. mapBindings fills 20 slots and builds the included binding in slot 2, which the
 * constructor adopts before tagging the root and calling invalidateAll. Dirty state spans both
 * bindings: invalidateAll and hasPendingBindings reach into nestedBinding, executeBindings runs it
 * after clearing its own flags, and a change reported on local field 0 sets bit 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class StoreBinding extends DropOrderLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIndexMap;
  static {
    // 20 is the total slot count. setIncludes says the root in slot 0 includes
    // view_tour_status_bar, whose binding goes to slot 2, which is why viewIndexMap skips 2.
    includes = new ViewDataBinding.IncludedLayouts(20);
    includes.setIncludes(0, new String[] {"view_tour_status_bar"}, new int[] {2}, new int[] {R.layout.view_tour_status_bar});
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.status_loader, 1);
    viewIndexMap.put(R.id.storeRecyclerView, 3);
    viewIndexMap.put(R.id.storeMapFabCompose, 4);
    viewIndexMap.put(R.id.shadow, 5);
    viewIndexMap.put(R.id.clExpandLayout, 6);
    viewIndexMap.put(R.id.tvCashInHand, 7);
    viewIndexMap.put(R.id.shimmerViewContainer, 8);
    viewIndexMap.put(R.id.tvCashInHandAmount, 9);
    viewIndexMap.put(R.id.tvKonnect, 10);
    viewIndexMap.put(R.id.shimmerViewKonnectAmount, 11);
    viewIndexMap.put(R.id.tvKonnectAmount, 12);
    viewIndexMap.put(R.id.contTotalPrice, 13);
    viewIndexMap.put(R.id.shadow1, 14);
    viewIndexMap.put(R.id.price, 15);
    viewIndexMap.put(R.id.chevron, 16);
    viewIndexMap.put(R.id.buttonLayout, 17);
    viewIndexMap.put(R.id.reached_warehouse, 18);
    viewIndexMap.put(R.id.complete_tour, 19);
  }

  public StoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing includes makes mapBindings create the included layout's binding in slot 2 instead of
    // a plain view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIndexMap));
  }

  private StoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (CountTextBindingBase) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
        , (android.view.View) bindings[1]
        , (androidx.compose.ui.platform.ComposeView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        );
    // nestedBinding is inherited; when present, it is attached as a contained binding so its
    // rebind requests go through this one.
    if (nestedBinding != null)
        setContainedBinding(nestedBinding);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // local field 0 is the included status bar binding
    switch (localFieldId) {
        case 0 :
            return onChangeNestedBinding((CountTextBindingBase) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeNestedBinding(CountTextBindingBase variable, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1 and returns true so a rebind follows, while any
        // other id returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 marks this binding's own invalidation and stays apart from 0x1, which records a
            // nested change; the nested binding is invalidated too, so both rebind.
            dirtyFlags = 0x2L;
    }
    nestedBinding.invalidateAll();
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending if either this binding or the nested one is dirty.
    if (nestedBinding.hasPendingBindings()) {
            return true;
    }
    return false;
}

  @Override
  protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(nestedBinding);
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
