/*
 * Handles two clicks by type. Type 0 ends a CameraFragment capture: it reads the photo file from
 * the shared Ref.ObjectRef, returns its absolute path under the "file" key of the "image_capture"
 * fragment result, and navigates up. Any other type posts a shop_nav_clicked analytics event for a
 * ServiceProviderEntity, then opens a map at the store's coordinates through
 * TourVisitMapFragment's home activity.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.extention.openMap
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProviderEntity
import com.tech.bazaar.shipper.tour_order.view.TourVisitMapFragment
import kotlin.jvm.internal.Ref

class FragmentActionClickListener(
    private val fragment: Fragment,
    private val data: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val frag = fragment as CameraFragment
                val f = data as Ref.ObjectRef<*>
                val file = f.element as java.io.File?
                val bundle = Bundle().apply {
                    // A null file stores a null string, so whoever reads this result must handle a
                    // missing path.
                    putString("file", file?.absolutePath)
                }
                // The result is set before navigateUp, so a listener on the previous destination
                // can receive it once it is active again.
                frag.setFragmentResult("image_capture", bundle)
                frag.navController.navigateUp()
            }
            else -> {
                val frag = fragment as TourVisitMapFragment
                val store = data as ServiceProviderEntity
                val events = frag.appEvent
                // The event map is typed Any?, so the shop name and coordinates go in as they are,
                // nulls included.
                val event = BaseEvent(
                    "shop_nav_clicked",
                    hashMapOf<String, Any?>(
                        "DSP_SHOP_NAME" to store.shopName,
                        "DSP_LAT" to store.latitude,
                        "DSP_LNG" to store.longitude
                    )
                )
                // The event is posted before the map opens.
                events.sink.post(event)
                openMap(
                    frag.homeActivity,
                    store.latitude,
                    store.longitude,
                    store.shopName
                )
            }
        }
    }
}
