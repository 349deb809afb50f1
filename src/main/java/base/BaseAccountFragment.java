package base;

import com.tech.bazaar.shipper.base.view.PagerBaseFragment;
import com.tech.bazaar.shipper.home.hosts.AccountNavHostFragment;

import ui.ShipperUiInjector;

/**
 * The Hilt base of AccountNavHostFragment: its members are injected through the tab hosts' own
 * injector, which also sets PagerBaseFragment's fields.
 */
public abstract class BaseAccountFragment extends PagerBaseFragment {
    @Override
    public void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ShipperUiInjector) generatedComponent()).injectAccountNavHostFragment((AccountNavHostFragment) this);
    }
}
