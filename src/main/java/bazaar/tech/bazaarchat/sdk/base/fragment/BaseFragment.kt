/*
 * Base fragment that gives subclasses a navigation controller, a main-thread coroutine scope, a
 * lazily fetched vibrator and a cache map. The controller is set in onViewCreated and the cache is
 * cleared in onDestroyView. The scope is cancelled only in onDestroy, so its coroutines keep
 * running when the view is destroyed and recreated.
 */
package bazaar.tech.bazaarchat.sdk.base.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.tech.bazaar.shipper.R.id as NavigationIds
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class BaseFragment : Fragment() {

    /**
     * Reading this before onViewCreated throws, because the lateinit property is still unset.
     */
    lateinit var navController: NavController

    val scope = MainScope()

    val vibrator: Vibrator by lazy {
        // On API 31 and later the vibrator comes from VibratorManager; older versions use the
        // vibrator system service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Final, so subclasses cannot override it and skip cancelling the scope.
     */
    final override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(requireActivity(), NavigationIds.fragmentNavigation)
    }

    val cache = LinkedHashMap<Any, Any>()

    open fun clearCache() {
        cache.clear()
    }
}
