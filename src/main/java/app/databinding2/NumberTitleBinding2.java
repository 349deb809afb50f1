package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class NumberTitleBinding2 extends TitleBaseBinding {

  /**
   * Fills slots 1 and 2. With the root LinearLayout at 0, the array has 3 entries.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.numberText, 1);
    viewIdMap.put(R.id.titleText, 2);
  }

  public NumberTitleBinding2(androidx.databinding.e bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.h(bindingComponent, view, 3, null, viewIdMap));
  }

  private NumberTitleBinding2(androidx.databinding.e bindingComponent,
      View view, Object[] bindings) {
    super(bindingComponent, view, ((android.widget.TextView) bindings[1]));
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    f();
  }

  @Override
  public final void a() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean d() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Assigns 1, which replaces any earlier bits, then calls l().
   */
  @Override
  public final void f() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    l();
  }

  @Override
  public final boolean j(int bindingId, int field, Object data) {
    return false;
  }
}
