/*
 * Each test builds a fresh in-memory Room database and closes it afterwards. The first test checks
 * that the local-messages flow is ordered by createdAt and joins each message to its document. The
 * second checks that getFirstMessage picks the oldest message without a messageId, skips the
 * acknowledged and received ones, and moves on once that message gets a messageId.
 */
package app.chat.data

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.chat.model2.DocumentEntity
import app.chat.model2.MessageEntity
import bazaar.tech.bazaarchat.sdk.room.database.BazaarChatDatabase
import bazaar.tech.bazaarchat.sdk.room.model.ChatDirection
import bazaar.tech.bazaarchat.sdk.room.model.DeliveryStatus
import bazaar.tech.bazaarchat.sdk.room.model.DocumentType
import bazaar.tech.bazaarchat.sdk.room.model.EntityDocumentDownloadState
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chat DAO over the written-out Room database (BazaarChatDatabase_Impl, MessageDaoImpl).
 */
@RunWith(RobolectricTestRunner::class)
class MessageDaoTest {

    private val database = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), BazaarChatDatabase::class.java
    ).build()
    private val dao = database.chatDao()

    @After
    fun close() = database.close()

    /**
     * createdAt is set after construction, so the ordering in these tests rests only on these
     * millisecond values.
     */
    private fun message(text: String, createdAt: Long) = MessageEntity(text).apply {
        this.createdAt = Date(createdAt)
    }

    @Test
    fun localMessagesComeOldestFirstEachWithItsOwnDocument() = runBlocking {
        // The later message is inserted first, so the expected order can only come from createdAt
        // and not from insertion order.
        val later = message("", 2_000)
        val earlier = message("hello", 1_000)
        dao.insertMessage(later)
        dao.insertMessage(earlier)
        // The document's first argument is later.localId, which ties it to that message. The
        // lookups below query by this same id.
        val photo = DocumentEntity(
            later.localId, "/tmp/p.jpg", null, "", 0, EntityDocumentDownloadState.DOWNLOADED,
            DocumentType.PHOTO, null
        )
        dao.insertDocument(photo)

        val shown = dao.getAllLocalMessages().first()

        assertEquals(listOf(earlier.localId, later.localId), shown.map { it.message?.localId })
        // earlier has no document, so its joined document is null.
        assertNull(shown[0].document)
        assertEquals(photo.localId, shown[1].document?.localId)
        assertEquals(DocumentType.PHOTO, shown[1].document?.type)
        assertEquals(listOf(photo.localId), dao.getDocumentsByChatId(later.localId).map { it.localId })
        // findDocumentById is called with the message's localId and finds the photo's path.
        assertEquals("/tmp/p.jpg", dao.findDocumentById(later.localId)?.localPath)
    }

    @Test
    fun pendingMessageIsTheOldestUnsentOneNotYetAcknowledged() = runBlocking {
        val acknowledged = message("first", 1_000).apply { messageId = "m-1" }
        val second = message("second", 2_000)
        val third = message("third", 3_000)
        // At 500 ms this message is older than all the others, yet it is never the pending one.
        // Like acknowledged, it already has a messageId.
        val received = MessageEntity(
            "hi", "m-9", deliveryStatus = DeliveryStatus.RECEIVED, chatDirection = ChatDirection.INCOMING
        ).apply { syncStatus = true; createdAt = Date(500) }
        // The list goes in out of time order, so the results cannot reflect insertion order.
        dao.insertMessages(arrayListOf(third, acknowledged, received, second))

        assertEquals(second.localId, dao.getFirstMessage()?.localId)
        // getAllMessages leaves out the received message. The comparison uses sets because the
        // test does not check order.
        assertEquals(
            setOf(acknowledged.localId, second.localId, third.localId),
            dao.getAllMessages().map { it.localId }.toSet()
        )

        // Once second gets a messageId and is updated, third becomes the oldest unacknowledged
        // message.
        second.messageId = "m-2"
        dao.updateMessage(second)
        assertEquals(third.localId, dao.getFirstMessage()?.localId)
        assertEquals("second", dao.findByMessageId("m-2")?.message)
    }
}
