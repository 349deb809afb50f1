/*
 * Binds the rider metrics layout across eight slots: the root NestedScrollView (0), an inner
 * ConstraintLayout (1) that includes view_empty_list as a PriceRowBinding (2), and five id'd views
 * (3 to 7). The constructor hands four of them to MetricsBinding and casts the weekly and monthly
 * buttons without keeping them. It clears the tags on both containers, ties priceRow to this
 * binding, stores itself on the root and invalidates both bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.ceryle.segmentedbutton.SegmentedButton;
import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;

public final class MetricsBindingImpl extends MetricsBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(8);
        includeBindings = layouts;
        // Index 1 places the include in the inner layout, not the root, and its slot 2 comes
        // before the id'd views at 3 to 7.
        layouts.setIncludes(1, new String[]{"view_empty_list"}, new int[]{2}, new int[]{com.tech.bazaar.shipper.R.layout.view_empty_list});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.tech.bazaar.shipper.R.id.groupSBG, 3);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.btnWeekly, 4);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.btnMonthly, 5);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.rvMetrics, 6);
        viewIdMap.put(com.tech.bazaar.shipper.R.id.groupRvLayout, 7);
    }

    public MetricsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includeBindings, viewIdMap));
    }

    private MetricsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (Group) views[7], (SegmentedButtonGroup) views[3], (PriceRowBinding) views[2], (ShimmerRecyclerView) views[6]);
        SegmentedButton monthlyButton = (SegmentedButton) views[5];
        SegmentedButton weeklyButton = (SegmentedButton) views[4];
        ((NestedScrollView) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        // Making priceRow contained routes its rebind requests through this binding, so one
        // scheduled pass handles both. This happens before invalidateAll, which invalidates
        // priceRow as well.
        ViewDataBinding binding = this.priceRow;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.priceRow);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.priceRow.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidation. onFieldChange adds bit 1, so after both the value is 3,
            // and executeBindings returns it to 0.
            this.dirtyFlags = 2L;
        }
        this.priceRow.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Example: a whole-object change on priceRow arrives as (0, priceRow, 0), sets bit 1 and
        // returns true so the base schedules a rebind; any other local field or field id is
        // ignored.
        if (i != 0) {
            return false;
        }
        PriceRowBinding priceRowBinding = (PriceRowBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
