/*
 * Binds the returned-item validation layout's six views to typed fields and keeps a dirty flag,
 * since the layout has no variables to bind. The public constructor collects the views through
 * mapBindings and viewIdMap. The private one casts them into fields, tags the root and marks
 * everything dirty. executeBindings then only clears that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_breakdown_item_validation_list: one returned item's image, name and counts
 * above the list of its orders and stores. No variables and no included layouts.
 */
public final class ReturnedProductsBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the bindings array; these slot numbers must match the indexes
     * the private constructor casts, or a field gets the wrong view.
     */
    public static final SparseIntArray viewIdMap;

    public final ImageView quantityThumbnailImage;
    public final TextView itemName;
    public final TextView orderNum;
    public final TextView quantities;
    public final ImageView productIndex;
    public final RecyclerView itemsList;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.tech.bazaar.shipper.R.id.quantityThumbnailImage, 1);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.itemName, 2);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.orderNum, 3);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.quantities, 4);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.productIndex, 5);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.itemsList, 6);
    }

    public ReturnedProductsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 holds the root and slots 1 to 6 the views mapped in viewIdMap; the
        // null means the layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ReturnedProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.quantityThumbnailImage = (ImageView) bindings[1];
        this.itemName = (TextView) bindings[2];
        this.orderNum = (TextView) bindings[3];
        this.quantities = (TextView) bindings[4];
        this.productIndex = (ImageView) bindings[5];
        this.itemsList = (RecyclerView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where ViewDataBinding
        // looks up the binding of an already bound view.
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Inflates fragment_breakdown_item_validation_list through the default binding component.
     */
    public static ReturnedProductsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_breakdown_item_validation_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // With no variables to bind, executing bindings only resets the flag to 0, so
            // hasPendingBindings turns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 and then calling requestRebind keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
