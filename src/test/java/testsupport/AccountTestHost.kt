package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.tech.bazaar.shipper.home.hosts.AccountNavHostFragment
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.home.view.HomeFragment
import org.robolectric.Shadows.shadowOf
import testsupport.RiderSession.screen
import java.time.Duration

/**
 * The Account tab of a rider's session (see [RiderSession]): the tab chosen, the screen it shows, the texts of its views
 * and Compose nodes, and a tap on a Compose row by its text.
 */
object AccountTestHost {

    /** As [RiderSession.settle], with the main looper's clock running (Compose frames, the screens' delays). */
    fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Chooses the Account tab (the third); returns its navigation host. */
    fun HomeActivity.accountTab(): NavHostFragment {
        val home = screen() as HomeFragment
        home.viewPager!!.setCurrentItem(2, false)
        settle { home.childFragmentManager.fragments.any { it is AccountNavHostFragment && it.isResumed } }
        val tab = home.childFragmentManager.fragments.first { it is AccountNavHostFragment } as AccountNavHostFragment
        return tab.childFragmentManager.findFragmentById(tab.containerId) as NavHostFragment
    }

    /** The screen the Account tab shows. */
    fun NavHostFragment.current(): Fragment? = childFragmentManager.primaryNavigationFragment

    /** The texts of the visible views and Compose nodes under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> nodes(view).mapNotNull { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf(String::isNotBlank))
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /** Every Compose root in [view]'s tree. */
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the Compose row under [view] whose text holds [label]. */
    fun tap(view: View, label: String) {
        roots(view).flatMap(::nodes).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { label in it.text } == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
