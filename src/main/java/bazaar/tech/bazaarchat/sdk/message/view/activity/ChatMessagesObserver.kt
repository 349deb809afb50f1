package bazaar.tech.bazaarchat.sdk.message.view.activity

import androidx.lifecycle.Observer
import bazaar.tech.bazaarchat.sdk.message.view.adapter.MessagesRecyclerAdapter
import chatmodel.MessageWrapper

class ChatMessagesObserver(
    private val chatFragment: ChatFragment
) : Observer<List<MessageWrapper>> {
    /**
     * Each emission replaces the items and attaches a fresh adapter instead of updating the old
     * one.
     */
    override fun onChanged(list: List<MessageWrapper>) {
        chatFragment.items.apply {
            // Clear and addAll keep the same list instance that becomes the adapter's dataList.
            clear()
            addAll(list)
        }
        val adapter = MessagesRecyclerAdapter().apply {
            // Adapter log callbacks are turned into action events by the fragment before logging.
            onEventLogged = chatFragment.logger.let { logger ->
                { action, success, error, props ->
                    logger.logEvent(
                        chatFragment.buildActionEvent(
                            action = action,
                            success = success,
                            error = error,
                            extraProperties = props
                        )
                    )
                }
            }
            dataList = chatFragment.items
            clickListener = { position, view ->
                chatFragment.clickListener(position, view)
            }
            longClickListener = { position, view ->
                chatFragment.longClickListener(position, view)
            }
            onDownloadRequested = { message, imageView, progressBar, downloadBtn, index ->
                chatFragment.onDownloadRequested(
                    message,
                    imageView,
                    progressBar,
                    downloadBtn,
                    index
                )
            }

        }
        chatFragment.binding.recyclerView.run {
            // With an empty list lastIndex is -1. The scroll is requested before the new adapter
            // is attached.
            scrollToPosition(chatFragment.items.lastIndex)
        }
        chatFragment.binding.recyclerView.adapter = adapter
    }
}
