package com.tech.bazaar.shipper.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.y_2
import androidx.recyclerview.widget.RecyclerView
import bazaar.tech.bazaarchat.sdk.message.view.activity.ChatActivity
import bazaar.tech.bazaarchat.sdk.message.view.activity.ChatFragment
import bazaar.tech.bazaarchat.sdk.room.model.DeliveryStatus
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.chatwoot.ChatWebActivity
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.rider.model.BazaarUser
import com.tech.bazaar.shipper.widget.BazaarToolbar
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubBackend
import stubs.StubChatServer
import testsupport.RiderSession
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The chats of a logged-in rider from the launcher (HomeActivity), against the stand-in backend and the stand-in chat
 * server: the tour screen's chat button opens the chat with its history, the rider's message is acknowledged and an
 * agent's arrives; and the live-ops web chat, started by intent, loads its page for the tour and replays the backend's
 * requests with the rider's token.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFromHomeTest {


    companion object {
        lateinit var backend: StubBackend
        lateinit var chat: StubChatServer

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            backend = StubBackend().start()
            chat = StubChatServer().start()
            System.setProperty("shipper.backendUrl", backend.baseUrl)
            System.setProperty("shipper.chatUrl", chat.baseUrl)
            System.setProperty("shipper.chatSocketUrl", chat.socketUrl)
            System.setProperty("shipper.liveOpsUrl", chat.baseUrl.removeSuffix("/"))
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            listOf("shipper.chatUrl", "shipper.chatSocketUrl", "shipper.liveOpsUrl").forEach(System::clearProperty)
            chat.close()
            backend.close()
        }
    }

    @Before
    fun loggedInRider() {
        RiderSession.onlineDevice()
        val (token, refresh) = backend.issueTokens()
        Robolectric.buildActivity(HomeActivity::class.java).setup().use {
            it.get().repoManger.user = BazaarUser(userId = "rider-1", firstName = "Rider", phone = "03001234567", token = token, refreshToken = refresh)
        }
    }

    /** Runs the main looper until [done] holds, for at most 20 s. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The chat button of a shown screen's toolbar, once the screen has set it up. */
    private fun chatButton(view: View): View? = when {
        !view.isShown -> null
        view is BazaarToolbar -> view.binding.chatButton.takeIf { it.isShown && it.hasOnClickListeners() }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { chatButton(view.getChildAt(it)) }
        else -> null
    }

    /** The chat list's rows: each message's text and the time it shows. */
    private fun rows(list: RecyclerView): Map<String, String> = (0 until list.childCount).map { list.getChildAt(it) }.associate {
        it.findViewById<TextView>(R.id.textViewMessage)!!.text.toString() to
            it.findViewById<TextView>(R.id.textViewMessageTime)!!.let { time -> if (time.isShown) time.text.toString() else "" }
    }

    private fun shownTime(createdAt: String) =
        SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(createdAt)!!)

    @Test
    fun theChatButtonOpensTheChatWithItsHistoryTheRidersMessageAndTheAgents() {
        // The chat's database is one per process: the messages earlier tests left go, as at a logout.
        y_2.p?.clearAllTables()
        chat.agentSays("rider-1", "Assalam o alaikum")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle { chatButton(home.window.decorView) != null }
        chatButton(home.window.decorView)!!.performClick()

        val opened = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == ChatActivity::class.java.name }
        assertNotNull("the chat did not open", opened)
        val screen = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragmentNavigation)!!
            .childFragmentManager.fragments.single() as ChatFragment
        val list = fragment.binding.messageList
        val greeting = shownTime(chat.history("rider-1").single()["createdAt"] as String)
        settle { rows(list)["Assalam o alaikum"] == greeting }
        assertEquals(greeting, rows(list)["Assalam o alaikum"])

        fragment.binding.messageInput.setText("Main raste mein hoon")
        fragment.binding.sendButton.performClick()
        val dao = y_2.p!!.chatDao()
        val sent = { chat.history("rider-1").lastOrNull { it["message"] == "Main raste mein hoon" }?.let { runBlocking { dao.findMessageById(it["chatId"] as String) } } }
        settle { sent()?.deliveryStatus == DeliveryStatus.DELIVERED && rows(list)["Main raste mein hoon"].orEmpty().isNotEmpty() }
        assertEquals(chat.history("rider-1").toString(), DeliveryStatus.DELIVERED, sent()?.deliveryStatus)
        assertEquals(SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(sent()!!.sentAt!!), rows(list)["Main raste mein hoon"])

        chat.agentSays("rider-1", "Theek hai, warehouse pe milte hain")
        settle { "Theek hai, warehouse pe milte hain" in rows(list) }
        assertTrue("Theek hai, warehouse pe milte hain" in rows(list))
    }

    @Test
    fun theLiveOpsWebChatLoadsTheToursPageAndReplaysTheBackendsRequestsWithTheToken() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The rider's tour from the stand-in, as the tour gate's refresh fetches it.
        home.sendPlanTourIntent(home)
        settle { home.repoManger.getPlanTour() != null }
        val start = Intent(home, ChatWebActivity::class.java)
        assertNotNull(home.packageManager.resolveActivity(start, 0))

        val web = Robolectric.buildActivity(ChatWebActivity::class.java, start).setup().get()
        val page = shadowOf(web.binding.webView).lastLoadedUrl
        assertEquals("${chat.baseUrl.removeSuffix("/")}?tourNumber=T-1001&version=2&restartSession=true", page)

        // A request of the page to the backend: the stand-in answers it only for the rider's token.
        val answer = web.binding.webView.webViewClient.shouldInterceptRequest(web.binding.webView, backend.baseUrl + "v1/tour/plan")
        assertTrue(answer!!.data.reader().readText().contains("\"tourNumber\":\"T-1001\""))
        // An expired token: the backend's refusal is handed to the page, not retried with the same token.
        backend.expireAccessTokens()
        assertNotNull(web.binding.webView.webViewClient.shouldInterceptRequest(web.binding.webView, backend.baseUrl + "v1/tour/plan"))
    }
}
