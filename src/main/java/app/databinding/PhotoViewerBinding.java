/*
 * Binds the photo viewer layout: mapBindings fills three slots (root, photoView, imageCross), the
 * base class keeps the photo view and close button, and the root's tag is cleared. The binding
 * then registers itself on the root and marks itself dirty, and executeBindings only resets that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;
import com.tech.bazaar.shipper.R;

public final class PhotoViewerBinding extends PhotoViewerBindingBase {
  public static final SparseIntArray VIEW_INDICES;

  public long pendingFlags = -1;

  static {
    VIEW_INDICES = new SparseIntArray();
    VIEW_INDICES.put(R.id.photoView, 1);
    VIEW_INDICES.put(R.id.imageCross, 2);
  }

  public PhotoViewerBinding(DataBindingComponent _bindingComponent, View root) {
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 3, null, VIEW_INDICES));
  }

  private PhotoViewerBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: slot 2 (imageCross) goes first, slot 1 (photoView)
    // second.
    super(_bindingComponent, root, ((ImageButton) bindings[2]), ((PhotoView) bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (pendingFlags != 0L) return true;
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int BR, Object obj, int internalFlag) {
    switch (BR) {
      default:
        return false;
    }
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      // No expressions to evaluate, so clearing the flag is the whole rebind.
      pendingFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
