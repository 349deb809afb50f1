package chat

import android.content.Context
import android.content.Intent
import bazaar.tech.bazaarchat.sdk.events.EventDispatcher
import bazaar.tech.bazaarchat.sdk.events.SingleEventListener
import bazaar.tech.bazaarchat.sdk.message.view.activity.ChatActivity
import chatauth.TokenProvider
import chatconfig.ChatConfig
import chatparams.ParamsProvider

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

    /** Opens the chat screen. */
    fun open(context: Context) {
        context.startActivity(Intent(context, ChatActivity::class.java))
    }
}
