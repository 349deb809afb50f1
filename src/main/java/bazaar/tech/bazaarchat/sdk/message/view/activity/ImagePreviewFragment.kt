package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.PhotoViewerBindingBase
import bazaar.tech.bazaarchat.sdk.base.fragment.BaseFragment
import bazaar.tech.bazaarchat.sdk.message.viewmodel.ChatSharedViewModel
import coil.load

/**
 * Shows the photo the chat screen put in the shared view model: its local copy when there is one,
 * else its server address. The cross goes back to the chat.
 */
class ImagePreviewFragment : BaseFragment() {

    lateinit var binding: PhotoViewerBindingBase
    private val chatSharedViewModel: ChatSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhotoViewerBindingBase.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val document = chatSharedViewModel.document
        binding.photoView.load(document?.localPath?.takeIf { it.isNotEmpty() } ?: document?.serverPath)
        binding.imageCrossButton.setOnClickListener(ScreenActionClickListener(this, 0))
    }
}
