/*
 * Renders BazaarBottomBar inside a plain ComponentActivity and checks it only through Compose's
 * semantics tree, never through its views. tabs finds the Compose root under the decor view and
 * keeps the merged semantics nodes that have a click action, in tree order; label and selected
 * read each node's Text and Selected values. The test invokes the third node's click action and
 * idles the looper so recomposition runs. It then checks the onSelected callback, the state passed
 * in as startPosition, and the new selection.
 */
package com.tech.bazaar.shipper.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.tech.bazaar.shipper.compose.theme.BottomNavBarTheme
import com.tech.bazaar.shipper.home.view.BazaarBottomBar
import com.tech.bazaar.shipper.home.view.HomeNavItem
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.RiderSession
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home bottom bar as HomeFragment shows it: the three tabs, and a tap that selects one and
 * tells the caller.
 */
// Its own sandbox (legacy graphics): Compose's main-thread dispatcher is kept per sandbox thread, and an earlier
// test's screen in the shared one leaves it on that test's frame clock.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class BazaarBottomBarTest {

    /**
     * idleFor advances Robolectric's clock as well as running queued tasks, so frame work that
     * Compose posts with a delay runs too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun root(view: View) = RiderSession.find(view, ViewRootForTest::class.java)

    /**
     * With merging on, each tab's icon and text merge into one node that carries both the click
     * action and the label. Filtering on OnClick drops every node that cannot be tapped.
     */
    private fun tabs(activity: ComponentActivity): List<SemanticsNode> =
        root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun SemanticsNode.selected() = config.getOrNull(SemanticsProperties.Selected)

    /**
     * Text is a list of strings, so several texts are joined with ", ". The result is null when a
     * node has no text.
     */
    private fun SemanticsNode.label() =
        config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun showsTheThreeTabsAndATapSelectsOne() {
        // The bar reads its start tab from this state and writes the tapped position back into it,
        // which is why selected.value becomes 2 after the tap.
        val selected = mutableStateOf(0)
        val reported = mutableListOf<Pair<Int, HomeNavItem>>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BottomNavBarTheme {
                BazaarBottomBar(
                    modifier = Modifier.height(60.dp).fillMaxWidth(),
                    screens = listOf(
                        HomeNavItem.StoresNavItem.INSTANCE,
                        HomeNavItem.SamaanNavItem.INSTANCE,
                        HomeNavItem.AccountNavItem.INSTANCE,
                    ),
                    onSelected = { position, item -> reported += position to item },
                    startPosition = selected,
                )
            }
        }
        idle()

        val before = tabs(activity)
        assertEquals(listOf("Stores", "Samaan", "Account"), before.map { it.label() })
        assertEquals(listOf(true, false, false), before.map { it.selected() })

        // Calls the semantics click action directly instead of injecting a touch. The action is
        // nullable in the API, hence !!.
        before[2].config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        assertEquals(listOf(2 to HomeNavItem.AccountNavItem.INSTANCE), reported)
        assertEquals(2, selected.value)
        assertEquals(listOf(false, false, true), tabs(activity).map { it.selected() })
    }
}
