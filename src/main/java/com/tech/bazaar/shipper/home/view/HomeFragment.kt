/*
 * Shows the home screen as a ViewPager2 of child fragments, one per HomeNavItem, switched by a
 * Compose bottom bar instead of swipes. onCreateView inflates the layout and sets up the bar, and
 * onViewCreated then attaches the pager adapter, so binding must be assigned before the pager is
 * used. The bar and the adapter both read bottomBarScreens, so a bar position always lines up with
 * the pager page at that index. selectedIndex is Compose state handed to the bar as its start
 * position.
 */
package com.tech.bazaar.shipper.home.view

import adapter.BottomBarPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.compose.theme.BottomNavBarTheme
import app.databinding2.ComposeViewPagerBinding

class HomeFragment : BaseHomeFragment() {

    lateinit var binding: ComposeViewPagerBinding
    var viewPager: ViewPager2? = null

    /**
     * Starts at INITIAL_INDEX 0, the first entry of bottomBarScreens.
     */
    val selectedIndex: MutableState<Int> = mutableStateOf(INITIAL_INDEX)

    private val bottomBarScreens: ArrayList<HomeNavItem> = arrayListOf(
        HomeNavItem.StoresNavItem.INSTANCE,
        HomeNavItem.SamaanNavItem.INSTANCE,
        HomeNavItem.AccountNavItem.INSTANCE,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and without attaching, because the fragment returns
        // binding.root and the framework attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false)

        with(binding.composeContainer) {
            // Ties the composition's disposal to the fragment view's lifecycle, so the bar is
            // released when the view is destroyed rather than when it is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                BottomNavBarTheme {
                    // onSelected gets an index into bottomBarScreens and jumps the pager to that
                    // page with no scroll animation.
                    BazaarBottomBar(
                        modifier = Modifier
                            .height(60.dp)
                            .fillMaxWidth(),
                        screens = bottomBarScreens,
                        onSelected = { position, _ ->
                            binding.viewPager2.setCurrentItem(position, false)
                        },
                        startPosition = selectedIndex
                    )
                }
            }
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on binding having been assigned in onCreateView, which runs before this method.
        viewPager = binding.viewPager2

        viewPager?.apply {
            adapter = BottomBarPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, bottomBarScreens)
        }
        // With three screens the limit is 2, so all pages stay created while any one is shown.
        viewPager?.offscreenPageLimit = bottomBarScreens.size - 1
        // Turns off swiping, so pages change only through the bottom bar and the bar's selection
        // cannot fall out of step with the pager.
        viewPager?.isUserInputEnabled = false
    }

    override val statusBarColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.white)

    companion object {
        const val INITIAL_INDEX = 0
    }
}
