/*
 * Creates MessagesRecyclerAdapter rows by hand, calling onCreateViewHolder and onBindViewHolder
 * against a themed FrameLayout parent, and inspects each SendMessagesViewHolder's binding. The
 * first test binds an incoming text message and an outgoing voice note that is not downloaded,
 * checks visibilities, the formatted time and the note's duration, then taps play to see
 * clickListener receive the note. The second registers two downloaded notes with
 * ShadowMediaPlayer, starts one through its row and checks the other row still shows the play
 * drawable. The player from MediaPlayerHelper is reset at the end so it is idle for the next test.
 */
package bazaar.tech.bazaarchat.sdk.message.view.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import app.chat.model2.DocumentEntity
import app.chat.model2.MessageEntity
import app.chat.model2.MessageWithDocument
import bazaar.tech.bazaarchat.sdk.message.view.viewholder.SendMessagesViewHolder
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import bazaar.tech.bazaarchat.sdk.voicenote.viewmodel.MediaPlayerHelper
import com.tech.bazaar.shipper.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The chat's rows as the message list binds them (layout_message_view through the app's binding
 * mapper): a received text shows its text and time, a voice note shows its player and length, and
 * a tap on a voice note not yet downloaded asks for it; while one note plays, the others offer play.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagesRecyclerAdapterTest {

    /**
     * Rows are inflated into this parent, which carries a Material theme for the row layout to
     * resolve against.
     */
    private val parent = FrameLayout(
        ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
    )

    @Test
    fun textAndVoiceNoteRowsAndTheDownloadTap() {
        // A fixed instant keeps the expectation stable; it is formatted with the same hh:mm aa
        // pattern and default locale the assertion uses.
        val receivedAt = Date(1_700_000_000_000)
        val text = MessageEntity(
            "hello rider",
            chatDirection = ChatDirection.INCOMING,
            receivedAt = receivedAt
        ).apply { syncStatus = true }
        // 65_000 is the length in milliseconds, which the row shows as 1:05, since 65 seconds is 1
        // minute 5 seconds.
        val note = DocumentEntity(
            "m-2", null, "https://chat.test/notes/1.m4a", null, 65_000,
            EntityDocumentDownloadState.NOT_DOWNLOADED, DocumentType.VOICE_NOTE, null
        )
        val requested = ArrayList<DocumentEntity>()
        val adapter = MessagesRecyclerAdapter().apply {
            dataList = arrayListOf(
                MessageWithDocument(text, null),
                MessageWithDocument(MessageEntity("", chatDirection = ChatDirection.OUTGOING), note)
            )
            // Collects each DocumentEntity whose row asks for a download when tapped.
            clickListener = { requested.add(it) }
        }

        val textRow = bind(adapter, 0)
        assertEquals("hello rider", textRow.binding.messageText.text.toString())
        assertEquals(View.VISIBLE, textRow.binding.messageText.visibility)
        assertEquals(
            SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(receivedAt),
            textRow.binding.messageTimeText.text.toString()
        )
        assertEquals(View.GONE, textRow.binding.playPauseImage.visibility)

        val noteRow = bind(adapter, 1)
        assertEquals(View.GONE, noteRow.binding.messageText.visibility)
        assertEquals(View.VISIBLE, noteRow.binding.playPauseImage.visibility)
        assertEquals(View.VISIBLE, noteRow.binding.seekBar.visibility)
        assertEquals("1:05", noteRow.binding.timerText.text.toString())

        noteRow.binding.playPauseImage.performClick()
        // assertSame checks that the very entity from dataList is handed over, not an equal copy.
        assertSame(note, requested.single())
    }

    @Test
    fun onlyThePlayingVoiceNoteShowsThePauseIcon() {
        val notes = (1..2).map { i ->
            val file = File.createTempFile("note$i", ".m4a")
            // Robolectric's MediaPlayer prepares only data sources it has been given media info
            // for, so each file is registered with a 65,000 ms duration.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(65_000, 0))
            val note = DocumentEntity(
                "m-$i", file.absolutePath, "https://chat.test/notes/$i.m4a", null, 65_000,
                EntityDocumentDownloadState.DOWNLOADED, DocumentType.VOICE_NOTE, null
            )
            MessageWithDocument(MessageEntity("", chatDirection = ChatDirection.OUTGOING), note)
        }
        val adapter = MessagesRecyclerAdapter().apply { dataList = ArrayList(notes) }

        bind(adapter, 0).binding.playPauseImage.performClick()
        assertTrue(MediaPlayerHelper.getPlayer().isPlaying)
        val other = bind(adapter, 1).binding.playPauseImage
        // createdFromResId tells which drawable the image view holds, so this shows the second row
        // still offers play while the first plays.
        assertEquals(R.drawable.ic_play, shadowOf(other.drawable).createdFromResId)
        MediaPlayerHelper.getPlayer().reset()
    }

    private fun bind(adapter: MessagesRecyclerAdapter, position: Int): SendMessagesViewHolder {
        // View type 0 is passed for every row, since both tests expect a SendMessagesViewHolder
        // whatever the message.
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, position)
        return holder as SendMessagesViewHolder
    }
}
