package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.os.Bundle
import com.tech.bazaar.shipper.R

/**
 * The chat screen that ChatClient.open starts: its navigation host (fragmentNavigation, on the chat
 * graph) shows the chat fragment first, which the chat fragments navigate from.
 */
class ChatActivity : ChatActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bazaar_chat)
    }
}
