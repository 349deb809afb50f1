package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemListBindingImpl extends ItemListBinding {

    /**
     * Slots 1 to 4 plus the root at slot 0 give the five entries requested below.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.line, 1);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.title, 2);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.itemList, 3);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.bottomButton, 4);
    }

    public ItemListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private ItemListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextView) views[4], (ComposeView) views[3], (ScrollView) views[0], (TextView) views[2]);
        ImageView lineView = (ImageView) views[1];
        // The root in slot 0 is the ScrollView and becomes itemList. Slot 3 holds the view with id
        // itemList but is cast to ComposeView, so the layout must place matching types there or
        // the cast throws.
        // itemList is the root here, so this resets the root's tag.
        this.itemList.setTag(null);
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
