/*
 * Typed holder for the login screen that exposes the form's views and one LoginViewModel.
 * setViewModel() is left to subclasses, while getViewModel() returns mViewModel, which stays null
 * until a subclass sets it. The count of 1 reserves a single observed local field, and inflate()
 * builds the binding for fragment_login with no parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tech.bazaar.shipper.login.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatImageView actionButton;

  public final CircularProgressButton loadingButton;

  public final ConstraintLayout formContainer;

  public final TextInputEditText passwordInput;

  public final TextView footerText;

  /**
   * Protected so a subclass implementing setViewModel() can assign it.
   */
  protected LoginViewModel mViewModel;

  public static final int ROOT_INDEX = 0;

  public LoginBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, AppCompatImageView logoImage,
      CircularProgressButton loadingButton, ConstraintLayout formContainer,
      TextInputEditText emailInput, TextView footerText) {
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // Field and parameter names differ here and at passwordInput; callers pass views in parameter
    // order, so this field gets whatever arrives as logoImage.
    this.actionButton = logoImage;
    this.loadingButton = loadingButton;
    this.formContainer = formContainer;
    this.passwordInput = emailInput;
    this.footerText = footerText;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static LoginBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_login, null, false, DataBindingUtil.getDefaultComponent());
  }
}
