/*
 * Drives a chat screen: it inflates the voice chat layout, wires the text, camera and microphone
 * controls, observes socket state and the message list, and turns typed text, a captured photo or
 * a recorded voice note into a locally created message. Captured photos arrive through the
 * "image_capture" fragment result, are compressed when larger than 110 KB, and wait in photoPath
 * until sendMessage uses them. Recordings are written to voiceNoteFile by the lazily created
 * recorder helper and are used the same way. sendMessage clears both attachment fields only once a
 * message has been created. When the view is destroyed, the fragment dispatches stop events and
 * closes the web socket and its channel.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.VibrationEffect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bazaar.tech.bazaarchat.sdk.events.EventCallback
import bazaar.tech.bazaarchat.sdk.events.model.EventAction
import bazaar.tech.bazaarchat.sdk.message.viewmodel.ChatSharedViewModel
import bazaar.tech.bazaarchat.sdk.message.viewmodel.MessagesViewModel
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import bazaar.tech.bazaarchat.sdk.socket.viewmodel.ChatSocketViewModel
import bazaar.tech.bazaarchat.sdk.voicenote.viewmodel.VoiceNoteViewModel
import com.google.android.gms.internal.measurement.z0_2
import chatconfig.ChatConfig
import app.databinding.VoiceChatBindingBase
import chat.ChatClient
import chat.ChatStorage
import event.ChatEvent
import image.compress.ImageCompressor.compressImage
import image.compress.ImageCompressor.getFileSizeKb
import io.grpc.t_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.chat.model2.DocumentEntity
import app.chat.model2.MessageWithDocument
import app.chat.voice.AudioRecorderHelper
import java.io.File
import java.io.IOException
import javax.inject.Inject

class ChatFragment : ChatFragmentBase() {

    /**
     * Assigned in onCreateView; every view callback below reads it, so nothing may use it before
     * that point.
     */
    lateinit var binding: VoiceChatBindingBase
    internal val chatSharedViewModel: ChatSharedViewModel by activityViewModels()
    private val chatSocketViewModel: ChatSocketViewModel by activityViewModels()
    internal val messagesViewModel: MessagesViewModel by viewModels()
    internal val voiceNoteViewModel: VoiceNoteViewModel by viewModels()

    val items: ArrayList<MessageWithDocument> = ArrayList()

    @Inject
    lateinit var logger: EventCallback
    @Inject
    lateinit var settings: ChatClient

    /**
     * Path of the photo waiting to be sent. Null or empty means no photo is attached, and
     * sendMessage resets it to an empty string after sending.
     */
    private var photoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle rather than the view's. A bundle with a non-null
        // "error" is only logged, and a bundle with no "file" string is ignored.
        setFragmentResultListener(
            "image_capture",
            fun(requestKey: String, bundle: Bundle) {
                val e = bundle.getSerializable("error") as Exception?
                if (e == null) {
                    var file = bundle.getString("file")
                    if (file != null) {
                        try {
                            val uploadFile = File(file)
                            val fileSize = getFileSizeKb(uploadFile)
                            // images above 110 KB are compressed before sending
                            if (fileSize > 110.0) {
                                val image = compressImage(
                                    uploadFile,
                                    Bitmap.CompressFormat.JPEG,
                                    z0_2.M(requireContext()).path
                                )
                                val imageSize = getFileSizeKb(image)


                                if (imageSize > 110.0) {
                                    uploadFile.delete()
                                    file = image.path
                                } else {
                                    // The compressed copy is at or under 110 KB, for example 400
                                    // KB shrunk to 90 KB, so its path becomes the one that is
                                    // sent.
                                    photoPath = image.path
                                }
                                // When the compressed copy is kept, file still names the original
                                // capture, so this removes the original and only the compressed
                                // image stays on disk.
                                File(file).delete()
                            } else {
                                photoPath = file
                            }
                        } catch (e: IOException) {
                            logError("PHOTO", e)
                        }
                        sendMessage()
                    }
                } else logError("PHOTO", e)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cast assumes the data source's store is a ChatStorage; its connection supplies the
        // web socket, the channel and the event logger used here.
        val webSocketHelper = (chatSocketViewModel.chatDataSource.store as ChatStorage).connection
        webSocketHelper.eventLogger.dispatch(ChatEvent("WEB_SOCKET", EventAction.STOPPED))
        try {
            // 1000 is the WebSocket protocol's normal-closure code. An IllegalArgumentException
            // from either close is reported as a CHAT ERROR event carrying its message, or
            // "Unknown error" when the message is null.
            webSocketHelper.webSocket.close(1000, null)
            webSocketHelper.channel.close(null)
        } catch (e: IllegalArgumentException) {
            val errorEvent = ChatEvent("CHAT", EventAction.ERROR)
            errorEvent.params["DATA"] = e.message ?: "Unknown error"
            webSocketHelper.eventLogger.dispatch(errorEvent)
        }
        logger.dispatch(ChatEvent("CHAT", EventAction.STOPPED))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Socket events are subscribed before the connection-state observer is attached. The
        // refresh spinner is switched on here and stays on until something else clears it.
        chatSocketViewModel.subscribeToSocketEvents()

        binding.refreshLayout.isRefreshing = true
        chatSocketViewModel.connectionState.observe(viewLifecycleOwner, ChatStateObserver(this))
        // Record action: a 100 ms one-shot vibration at amplitude 1, the weakest non-zero
        // strength, then recording into voiceNoteFile, which the touch handling assigns before
        // invoking this. Failures to start are only logged.
        binding.voiceNoteView.setRecordAction = {
            vibrator.vibrate(VibrationEffect.createOneShot(100L, 1))
            try {
                audioRecorderHelper.startRecording(voiceNoteFile)
            } catch (e: IOException) {
                logError("VOICE_NOTE", e)
            } catch (e: IllegalStateException) {
                logError("VOICE_NOTE", e)
            }
        }
        // Stop action: stop and release the recorder, then send. IllegalStateException is caught
        // before the broader RuntimeException, which MediaRecorder.stop throws when no valid audio
        // was captured; in that case the recorder is only released and cleared.
        binding.voiceNoteView.setStopRecordAction = {
            vibrator.vibrate(VibrationEffect.createOneShot(100L, 1))
            try {
                audioRecorderHelper.mediaRecorder?.stop()
                audioRecorderHelper.mediaRecorder?.release()
                audioRecorderHelper.mediaRecorder = null
            } catch (e: IllegalStateException) {
                stopRecording()
                logError("VOICE_NOTE", e)
            } catch (e: RuntimeException) {
                audioRecorderHelper.mediaRecorder?.release()
                audioRecorderHelper.mediaRecorder = null
                logError("VOICE_NOTE", e)
            }

            sendMessage()
            binding.voiceNoteView.setRecording(false)
        }

        // Cancel action: stopRecording deletes the partial file, and clearing voiceNoteFile keeps
        // the next sendMessage from attaching it.
        binding.voiceNoteView.setCancelRecordAction = {
            vibrator.vibrate(VibrationEffect.createOneShot(100L, 1))
            binding.voiceNoteView.setRecording(false)
            stopRecording()
            voiceNoteFile = null
        }

        // Local messages are requested before the remote fetch. The cross button reruns only the
        // remote fetch.
        messagesViewModel.getAllLocalMessages()
        binding.crossButton.setOnClickListener { messagesViewModel.getAllMessages() }
        messagesViewModel.getAllMessages()
        messagesViewModel.messages.observe(viewLifecycleOwner, ChatMessagesObserver(this))
        binding.messageInput.setOnEditorActionListener(ChatEditorActionListener(this))
        binding.sendButton.setOnClickListener {
            logSendClicked()
            sendMessage()
        }
        binding.pickImageButton.setOnClickListener {
            // Permission is checked when the button is tapped. If it is missing, a request is
            // launched but the callback still receives false, so nothing navigates, and the
            // launcher's empty result handler means the user must tap again after granting.
            val granted = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            if (!granted) permissionLauncher.launch(Manifest.permission.CAMERA)
            CheckCameraPermissionCallback(this).invoke(granted)
        }
        // Microphone touches go to RecordAudioTouchListener. Pulling to refresh resends unsynced
        // messages rather than reloading the list.
        binding.voiceNoteView.binding.micButton.setOnTouchListener(RecordAudioTouchListener(this))
        binding.refreshLayout.setOnRefreshListener { messagesViewModel.sendAllUnSyncedMessage() }
        logger.dispatch(ChatEvent("CHAT", EventAction.VIEWED))

        // The image button and the voice note view become visible only when ChatConfig enables
        // them; otherwise they keep the visibility the layout gives them.
        if (ChatConfig.isImagePickingEnabled) {
            binding.pickImageButton.visibility = View.VISIBLE
            t_2.g0(binding.messageInput, binding.pickImageButton.visibility == View.VISIBLE)
        }
        if (ChatConfig.isVoiceNoteEnabled) binding.voiceNoteView.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater instead of the inflater argument, and
        // does not attach to the container.
        binding = VoiceChatBindingBase.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Set to a new file on each microphone press and cleared after a send or a cancel. While it is
     * non-null, sendMessage treats it as a voice note attachment ahead of any photo.
     */
    var voiceNoteFile: File? = null
    /**
     * Created on first use and reused for every recording in this fragment. Its mediaRecorder is
     * nulled after each stop, so later ?. calls on it do nothing.
     */
    private val audioRecorderHelper: AudioRecorderHelper by lazy {
        AudioRecorderHelper()
    }

    /**
     * Stops and releases the recorder, then deletes the recorded file, discarding the recording.
     * If stop throws, the file is left in place, and only a RuntimeException other than
     * IllegalStateException also releases the recorder.
     */
    fun stopRecording() {
        try {
            audioRecorderHelper.mediaRecorder?.stop()
            audioRecorderHelper.mediaRecorder?.release()
            audioRecorderHelper.mediaRecorder = null

            voiceNoteFile?.also {
                if (it.exists()) {
                    it.delete()
                }
            }
        } catch (e: IOException) {
            logError("VOICE_NOTE", e)
        } catch (e: IllegalStateException) {
            logError("VOICE_NOTE", e)
        } catch (e: RuntimeException) {
            audioRecorderHelper.mediaRecorder?.release()
            audioRecorderHelper.mediaRecorder = null
            logError("VOICE_NOTE", e)
        }
    }

    /**
     * Dispatches an ERROR event named by the caller's area, such as PHOTO or VOICE_NOTE, with the
     * exception message, which may be null, under DATA.
     */
    fun logError(name: String, e: Exception) {
        val event = ChatEvent(name, EventAction.ERROR)
        event.params["DATA"] = e.message
        logger.dispatch(event)
    }

    fun logSendClicked() {
        // The event name is "MESSAGE" followed by the string form of EventAction.SEND, and the
        // action is CLICKED.
        val event = ChatEvent("MESSAGE${EventAction.SEND}", EventAction.CLICKED)
        logger.dispatch(event)
    }

    /**
     * Builds at most one attachment, and a voice note wins over a photo when both are set.
     * Example: with text "hi" and a 3.2 s recording, createMessageLocally receives "hi" and a
     * VOICE_NOTE entity with duration 3200, since METADATA_KEY_DURATION is in milliseconds. Blank
     * text with no attachment does nothing and leaves the input as it is.
     */
    fun sendMessage() {
        val messageContent = binding.messageInput.text.toString().trim()
        var duration = 0L

        val file: Pair<DocumentType, String>? =
            if (voiceNoteFile != null) {
                val type = DocumentType.VOICE_NOTE
                val mediaMetadataRetriever = MediaMetadataRetriever()
                // If the metadata cannot be read, the error is logged and the note is still sent
                // with duration 0.
                try {
                    mediaMetadataRetriever.setDataSource(voiceNoteFile!!.path)
                    val durationStr =
                        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    duration = durationStr?.toLong() ?: 0
                } catch (e: IllegalArgumentException) {
                    logError("VOICE_NOTE", e)
                }
                type to voiceNoteFile!!.path
            } else {
                photoPath?.let {
                    if (it.isNotEmpty()) {
                        DocumentType.PHOTO to it
                    } else {
                        null
                    }
                }
            }

        // file.second is passed in two positions, and the entity starts in the NOT_DOWNLOADED
        // state.
        val entity: DocumentEntity? = file?.let {
            DocumentEntity(
                "",
                file.second,
                null,
                file.second,
                duration,
                EntityDocumentDownloadState.NOT_DOWNLOADED,
                file.first,
                null
            )
        }
        if (messageContent.isNotEmpty() || entity != null) {
            messagesViewModel.createMessageLocally(entity, messageContent)
            binding.messageInput.setText("")
            // The photo path is reset to empty rather than null; the next send treats both as no
            // photo.
            photoPath = ""
            voiceNoteFile = null
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. The empty callback ignores the user's answer.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * Becomes true after the first onChatCreated delay ends and is never reset.
     */
    private var delayElapsed = false

    /**
     * The first call waits 2000 ms before sending unsynced messages, and later calls send at once.
     * Calls made during that first wait also wait their own 2 s, because the flag is set only when
     * a delay finishes. The coroutine runs in lifecycleScope, so it is cancelled when the fragment
     * is destroyed.
     */
    fun onChatCreated() {
        lifecycleScope.launch {
            if (delayElapsed) {
                messagesViewModel.sendAllUnSyncedMessage()
            } else {
                delay(2000)
                delayElapsed = true
                messagesViewModel.sendAllUnSyncedMessage()
            }
        }
    }
}
