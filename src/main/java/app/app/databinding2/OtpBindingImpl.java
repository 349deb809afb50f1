/*
 * Binds the OTP entry layout to OtpBinding, which takes no views from here. mapBindings fills 14
 * slots from the id table, and the constructor casts each mapped view to its expected type and
 * tags the root with this binding. With no variables or observed fields, the flag methods only
 * record whether a rebind is pending, and executeBindings clears the flag without changing any
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.R;
import com.tech.bazaar.shipper.widget.OtpView;

public final class OtpBindingImpl extends OtpBinding {
    /**
     * Thirteen ids in slots 1 to 13, plus the root in slot 0, make the 14 passed to mapBindings;
     * adding an id needs a new slot and a larger count.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at start, so a pending rebind is reported before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.processLoader, 1);
        sViewsWithIds.put(R.id.otpRoot, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.imageViewBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.displayMessage, 8);
        sViewsWithIds.put(R.id.textViewOTPTimer, 9);
        sViewsWithIds.put(R.id.otpView, 10);
        sViewsWithIds.put(R.id.textViewResendOTP, 11);
        sViewsWithIds.put(R.id.buttonSetOTP, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }

    public OtpBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private OtpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // Each cast throws ClassCastException if the layout holds another view type under that id,
        // for example a plain Button at buttonSetOTP.
        AppCompatButton buttonSetOtp = (AppCompatButton) bindings[12];
        TextView displayMessage = (TextView) bindings[8];
        Guideline guidelineEnd = (Guideline) bindings[4];
        Guideline guidelineStart = (Guideline) bindings[3];
        Guideline guidelineTop = (Guideline) bindings[5];
        AppCompatImageView imageViewBack = (AppCompatImageView) bindings[6];
        ConstraintLayout otpRoot = (ConstraintLayout) bindings[2];
        OtpView otpView = (OtpView) bindings[10];
        // processLoader is typed as View, so any view type at that id passes the cast.
        View processLoader = (View) bindings[1];
        ProgressBar progressBar = (ProgressBar) bindings[13];
        TextView textViewOtpTimer = (TextView) bindings[9];
        TextView textViewResendOtp = (TextView) bindings[11];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only being nonzero matters: hasPendingBindings turns true, and requestRebind
            // schedules executeBindings, which writes 0 back.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so no observable can trigger a rebind of this binding.
        return false;
    }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
