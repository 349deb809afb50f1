/*
 * Binds a 21-slot layout whose root contains a MapView, two ComposeViews, two card sections and
 * two included layouts, view_tour_status_bar and map_loader_layout. The constructor hands all of
 * them to the base class, links both included bindings as contained and dirties everything.
 * dirtyFlags packs three bits: 1 when local field 0 reports a change, 2 for local field 1, and 4
 * for a full invalidation. invalidateAll() dirties both children before one requestRebind(),
 * executeBindings() clears this object's bits and then runs each child, and hasPendingBindings()
 * checks itself, the overlay and the map loader in that order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class StoreDetailsBinding extends MapBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    // Both includes sit in the root (slot 0) and their bindings fill slots 1 and 2, so plain views
    // start at 3 and the array needs 21 slots for ids up to 20.
    includes.setIncludes(0, new String[]{"view_tour_status_bar", "map_loader_layout"}, new int[]{1, 2}, new int[]{R.layout.view_tour_status_bar,
        R.layout.map_loader_layout});
    viewIdMap.put(R.id.fakeToolbar, 3);
    viewIdMap.put(R.id.map, 4);
    viewIdMap.put(R.id.storeListFabCompose, 5);
    viewIdMap.put(R.id.serviceProviderFabCompose, 6);
    viewIdMap.put(R.id.vehicleTaggingButton, 7);
    viewIdMap.put(R.id.cvCustomerDetails, 8);
    viewIdMap.put(R.id.btnMap, 9);
    viewIdMap.put(R.id.btnForward, 10);
    viewIdMap.put(R.id.tvShopName, 11);
    viewIdMap.put(R.id.tvOwnerName, 12);
    viewIdMap.put(R.id.ivMarker, 13);
    viewIdMap.put(R.id.tvOrderStatus, 14);
    viewIdMap.put(R.id.note, 15);
    viewIdMap.put(R.id.cvDspDetails, 16);
    viewIdMap.put(R.id.btnDspMap, 17);
    viewIdMap.put(R.id.tvDspShopName, 18);
    viewIdMap.put(R.id.ivDspMarker, 19);
    viewIdMap.put(R.id.shadow, 20);
  }

  public StoreDetailsBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 21, includes, viewIdMap));
  }

  private StoreDetailsBinding(DataBindingComponent bindingComponent,
      View view, Object[] bindings) {
    // Slot 1 is cast to CountTextBindingBase and slot 2 to RelativeTextBinding, matching the
    // include order above. The other arguments are views from viewIdMap plus the root at slot 0.
    super(bindingComponent, view, ((androidx.appcompat.widget.AppCompatImageButton) bindings[17]),
        ((androidx.appcompat.widget.AppCompatImageButton) bindings[10]),
        ((androidx.appcompat.widget.AppCompatImageButton) bindings[9]),
        ((androidx.cardview.widget.CardView) bindings[8]),
        ((androidx.cardview.widget.CardView) bindings[16]),
        ((CountTextBindingBase) bindings[1]),
        ((com.google.android.gms.maps.MapView) bindings[4]), ((RelativeTextBinding) bindings[2]),
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]),
        ((androidx.appcompat.widget.AppCompatTextView) bindings[15]),
        ((androidx.compose.ui.platform.ComposeView) bindings[6]),
        ((androidx.compose.ui.platform.ComposeView) bindings[5]),
        ((androidx.appcompat.widget.AppCompatTextView) bindings[18]),
        ((androidx.appcompat.widget.AppCompatTextView) bindings[14]),
        ((androidx.appcompat.widget.AppCompatTextView) bindings[12]),
        ((androidx.appcompat.widget.AppCompatTextView) bindings[11]));
    // Link the included layouts back to this containing binding.
    ViewDataBinding statusBarBinding = this.includedTransparentOverlay;
    if (statusBarBinding != null) {
      setContainedBinding(statusBarBinding);
    }
    ViewDataBinding mapLoaderBinding = this.includedMapLoader;
    if (mapLoaderBinding != null) {
      setContainedBinding(mapLoaderBinding);
    }
    // Clears the tag on overlayContainer, a base-class field, before this binding registers itself
    // on view.
    this.overlayContainer.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // The children run in a fixed order, overlay first, after this binding's bits are reset.
    executeBindingsOn(this.includedTransparentOverlay);
    executeBindingsOn(this.includedMapLoader);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Checked outside the lock; the check stops at the first dirty child.
    if (this.includedTransparentOverlay.hasPendingBindings()) {
      return true;
    }
    if (this.includedMapLoader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 4 keeps full invalidation apart from the child bits 1 and 2. For example, 4 followed
      // by a map loader change ORs in 2 to give 6, and executeBindings() then sets 0.
      dirtyFlags = 4;
    }
    this.includedTransparentOverlay.invalidateAll();
    this.includedMapLoader.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int bindingId, Object data, int field) {
    // Local field ids 0 and 1 match the two included bindings; any other id returns false.
    switch (bindingId) {
      case 0:
        return onChangeLayoutCircularButton((CountTextBindingBase) data, field);
      case 1:
        return onChangeView((RelativeTextBinding) data, field);
    }
    return false;
  }

  private boolean onChangeLayoutCircularButton(CountTextBindingBase data,
      int field) {
    // Only field 0, the whole-object change, sets bit 1; other fields return false and request
    // nothing.
    if (field == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeView(RelativeTextBinding data, int field) {
    // The same rule applies to the RelativeTextBinding, which sets bit 2.
    if (field == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and discards the value.
    return true;
  }
}
