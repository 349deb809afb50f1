/*
 * Supplies ViewPager2 with one host fragment per entry of the screens list, so the page count and
 * the order of the hosts follow that list. FragmentStateAdapter calls createFragment lazily and
 * again when a page's state is rebuilt, so each call must return a new fragment.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tech.bazaar.shipper.home.hosts.AccountNavHostFragment
import com.tech.bazaar.shipper.home.hosts.InventoryNavHostFragment
import com.tech.bazaar.shipper.home.hosts.StoresNavHostFragment
import com.tech.bazaar.shipper.home.view.HomeNavItem

/**
 * HomeFragment's pager: one tab host per bottom-bar item (Stores, Samaan = inventory, Account).
 */
class BottomBarPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val screens: List<HomeNavItem>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = screens.size

    /**
     * The host is chosen by the item's type alone: any item that is neither the stores item nor
     * the Samaan item gets the account host.
     */
    override fun createFragment(position: Int): Fragment =
        when (screens[position]) {
            is HomeNavItem.StoresNavItem -> StoresNavHostFragment()
            is HomeNavItem.SamaanNavItem -> InventoryNavHostFragment()
            else -> AccountNavHostFragment()
        }
}
