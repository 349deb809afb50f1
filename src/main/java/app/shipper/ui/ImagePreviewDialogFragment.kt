/*
 * Shows one image from a URL in a dialog. The caller sets imageUrl before the view is created.
 * onCreateView inflates the binding, onViewCreated loads the image into it, and onStart sizes and
 * styles the window.
 */
package app.shipper.ui

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding2.ImageBinding
import coil.load
import com.tech.bazaar.shipper.R

class ImagePreviewDialogFragment : DialogFragment() {
    lateinit var binding: ImageBinding
    var imageUrl: String = ""
    companion object
    {
        const val DEFAULT_STYLE = 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ImageBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val wm = activity?.windowManager
        val d = wm?.defaultDisplay
        val size = Point()
        if (d != null) {
            d.getSize(size)
        }
        val width = size.x
        // The width is the display width in pixels less 60, so a 1080-pixel display gives a
        // 1020-pixel window, and the height follows the content.
        dialog?.window?.setLayout(width - 60, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bazaar_dialog_bg_black)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty URL leaves the image view as it is.
        if(imageUrl.isNotEmpty()) binding.imageView.load(imageUrl)
    }
}
