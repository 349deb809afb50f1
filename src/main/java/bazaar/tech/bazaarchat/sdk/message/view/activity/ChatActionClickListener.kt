/*
 * Routes clicks for several screens by an integer type fixed at construction, and that type also
 * decides what target must be, so a mismatch throws ClassCastException. Type 0 logs a PHOTO start
 * event on ChatFragment, then calls t_2.w with the camera permission and a callback that opens the
 * attachment picker for the camera. Types 2 to 5 drive image capture, dialog confirmation and back
 * navigation. Any other type runs target as a () -> Unit.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.Manifest
import android.view.View
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import chatevents.ActionEvent
import com.tech.bazaar.shipper.camera.ImageCaptureFragment
import com.tech.bazaar.shipper.rider.view.RiderPayrollFragment
import io.grpc.t_2

class ChatActionClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val frag = target as ChatFragment
                val event = ActionEvent("PHOTO", EventAction.STARTED)
                frag.logger.logEvent(event)
                // t_2.w receives the fragment, its permission launcher, the CAMERA permission and
                // a lambda that asks for camera capture, not the gallery.
                t_2.w(frag, 
                    frag.permissionLauncher,
                    arrayOf(Manifest.permission.CAMERA),
                    { frag.onAttachmentClicked(isImageGallery = false) }
                )
            }
            2 -> {
                val frag = target as ImageCaptureFragment
                ImageCaptureFragment.onImageCaptureButtonClicked(frag, v)
            }
            5 -> {
                val frag = target as RiderPayrollFragment
                frag.navController.navigateUp()
            }
            4 -> {
                val frag = target as com.tech.bazaar.shipper.plan_tour.view.TextInputDialog
                // onConfirm is nullable, so with no handler set the typed text is dropped, but the
                // dialog still closes. The dialog's mode is passed along with the text.
                frag.onConfirm?.invoke(frag.mode, frag.binding.etInput.text.toString())
                frag.dismiss()
            }
            3 -> {
                val frag = target as com.tech.bazaar.shipper.plan_tour.view.OptionPickerDialog
                // Takes the first item marked selected, in list order, or null when none is
                // marked, so onItemSelected must accept null.
                val selected = frag.items.filter { it.isSelected }.firstOrNull()?.text
                frag.onItemSelected(selected)
                frag.dismiss()
            }
            else -> {
                // The cast throws ClassCastException when target is not a no-argument function.
                val onClickAction = target as () -> Unit
                onClickAction()
            }
        }
    }
}
