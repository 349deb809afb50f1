/*
 * Concrete binding for a five-slot layout with a ScrollView root, a LinearLayout, an ImageView and
 * two TextViews. The constructor maps the views by id, passes the four non-root ones to the base
 * class, clears the root's tag and registers itself. Its dirty flag then follows the usual cycle:
 * set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class PrinterStatusBinding extends ItemBaseBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * invalidateAll() replaces this value at the end of the constructor, so hasPendingBindings() reports true right after
   * construction.
   */
  public long dirtyFlags = -1L;

  static {
    // The slot numbers drive the casts below: 1 is the LinearLayout, 2 and 4 are TextViews, 3 is
    // the ImageView and 0 is the ScrollView root.
    viewIdMap.put(R.id.contBluetoothInfo, 1);
    viewIdMap.put(R.id.printerStatus, 2);
    viewIdMap.put(R.id.bluetoothButton, 3);
    viewIdMap.put(R.id.printText, 4);
  }

  public PrinterStatusBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
  }

  private PrinterStatusBinding(DataBindingComponent bindingComponent,
      View view, Object[] bindings) {
    // The base order is bluetoothButton, contBluetoothInfo, printText, printerStatus, which is
    // slots 3, 1, 4, 2.
    super(bindingComponent, view, ((android.widget.ImageView) bindings[3]),
        ((android.widget.LinearLayout) bindings[1]), ((android.widget.TextView) bindings[4]),
        ((android.widget.TextView) bindings[2]));
    ((ScrollView) bindings[0]).setTag(null);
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
    // Returns false for any id, since nothing is observed.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
