/*
 * Abstract binding base for a list-item style layout that holds an image, a LinearLayout container
 * and title and subtitle text views, each assigned once from the constructor in parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

  public static final int defaultId = 0;

  // views
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final android.widget.TextView subtitleView;

  public ItemBaseBinding(Object bindingComponent, View root, ImageView imageView 
    , LinearLayout container  , TextView titleView  , TextView subtitleView  ) {
    // Passing 0 local fields means this base observes nothing, and the @NonNull on the fields is
    // not checked here.
    super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.container = container;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
  }
}
