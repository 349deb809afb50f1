/*
 * Typed holder for a payment block: a nested ButtonBinding, the collect-payment container, two
 * TextViews and a root LinearLayout. The count of 1 gives one observed local field, which
 * PaymentButtonBinding uses for changes reported by paymentButton.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentBinding extends ViewDataBinding {
  public final ButtonBinding paymentButton;

  public final LinearLayout contCollectPayment;

  public final TextView payment;

  public final TextView paymentTitle;

  public final LinearLayout root;

  public PaymentBinding(Object _bindingComponent, View _root, ButtonBinding paymentButton,
      LinearLayout contCollectPayment, TextView payment,
      TextView paymentTitle, LinearLayout root) {
    super(_bindingComponent, _root, 1);
    this.paymentButton = paymentButton;
    this.contCollectPayment = contCollectPayment;
    this.payment = payment;
    this.paymentTitle = paymentTitle;
    this.root = root;
  }
}
