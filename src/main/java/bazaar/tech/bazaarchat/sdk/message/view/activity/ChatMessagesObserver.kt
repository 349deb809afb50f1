/*
 * On each LiveData emission of messages, replaces ChatFragment's item list in place. It then
 * builds a new MessagesRecyclerAdapter whose callbacks forward logging, document clicks,
 * voice-note long presses and download requests to the fragment.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import androidx.lifecycle.Observer
import bazaar.tech.bazaarchat.sdk.message.view.adapter.MessagesRecyclerAdapter
import app.chat.model2.MessageWithDocument

class ChatMessagesObserver(
    private val chatFragment: ChatFragment
) : Observer<List<MessageWithDocument>> {
    override fun onChanged(list: List<MessageWithDocument>) {
        // Clearing and refilling keeps the same list instance that the adapter then receives as
        // dataList.
        chatFragment.items.apply {
            clear()
            addAll(list)
        }
        val adapter = MessagesRecyclerAdapter().apply {
            // Adapter events go to the fragment's logger unchanged.
            onEventLogged = RecyclerLogCallback(chatFragment.logger)
            dataList = chatFragment.items
            clickListener = RecyclerDocumentClickCallback(chatFragment)
            longClickListener = RecyclerVoiceNoteStartedCallback(chatFragment)
            onDownloadRequested = RecyclerDocumentViewCallback(chatFragment)

        }
        chatFragment.binding.messageList.run {
            // Scrolls to the last index before the new adapter is attached. An empty list gives
            // lastIndex -1.
            scrollToPosition(chatFragment.items.lastIndex)
        }
        chatFragment.binding.messageList.adapter = adapter
    }
}
