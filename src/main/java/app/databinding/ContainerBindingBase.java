/*
 * Base binding for a layout with no view fields, passing a local field count of 0 to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  public ContainerBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, DEFAULT_INDEX);
  }
}
