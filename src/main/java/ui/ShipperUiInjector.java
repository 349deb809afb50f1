package ui;

import com.tech.bazaar.shipper.home.hosts.AccountNavHostFragment;
import com.tech.bazaar.shipper.home.hosts.InventoryNavHostFragment;
import com.tech.bazaar.shipper.home.hosts.StoresNavHostFragment;

/**
 * The fragment component's injector for the three tab hosts (FragmentInjectorImpl implements it
 * through BaseFragment2; base.Base{Stores,Inventory,Account}Fragment call it).
 */
public interface ShipperUiInjector {
    void injectStoresNavHostFragment(StoresNavHostFragment fragment);

    void injectAccountNavHostFragment(AccountNavHostFragment fragment);

    void injectInventoryNavHostFragment(InventoryNavHostFragment fragment);
}
