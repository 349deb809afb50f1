/*
 * Hosts a video player in a dialog sized and styled like BazaarGeneralDialog, and tapping
 * shopImage dismisses it. onViewCreated ties the player to the fragment lifecycle, attaches a
 * listener that is given this fragment, and only then copies the video id from the arguments.
 */
package com.tech.bazaar.shipper.dialog

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.tech.bazaar.shipper.R
import app.databinding2.VideoBaseBinding
import app.shipper.ui.VideoDialogPlayerListener

class VideoDialog : DialogFragment() {
    private lateinit var binding: VideoBaseBinding
    /**
     * Public and mutable; onViewCreated overwrites it with the argument, or "" when there is none.
     */
    var videoId: String = ""

    companion object {
        private val DEFAULT_INT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VideoBaseBinding.inflate(inflater)

        return binding.root
    }


    override fun onStart() {
        super.onStart()

        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x
        val dialog: Dialog? = dialog
        dialog?.window?.setLayout(width - 60, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bazaar_dialog_bg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.shopImage.setOnClickListener {
            dialog?.dismiss()
        }

        binding.videoPlayer.apply {
            // Registers the player as an observer of the fragment lifecycle so that it receives
            // its lifecycle events.
            this@VideoDialog.lifecycle.addObserver(this)
            addYouTubePlayerListener(VideoDialogPlayerListener(this@VideoDialog))
        }


        // Runs after the listener is attached, so videoId holds its earlier value until this line.
        videoId = arguments?.getString(VIDEO_ID) ?: ""
    }
}

private const val VIDEO_ID = "video_id"
