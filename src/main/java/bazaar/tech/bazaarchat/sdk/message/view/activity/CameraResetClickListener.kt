/*
 * Handles two unrelated clicks chosen by type, and the fragment and data must match that type or
 * the casts throw ClassCastException. Type 0 takes a CameraFragment out of photo preview and back
 * to the live viewfinder, then deletes the captured file held in a shared Ref.ObjectRef. Any other
 * type passes a TourVisitEntity to TourVisitMapFragment's store-click handler.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.view.TourVisitMapFragment
import java.io.File
import kotlin.jvm.internal.Ref

class CameraResetClickListener(
    private val fragment: Fragment,
    private val data: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val frag = fragment as CameraFragment
                val f = data as Ref.ObjectRef<*>
                val binding = frag.binding
                binding.viewFinder.visibility = View.VISIBLE
                binding.captureButton.visibility = View.VISIBLE
                binding.cancelText.visibility = View.GONE
                binding.okText.visibility = View.GONE
                binding.imagePreview.visibility = View.GONE
                // The element is null when no photo was taken. The exists() check guards the
                // delete, and the boolean that delete returns is not used.
                val file = f.element as File?
                if (file != null && file.exists()) file.delete()
            }
            else -> (fragment as TourVisitMapFragment).handleStoreClick(data as TourVisitEntity)
        }
    }
}
