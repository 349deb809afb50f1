/*
 * Turns a camera-permission result into navigation: with permission it opens the camera
 * destination with an empty argument bundle, and without permission it does nothing.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.tech.bazaar.shipper.R

internal class CheckCameraPermissionCallback(private val fragment: ChatFragment) :
    (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        if (hasPermission) {
            fragment.findNavController()
                .navigate(
                    R.id.action_bazaarChatFragment_to_cameraFragment,
                    Bundle(),
                    null
                )
        }
    }
}
