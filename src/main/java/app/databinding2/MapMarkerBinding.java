/*
 * Binds the map marker layout and passes its background image, its sequence text and the root to
 * the base class. dirtyFlags is the only state: invalidateAll sets it to 1, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;

public final class MapMarkerBinding extends ImageCardBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 3 hold these views and slot 0 holds the root, so mapBindings is given a count
        // of 4.
        VIEW_IDS.put(R.id.markerBackground, 1);
        VIEW_IDS.put(R.id.circle, 2);
        VIEW_IDS.put(R.id.sequence, 3);
    }

    public long dirtyFlags;

    public MapMarkerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEW_IDS));
    }

    // The views are mapped once and then handed to the base class.
    private MapMarkerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the layout's view type, or a ClassCastException is thrown.
        super(dataBindingComponent, view, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // This schedules executeBindings, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the flag is only ever set by invalidateAll.
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted, and nothing is stored.
    return true;
  }
}
