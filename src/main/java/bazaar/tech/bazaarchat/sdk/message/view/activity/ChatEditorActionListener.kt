/*
 * When the keyboard's Send action fires, sends the chat message and logs the send on ChatFragment,
 * returning true to consume the event. Every other action returns false so default handling goes
 * on.
 */
package bazaar.tech.bazaarchat.sdk.message.view.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ChatEditorActionListener(
    private val chatFragment: ChatFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEND) {
            chatFragment.sendMessage()
            chatFragment.logSendClicked()
            true
        } else false
    }
}
