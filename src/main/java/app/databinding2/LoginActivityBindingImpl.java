/*
 * Binds the login form to LoginViewModel in both directions. The view model's factorData text is
 * written into passwordInput, and edits to passwordInput are written back into factorData.
 * setViewModel stores the model, sets dirty bit 2 and requests a rebind. executeBindings then
 * registers factorData as observed field 0, so any later change there arrives through
 * onFieldChange as bit 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tech.bazaar.shipper.login.viewmodel.LoginViewModel;

@SuppressWarnings("unchecked")
public final class LoginActivityBindingImpl extends LoginBinding {

    /**
     * Ids start at 2 because slot 0 is the root and slot 1 is the password input.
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
     * Starts with every bit set; the constructor's call to invalidateAll() then overwrites it with 4.
     */
    public long mDirtyFlags = -1L;

    public LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[7],
                (TextView) bindings[10],
                (AppCompatImageView) bindings[5],
                (CircularProgressButton) bindings[11],
                (ConstraintLayout) bindings[0],
                (TextInputEditText) bindings[1],
                (TextView) bindings[9]);

        formContainer.setTag(null);
        passwordInput.setTag(null);
        root.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 4 marks a full rebind. It makes executeBindings() refresh the text (4 & 7 != 0) and attach the
     * watcher.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's one variable, viewModel.
        if (variableId == 1) {
            // Any other id returns false, so a caller can tell the variable does not belong to
            // this layout.
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, factorData, is observed by this binding.
        if (localFieldId != 0) {
            return false;
        }

        // Field id 0 reports a change of the whole field and sets bit 1, so executeBindings
        // re-reads the text; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    public final InverseBindingListener usernameWatcher =
            new InverseBindingListener() {
                @Override
                public final void onChange() {

                    // Runs on each text change in passwordInput and copies the new text into
                    // viewModel.factorData. With no view model or a null field, the edit is
                    // dropped.
                    String value = ((TextView) passwordInput).getText().toString();

                    // Reads mViewModel into a local once, so the null check and the use see the
                    // same instance.
                    LoginViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        ObservableField<String> field = viewModel.factorData;
                        if (field != null) {
                            field.set(value);
                        }
                    }
                }
            };

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        String currentTextValue = null;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so bits set while bindings run
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LoginViewModel viewModel = mViewModel;

        // Any of bits 1, 2 or 4 re-reads factorData. For example, setViewModel alone gives flags
        // 2: 2 & 7 is 2, so the text refreshes, while 2 & 4 is 0, so the watcher is not attached
        // again.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> field = null;
            if (viewModel != null) {
                field = viewModel.factorData;
            }
            // Moves the observer of slot 0 to the current factorData, or drops it when the field
            // or view model is null.
            updateRegistration(0, field);

            if (field != null) {
                currentTextValue = field.get();
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            // A null currentTextValue, from a missing view model or field, is passed to the
            // adapter as is.
            TextViewBindingAdapter.setText(passwordInput, currentTextValue);
        }

        if ((dirtyFlags & 4L) != 0) {
            // The first full rebind comes from the constructor, so the watcher is in place before
            // the user can edit.
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, usernameWatcher);
        }
    }

    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies listeners of property id 1, the same id that setVariable accepts for the view
        // model.
        notifyPropertyChanged(1);
        requestRebind();
    }

}
