/*
 * Binds a layout whose root holds one fragment container: the constructor maps views by id into a
 * two-slot array, checks the container's type, and marks the binding dirty. Nothing is bound, so
 * executeBindings just clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.tech.bazaar.shipper.R;

public final class FragmentContainerBinding extends ContainerBindingBase {
  public static final SparseIntArray VIEW_INDICES;

  /**
   * Nonzero from the start, so the binding counts as pending until the first executeBindings
   * resets it.
   */
  public long pendingFlags = -1;

  static {
    VIEW_INDICES = new SparseIntArray();
    VIEW_INDICES.put(R.id.fragmentNavigation, 1);
  }

  public FragmentContainerBinding(DataBindingComponent _bindingComponent, View root) {
    // Two slots: the root at 0 and fragmentNavigation at 1.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 2, null, VIEW_INDICES));
  }

  private FragmentContainerBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root);
    // Only type-checked; the fragment container is not kept as a field
    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    }
    // Schedules executeBindings; the flag is set first, under the lock, so the rebind sees work
    // pending.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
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
      pendingFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
