package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Concrete binding for the vehicle number form; view_bottom_bar is nested as toolbar, a
 * PaymentBinding.
 */
public final class VehicleNumberBinding extends FormBinding2 {
  public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(8);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Slot 2 holds the nested bottom bar; view slots 3 to 7 below bring the array to 8.
    sIncludes.a(1, new int[] {2}, new int[] {com.tech.bazaar.shipper.R.layout.view_bottom_bar}, new String[] {"view_bottom_bar"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.bar, 3);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.imageView, 4);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.title, 5);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.vehicleNumberTextView, 6);
    sViewsWithIds.put(com.tech.bazaar.shipper.R.id.vehicleNumberEditView, 7);
  }

  public VehicleNumberBinding(androidx.databinding.e bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the superclass.
  private VehicleNumberBinding(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the edit text is
    // bindings[7] and its layout bindings[6].
    super(bindingComponent, root, (PaymentBinding) bindings[2], (ImageView) bindings[4],
        (ScrollView) bindings[0], (TextView) bindings[5], (TextInputEditText) bindings[7],
        (TextInputLayout) bindings[6]);
    View bar = (View) bindings[3];
    // a(), d() and f() call toolbar without a null check, so it must be present despite this
    // guard.
    ViewDataBinding toolbarBinding = toolbar;
    if (toolbarBinding != null) {
        toolbarBinding.w = this;
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    scrollView.setTag(null);
    root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
    f();
  }

  @Override
  public final void a() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    toolbar.b();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (toolbar.d()) {
        return true;
    }
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
        // 2L is the bit above the 1L that j() sets for a toolbar change.
        mDirtyFlags = 2L;
    }
    toolbar.f();
    l();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Only local field 0, the toolbar, is observed, and only fieldId 0 marks it dirty.
    if (localFieldId != 0) {
      return false;
    }
    PaymentBinding changedToolbar = (PaymentBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
          changed = true;
      }
    }
    return changed;
  }
}
