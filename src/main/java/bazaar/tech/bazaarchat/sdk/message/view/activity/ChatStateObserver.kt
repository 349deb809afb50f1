package bazaar.tech.bazaarchat.sdk.message.view.activity

import androidx.compose.animation.core.q0_2
import androidx.lifecycle.Observer
import socketmodel.ConnectionState
import kotlinx.coroutines.launch

class ChatStateObserver(
    private val chatFragment: ChatFragment
) : Observer<ConnectionState> {
    override fun onChanged(state: ConnectionState) {
        when (state) {
            ConnectionState.Connected -> {
                q0_2.I(chatFragment).launch {
                    chatFragment.onChatCreated()
                }
            }
            // Disconnected and Connecting need nothing beyond stopping the spinner below.
            ConnectionState.Disconnected -> {}
            ConnectionState.Connecting -> {}
        }
        // The refresh spinner stops on every state change.
        chatFragment.binding.swipeRefresh.isRefreshing = false
    }
}
