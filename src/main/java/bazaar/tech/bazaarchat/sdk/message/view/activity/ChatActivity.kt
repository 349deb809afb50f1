package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.os.Bundle

/**
 * The chat screen that ChatClient.open starts: it shows the chat fragment.
 */
class ChatActivity : ChatActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChatFragment())
                .commit()
        }
    }
}
