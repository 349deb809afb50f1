/*
 * Declares the binding for a screen with a BazaarToolbar, an included bottom bar bound as
 * PaymentBinding, and a Group of bottom buttons. The static inflate() builds the concrete binding.
 * The super call reserves one observed local field, which the subclass's onFieldChange handles as
 * field 0.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.widget.BazaarToolbar;

public abstract class MainToolbarBinding extends ViewDataBinding
{

    public final BazaarToolbar toolbar;
    public final PaymentBinding bottomBarBinding;
    public final Group groupBottomButton;
    public static final int defaultFlag = 0;

    public MainToolbarBinding(Object defaultBindingComponent, View root, BazaarToolbar bazaarToolbar, PaymentBinding bottombarbinding, Group group)
    {
        super(defaultBindingComponent, root, 1);
        toolbar = bazaarToolbar;
        bottomBarBinding = bottombarbinding;
        groupBottomButton = group;
    }

    /**
     * Inflates fragment_inventory_nav_host through the default binding component.
     */
    public static MainToolbarBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false for attachToParent, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.fragment_inventory_nav_host, null, false, DataBindingUtil.getDefaultComponent());
    }
}
