/*
 * Reacts to socket connection changes. On Connected it launches ChatFragment.onChatCreated in the
 * fragment's lifecycleScope, which ties the coroutine to the fragment's lifecycle, and every state
 * ends the pull-to-refresh spinner.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import socketmodel.ConnectionState
import kotlinx.coroutines.launch

class ChatStateObserver(
    private val chatFragment: ChatFragment
) : Observer<ConnectionState> {
    override fun onChanged(state: ConnectionState) {
        when (state) {
            ConnectionState.Connected -> {
                chatFragment.lifecycleScope.launch {
                    chatFragment.onChatCreated()
                }
            }
            // Disconnected, Connecting and Error need nothing beyond stopping the spinner below.
            ConnectionState.Disconnected -> {}
            ConnectionState.Connecting -> {}
            ConnectionState.Error -> {}
        }
        // Runs after the when for every state, Connected included, without waiting for the
        // launched onChatCreated to finish.
        chatFragment.binding.refreshLayout.isRefreshing = false
    }
}
