package chat

import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.y_2
import bazaar.tech.bazaarchat.sdk.events.EventDispatcher
import bazaar.tech.bazaarchat.sdk.events.SingleEventListener
import bazaar.tech.bazaarchat.sdk.message.view.activity.ChatActivity
import chatauth.TokenProvider
import chatconfig.ChatConfig
import chatparams.ParamsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The chat SDK as the app holds it (the component's chat binding): it gives the chat's requests
 * the app's token and routing values, and sends the chat's events to the app's listener.
 */
class ChatClient(tokenProvider: TokenProvider, paramsProvider: ParamsProvider) {

    init {
        ChatConfig.tokenProvider = tokenProvider
        ChatConfig.paramsProvider = paramsProvider
    }

    /** From now on every chat event goes to this listener (one at a time). */
    fun setEventListener(listener: SingleEventListener) {
        EventDispatcher.shared.listener = listener
    }

    /**
     * Ends the rider's chat on logout: the chat's stored messages and documents are removed (off
     * the main thread), so the next rider starts with none. Nothing is stored while the chat
     * database was never opened.
     */
    fun logout(context: Context) {
        val database = y_2.p ?: return
        CoroutineScope(Dispatchers.IO).launch { database.clearAllTables() }
    }

    /** Opens the chat screen. */
    fun open(context: Context) {
        context.startActivity(Intent(context, ChatActivity::class.java))
    }
}
