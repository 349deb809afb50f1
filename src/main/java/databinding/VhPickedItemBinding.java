/*
 * Keeps the picked-item row's six views, found once through mapBindings, so callers set the image,
 * shimmer and texts directly. No data is bound. The dirty flags go from -1 to 1 when the
 * constructor invalidates, and to 0 when executeBindings runs, which is all a rebind does.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tech.bazaar.shipper.R;

/**
 * Binds one picked-item row of the drop-ship pickup list (vh_picked_item): the product image with
 * its loading shimmer, the product name, the task quantity and the picked quantity.
 */
public final class VhPickedItemBinding extends ViewDataBinding {

  /**
   * Static initializers run in textual order, so this map exists before the block below fills it.
   * The root is not listed; the constructor reads it from slot 0.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;
  public final ImageView productImage;
  public final ShimmerFrameLayout imageShimmer;
  public final TextView productName;
  public final TextView quantityText;
  public final TextView pickedQuantityText;

  static {
    viewIdMap.put(R.id.productImage, 1);
    viewIdMap.put(R.id.imageShimmer, 2);
    viewIdMap.put(R.id.productName, 3);
    viewIdMap.put(R.id.quantityText, 4);
    viewIdMap.put(R.id.pickedQuantityText, 5);
  }

  public VhPickedItemBinding(DataBindingComponent bindingComponent, View view) {
    // Six slots: the root and the five mapped children, matching the casts in the private
    // constructor.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
  }

  private VhPickedItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.productImage = (ImageView) bindings[1];
    this.imageShimmer = (ShimmerFrameLayout) bindings[2];
    this.productName = (TextView) bindings[3];
    this.quantityText = (TextView) bindings[4];
    this.pickedQuantityText = (TextView) bindings[5];
    this.rootLayout.setTag(null);
    // With the root's own tag cleared and this binding stored under R.id.dataBinding,
    // DataBindingUtil.getBinding on this view returns this object.
    view.setTag(R.id.dataBinding, this);
    // Field initializers have already run by this point, so this moves dirtyFlags from -1 to 1 and
    // schedules a rebind.
    invalidateAll();
  }

  public static VhPickedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vh_picked_item, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @Override
  protected final void executeBindings() {
    // Flags are touched only under the binding's lock, keeping an invalidate and a rebind on
    // different threads from interleaving.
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
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can mark the row dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
