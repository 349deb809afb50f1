/*
 * Two-way binds the login screen's phone field to LoginViewModel.phoneNumber, an
 * ObservableField<String>. setViewModel and changes to that field set dirty bits and ask for a
 * rebind, and executeBindings then copies the field's value into the TextInputEditText. A full
 * pass also installs phoneWatcher, whose onChange writes typed text back into the field; that
 * write sets bit 1 and leads to another pass. Every read and write of dirtyFlags happens under
 * this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.tech.bazaar.shipper.login.viewmodel.LoginViewModel;

public final class LoginBinding3 extends LoginActivityBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * One listener per binding, reused on every full pass.
     */
    public final LoginPhoneWatcher phoneWatcher;
    // 1: phone number field changed, 2: view model changed, 4: full rebind
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.loginRoot, 2);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.tvTitle, 3);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.displayMessage, 4);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.phoneNumber, 5);
        VIEW_INDEXES.put(com.tech.bazaar.shipper.R.id.buttonNext, 6);
    }

    public LoginBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_INDEXES));
    }

    private LoginBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[6], (CoordinatorLayout) bindings[0],
                (TextInputEditText) bindings[1]);
        this.phoneWatcher = new LoginPhoneWatcher();
        // All bits are set first; invalidateAll below replaces them with 4, the full-rebind bit.
        this.dirtyFlags = -1L;
        this.loginRoot.setTag(null);
        this.phoneInput.setTag(null);
        // Tags the root so this binding can be looked up from the view later.
        view.setTag(com.tech.bazaar.shipper.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone still passes the flags & 7 test in executeBindings, so a full pass sets
            // the text as well as installing the watcher.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's one variable, viewModel.
        if (variableId == 1) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        // Any other id is reported as not accepted.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps bits already pending: a field change leaves 1 set, so flags become 3.
            this.dirtyFlags |= 2L;
        }

        // 1 is the same id that setVariable maps to the view model.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registration, made for viewModel.phoneNumber in executeBindings;
        // other slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> changedField = (ObservableField<?>) object;
        // An ObservableField reports set with id 0, the whole-object id, so every new phone value
        // arrives here.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        // True makes the base schedule a rebind.
        return changed;
    }

    @Override
    protected final void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            // Reading and clearing in one locked step means a bit set during the pass stays
            // pending for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LoginViewModel viewModel = this.viewModel;
        String viewModelPhoneNumberGet = null;
        ObservableField<String> viewModelPhoneNumber = null;
        // 7 covers bits 1, 2 and 4, so any pending change refreshes the text; flags 2 from
        // setViewModel gives 2 & 7 = 2.
        long flag_7 = flags & 7L;
        if (flag_7 != 0L) {
            if (viewModel != null) {
                viewModelPhoneNumber = viewModel.phoneNumber;
            }

            // Called even when the field is null, so slot 0 is moved off any earlier
            // ObservableField and stops hearing its changes.
            this.updateRegistration(0, viewModelPhoneNumber);
            if (viewModelPhoneNumber != null) {
                viewModelPhoneNumberGet = viewModelPhoneNumber.get();
            }
        }

        if (flag_7 != 0L) {
            // A null view model or null field leaves null as the text passed here.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneNumberGet);
        }

        // Only the full-rebind bit installs the watcher: setViewModel alone gives flags 2, and 2 &
        // 4 = 0, so it is not added again.
        if ((flags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneWatcher);
        }

    }

    // Writes the edited phone text back into the view model
    public class LoginPhoneWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            String textString = LoginBinding3.this.phoneInput.getText().toString();
            LoginViewModel viewModel = LoginBinding3.this.viewModel;
            boolean hasViewModel = viewModel != null;
            // With no view model or no field, the typed text is dropped.
            if (hasViewModel) {
                ObservableField<String> phoneNumber = viewModel.phoneNumber;
                boolean hasPhoneNumber = phoneNumber != null;
                if (hasPhoneNumber) {
                    // This set reaches onFieldChange with id 0, which sets bit 1 and schedules a
                    // pass that writes the text back to the input.
                    phoneNumber.set(textString);
                }
            }

        }
    }
}
