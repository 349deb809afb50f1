package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tech.bazaar.shipper.login.viewmodel.LoginViewModel;

/**
 * Typed view holder for the login screen; besides its views it carries a LoginViewModel.
 */
public abstract class LoginBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatImageView logoImage;

  public final CircularProgressButton loadingButton;

  public final ConstraintLayout formContainer;

  public final TextInputEditText emailInput;

  public final TextView footerText;

  public LoginViewModel mViewModel;

  public static final int ROOT_INDEX = 0;

  public LoginBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, AppCompatImageView logoImage,
      CircularProgressButton loadingButton, ConstraintLayout formContainer,
      TextInputEditText emailInput, TextView footerText) {
    super(1, _root, _bindingComponent);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.logoImage = logoImage;
    this.loadingButton = loadingButton;
    this.formContainer = formContainer;
    this.emailInput = emailInput;
    this.footerText = footerText;
  }

  /**
   * Implemented by the concrete binding; this class itself never reads mViewModel.
   */
  public abstract void setViewModel(LoginViewModel viewModel);
}
