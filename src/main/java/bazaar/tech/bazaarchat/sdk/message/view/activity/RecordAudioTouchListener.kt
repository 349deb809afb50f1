/*
 * Sends every touch on the view through t_2.w with the RECORD_AUDIO permission and a
 * CheckRecordAudioPermissionCallback that carries the MotionEvent.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.Manifest
import android.view.MotionEvent
import android.view.View
import io.grpc.t_2

class RecordAudioTouchListener(
    private val chatFragment: ChatFragment
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        t_2.w(chatFragment, 
            chatFragment.permissionLauncher,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            CheckRecordAudioPermissionCallback(chatFragment, event)
        )
        // Returning true consumes the touch, so the view keeps receiving the rest of the gesture,
        // such as the release.
        return true
    }
}
