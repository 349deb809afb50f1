/*
 * Concrete binding for a dialog layout with a title, a message, an icon and a location button. The
 * public constructor maps the root's views into a five-slot array. The private constructor casts
 * them, registers itself on the root, and then calls invalidateAll() to mark itself dirty and ask
 * for a rebind. It has no variables or nested bindings, so executeBindings() only clears
 * mDirtyFlags and hasPendingBindings() only tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogMessageBinding extends SimpleTextBinding2 {
  /**
   * Maps each view id to its slot in the array that mapBindings() returns; slot 0 is the root, so
   * the ids use slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.dialog_title, 1);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.dialog_message, 2);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.imageIcon, 3);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.btnProvideLocation, 4);
  }

  /**
   * Starts with every bit set; invalidateAll() in the constructor narrows it to 1L.
   */
  public long mDirtyFlags = -1L;

  public DialogMessageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the superclass.
  private DialogMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[4]);
    TextView dialogMessage = (TextView) bindings[2];
    TextView dialogTitle = (TextView) bindings[1];
    ImageView imageIcon = (ImageView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
    // Called last so every field above is assigned before invalidateAll() runs.
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }
}
