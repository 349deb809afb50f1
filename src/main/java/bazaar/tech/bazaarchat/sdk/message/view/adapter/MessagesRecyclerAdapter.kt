/*
 * Binds each chat message into one reused bubble layout, along with an optional attached photo or
 * voice note. onCreateViewHolder builds a SendMessagesViewHolder that receives the shared
 * MediaPlayerHelper and the event callback. onBindViewHolder copies the public callbacks into the
 * holder and hides every optional view. It then styles the bubble by chat direction and sync
 * status, and shows only the views this message needs. Photos load from a local file or from the
 * server path, and voice notes get a state-dependent icon plus playback and seek listeners tied to
 * the shared player.
 */
package bazaar.tech.bazaarchat.sdk.message.view.adapter

import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import app.chat.model2.DocumentEntity
import app.chat.model2.MessageWithDocument
import app.databinding.VoiceNotePlayerBindingBase
import coil.transform.RoundedCornersTransformation

import bazaar.tech.bazaarchat.sdk.message.view.viewholder.DocumentClickListener
import bazaar.tech.bazaarchat.sdk.message.view.viewholder.PlaybackClickListener
import bazaar.tech.bazaarchat.sdk.message.view.viewholder.SeekBarProgressListener
import bazaar.tech.bazaarchat.sdk.message.view.viewholder.SendMessagesViewHolder
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import bazaar.tech.bazaarchat.sdk.voicenote.viewmodel.MediaPlayerHelper

import util.dpToPx
import util.tintDrawable

import coil.load

import com.tech.bazaar.shipper.R

import event.ChatEvent

import java.io.File
import java.util.ArrayList

/**
 * There is a single view type: every item uses the same holder and layout, and direction and
 * document type are handled at bind time.
 */
class MessagesRecyclerAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Copied into each holder as onDocumentClicked on every bind, so a new value reaches a row
     * only when that row is rebound.
     */
    var clickListener: ((DocumentEntity) -> Unit)? = null
    /**
     * Handed to the holder's onPlayStarted; this adapter attaches it to no long-press handler.
     */
    var longClickListener: ((DocumentEntity) -> Unit)? = null
    /**
     * The position in this list is also the index compared with MediaPlayerHelper.currentIndex and
     * passed to PlaybackClickListener, so the playing note is identified by list position.
     */
    var dataList: ArrayList<MessageWithDocument> = arrayListOf()

    /**
     * Refers to the MediaPlayerHelper object itself, so all holders share one player and one
     * currentIndex.
     */
    val mediaPlayerHelper = MediaPlayerHelper

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Defaults to a no-op; holders pick up a reassigned value at their next bind.
     */
    var onDownloadRequested: (DocumentEntity) -> Unit = {}
    /**
     * Unlike the other callbacks, this one is handed over only in onCreateViewHolder, so holders
     * created before a reassignment keep the earlier function.
     */
    var onEventLogged: (ChatEvent) -> Unit = {}

    /**
     * Requires a non-null item.message, since the !! below throws otherwise; the holder cast
     * relies on onCreateViewHolder creating only SendMessagesViewHolder.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as SendMessagesViewHolder).onDocumentClicked = clickListener
        holder.onPlayStarted = longClickListener
        holder.onDownloadRequested = onDownloadRequested

        val item = dataList[position]

        val layoutBinding = holder.binding
        val imageView = layoutBinding.chatImage
        // Holders are recycled, so every optional view is hidden first and the branches below turn
        // on only what this message needs. This stops a photo, player or timestamp from a previous
        // item showing through.
        imageView.visibility = View.GONE
        layoutBinding.timerText.visibility = View.GONE
        layoutBinding.downloadProgress.visibility = View.GONE
        layoutBinding.playPauseImage.visibility = View.GONE
        layoutBinding.seekBar.visibility = View.GONE
        layoutBinding.messageText.visibility = View.GONE
        layoutBinding.messageTimeText.visibility = View.GONE

        // Cloned from the current layout so that only the message text anchor changes: end edge
        // for outgoing, start edge for incoming.
        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
        val constraintLayout = layoutBinding.messageLayout
        constraintSet.clone(constraintLayout)
        val message = item.message!!
        val foregroundColor: Int
        val backgroundColor: Int
        val gravity: Int
        val startMargin: Int
        val endMargin: Int

        // Side constants: 7 is the end side, 6 is the start side
        if (message.chatDirection == ChatDirection.OUTGOING) {
            constraintLayout.setBackgroundResource(R.drawable.drawable_send_background)
            constraintSet.connect(
                layoutBinding.messageText.id, 7,
                ConstraintSet.PARENT_ID, 7
            )
            layoutBinding.messageTimeText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END)
            gravity = Gravity.RIGHT
            foregroundColor = R.color.white
            backgroundColor = R.color.colorDark
            // Margins are in dp. Outgoing bubbles leave 100 on the start side and 16 on the end,
            // and incoming bubbles mirror this, pushing each bubble towards its own side.
            startMargin = 100
            endMargin = 16
        } else {
            constraintLayout.setBackgroundResource(R.drawable.drawable_receive_background)
            constraintSet.connect(
                layoutBinding.messageText.id, 6,
                ConstraintSet.PARENT_ID, 6
            )
            layoutBinding.messageTimeText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
            gravity = Gravity.LEFT
            foregroundColor = R.color.colorDark
            backgroundColor = R.color.white
            endMargin = 100
            startMargin = 16
        }

        // applyTo writes the changed constraints onto the layout before its layout params are
        // replaced below.
        constraintSet.applyTo(constraintLayout)
        constraintLayout.setConstraintSet(null)
        constraintLayout.requestLayout()

        // Gravity is RIGHT for outgoing and LEFT for incoming; together with the margins, it sets
        // the bubble's horizontal placement.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = gravity
        }
        val defaultMarginTop = 8.0f
        val defaultMarginBottom = 0.0f
        // Each dp value goes through dpToPx on the root view. For example, an outgoing bubble gets
        // start 100, top 8, end 16 and bottom 0 before conversion.
        layoutParams.setMargins(
            layoutBinding.root.dpToPx(startMargin.toFloat()),
            layoutBinding.root.dpToPx(defaultMarginTop),
            layoutBinding.root.dpToPx(endMargin.toFloat()),
            layoutBinding.root.dpToPx(defaultMarginBottom)
        )

        constraintLayout.layoutParams = layoutParams

        layoutBinding.playPauseImage.setColorFilter(
            ContextCompat.getColor(
                layoutBinding.playPauseImage.context, foregroundColor
            )
        )
        val sendingBackground = constraintLayout.background
        // Synced messages are tinted with the direction's colour: colorDark for outgoing, white
        // for incoming. Unsynced messages are tinted colorLight whatever their direction, and a
        // null background skips tinting.
        if (message.syncStatus)
            sendingBackground?.let {
                DrawableCompat.setTint(it, ContextCompat.getColor(constraintLayout.context, backgroundColor))
            }
        else
            sendingBackground?.let {
                DrawableCompat.setTint(it, ContextCompat.getColor(constraintLayout.context, R.color.colorLight))
            }

        layoutBinding.messageText.text = message.message
        // The text is assigned even when empty, but the view stays hidden for null or empty text,
        // as with a photo-only message.
        if (!message.message.isNullOrEmpty()) {
            layoutBinding.messageText.visibility = View.VISIBLE
            layoutBinding.messageText.setTextColor(
                ContextCompat.getColor(layoutBinding.messageText.context, foregroundColor)
            )
        }
        // Incoming messages show receivedAt and all others sentAt; if that value is null, the time
        // view stays hidden from the reset above.
        val time = if (message.chatDirection == ChatDirection.INCOMING) message.receivedAt
        else message.sentAt
        time?.let {
            layoutBinding.messageTimeText.visibility = View.VISIBLE
            layoutBinding.messageTimeText.setTextColor(
                ContextCompat.getColor(layoutBinding.messageTimeText.context, foregroundColor)
            )
            layoutBinding.messageTimeText.text = (holder).timeFormat.format(time)
        }

        // parse document
        val serverDocument = item.document
        // Messages without a document end after text and time. A document whose type is neither
        // PHOTO nor VOICE_NOTE adds nothing visible.
        serverDocument?.let { document ->
            if (document.type == DocumentType.PHOTO) {
                imageView.visibility = View.VISIBLE

                imageView.setOnClickListener(DocumentClickListener(holder, document))

                val imagePath = document.localPath
                val imageFile = imagePath?.let { File(imagePath) }

                // A null path and a path to a missing file both count as not existing.
                val imageExist = (imageFile?.exists() == true)

                // Without a local file, the image loads from serverPath with a placeholder and an
                // error drawable, and a download is requested. This runs on every bind, so the
                // request repeats each time the row is rebound until the file exists.
                if (!imageExist) {
                    val imageUrl = document.serverPath
                    imageView.load(imageUrl) {
                        transformations(
                            RoundedCornersTransformation(
                                10f, 10f, 10f, 10f
                            )
                        )
                        error(R.drawable.ic_baseline_error_outline_24)
                        placeholder(R.drawable.ic_download_dark)
                    }

                    holder.onDownloadRequested(document)
                } else {
                    // The local file is decoded to a bitmap on the calling thread and then passed
                    // to Coil with the same rounded corners as the remote branch.
                    val image = BitmapFactory.decodeFile(document.localPath)

                    imageView.load(image) {
                        transformations(
                            RoundedCornersTransformation(
                                10f, 10f, 10f, 10f
                            )
                        )
                        error(R.drawable.ic_baseline_error_outline_24)
                        placeholder(R.drawable.ic_download_dark)
                    }
                }
            }

            if (document.type == DocumentType.VOICE_NOTE) {

                // The progress spinner is tinted with the foreground colour so it matches the
                // bubble text.
                layoutBinding.downloadProgress.indeterminateDrawable?.let {
                    tintDrawable(foregroundColor, layoutBinding.root.context, it)
                }
                // DOWNLOADING shows the download icon with the spinner, NOT_DOWNLOADED shows the
                // download icon alone, and DOWNLOADED shows play or pause.
                when (document.downloadState) {
                    EntityDocumentDownloadState.DOWNLOADING -> {
                        layoutBinding.playPauseImage.setImageResource(R.drawable.ic_download)
                        layoutBinding.downloadProgress.visibility = View.VISIBLE
                    }

                    EntityDocumentDownloadState.NOT_DOWNLOADED -> {
                        layoutBinding.playPauseImage.setImageResource(R.drawable.ic_download)
                    }

                    EntityDocumentDownloadState.DOWNLOADED -> {
                        // Only the note the shared player is playing shows the pause icon.
                        layoutBinding.playPauseImage.setImageResource(
                            if (holder.mediaPlayerHelper.getPlayer().isPlaying && MediaPlayerHelper.currentIndex == position)
                                R.drawable.ic_pause else R.drawable.ic_play
                        )
                    }

                    else -> {}
                }

                // The play button, seek bar and timer are shown for every voice note, whatever its
                // download state.
                layoutBinding.playPauseImage.visibility = View.VISIBLE
                layoutBinding.seekBar.visibility = View.VISIBLE

                tintDrawable(
                    foregroundColor, layoutBinding.root.context, layoutBinding.seekBar.progressDrawable
                )
                tintDrawable(foregroundColor, layoutBinding.root.context, layoutBinding.seekBar.thumb)

                layoutBinding.timerText.visibility = View.VISIBLE
                layoutBinding.timerText.setTextColor(
                    ContextCompat.getColor(layoutBinding.timerText.context, foregroundColor)
                )
                // A duration of zero or less leaves the timer text unchanged.
                if (document.audioDuration > 0){
                    holder.updateTimeText(document.audioDuration)
                }

                // The click listener receives the current position, which is the same index
                // matched against currentIndex when choosing the pause icon.
                layoutBinding.playPauseImage.setOnClickListener(
                    PlaybackClickListener(holder, holder.mediaPlayerHelper, document, position)
                )

                // The seek bar listener works through the same shared player helper as playback.
                layoutBinding.seekBar.setOnSeekBarChangeListener(
                    SeekBarProgressListener(holder, holder.mediaPlayerHelper)
                )

            }
        }
    }

    /**
     * viewType is ignored. Each holder gets the shared helper and onEventLogged as they are at the
     * moment of creation.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return SendMessagesViewHolder(
            VoiceNotePlayerBindingBase.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            mediaPlayerHelper,
            onEventLogged
        )
    }

}
