package testsupport

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.rider.model.BazaarUser
import org.robolectric.Robolectric
import stubs.StubBackend

/** What the tour-end tests add to [RiderSession]: a rider's session stored as a login leaves it, and the words of Compose screens. */
object TourEndTestHost {

    /** The stand-in's rider, logged in: the session a login stores, for the next HomeActivity. */
    fun storedRider(backend: StubBackend) {
        val (token, refresh) = backend.issueTokens()
        Robolectric.buildActivity(HomeActivity::class.java).setup().use {
            it.get().repoManger.user = BazaarUser(userId = "rider-1", firstName = "Rider", phone = "03001234567", token = token, refreshToken = refresh)
        }
    }

    /** The visible words under [view]: texts of its text views and of its Compose content. */
    fun words(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf(String::isNotBlank))
        view is ViewGroup -> (0 until view.childCount).flatMap { words(view.getChildAt(it)) }
        else -> emptyList()
    }
}
