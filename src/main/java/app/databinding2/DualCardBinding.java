/*
 * Typed holder for a screen with two titled cards, each an included OrderCountsLayoutBinding.
 * riderErrorCard takes the first include and tourErrorCard the second, and passing 2 to the
 * superclass gives two observed local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualCardBinding extends ViewDataBinding {
  public final OrderCountsLayoutBinding riderErrorCard;

  public final TextView firstTitle;

  public final OrderCountsLayoutBinding tourErrorCard;

  public final TextView secondTitle;

  public DualCardBinding(Object _bindingComponent, View _root,
      OrderCountsLayoutBinding firstCardInclude, TextView firstTitle,
      OrderCountsLayoutBinding secondCardInclude, TextView secondTitle) {
    super(_bindingComponent, _root, 2);
    this.riderErrorCard = firstCardInclude;
    this.firstTitle = firstTitle;
    this.tourErrorCard = secondCardInclude;
    this.secondTitle = secondTitle;
  }
}
