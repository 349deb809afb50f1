package app.databinding2;

import adapters.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;
import androidx.databinding.g_2;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tech.bazaar.shipper.login.viewmodel.LoginViewModel;

@SuppressWarnings("unchecked")
public final class LoginActivityBindingImpl extends LoginBinding {

    /**
     * Maps layout ids to slots in the bindings array that the private constructor reads. Slot 0
     * (root layout) and slot 1 (input field) are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.guidelineStart, 2);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.guidelineEnd, 3);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.guidelineTop, 4);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.imageViewBack, 5);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.tvTitle, 6);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.displayMessage, 7);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.password, 8);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.show, 9);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.hide, 10);
        sViewsWithIds.put(com.tech.bazaar.shipper.R.id.login_btn, 11);
    }

    /**
     * Starts with every bit set; the constructor's call to f() then overwrites it with 4.
     */
    public long mDirtyFlags = -1L;

    public LoginActivityBindingImpl(e bindingComponent, View root) {
        // 12 is the slot count: root at 0, the input field at 1 and the mapped ids at 2 to 11.
        this(bindingComponent, root,
                ViewDataBinding.h(
                        bindingComponent, root, 12, (ViewDataBinding.d_2) null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private LoginActivityBindingImpl(e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[7],
                (TextView) bindings[10],
                (AppCompatImageView) bindings[5],
                (CircularProgressButton) bindings[11],
                (ConstraintLayout) bindings[0],
                (TextInputEditText) bindings[1],
                (TextView) bindings[9]);

        rootLayout.setTag(null);
        inputText.setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        f();
    }

    /**
     * Bit 4 marks a full rebind. It makes a() refresh the text (4 & 7 != 0) and attach the
     * watcher.
     */
    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        l();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    /**
     * Only local field 0 with fieldId 0 sets bit 1. Every other change is reported as not handled.
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Copies the typed text into the view model's factorData. If the view model or the field is
     * null, the text is dropped.
     */
    public final g_2 usernameWatcher =
            new g_2() {
                @Override
                public final void a() {

                    String value = ((TextView) inputText).getText().toString();

                    LoginViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        ObservableField<String> field = viewModel.factorData;
                        if (field != null) {
                            field.set(value);
                        }
                    }
                }
            };

    /**
     * Flags are read and cleared in one locked step, so a change flagged during this pass stays
     * set for the next pass. Bits 1, 2 and 4 all refresh the text, and a null view model or field
     * sets null text. Only bit 4 reattaches the watcher, so setViewModel does not add it again.
     */
    @Override
    public final void a() {
        long dirtyFlags;
        String currentTextValue = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> field = null;
            if (viewModel != null) {
                field = viewModel.factorData;
            }
            n(field);

            if (field != null) {
                currentTextValue = field.get();
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            TextBindingAdapter.setText(inputText, currentTextValue);
        }

        if ((dirtyFlags & 4L) != 0) {
            TextBindingAdapter.setTextWatcher(inputText, usernameWatcher);
        }
    }

    /**
     * The view model is stored outside the lock. Only the dirty bit (2) is set under it.
     */
    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        l();
    }

}
