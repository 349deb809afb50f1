/*
 * Forwards a tap on a document item to the view holder's onDocumentClicked callback, which does
 * nothing while it is unset.
 */
package bazaar.tech.bazaarchat.sdk.message.view.viewholder

import android.view.View
import app.chat.model2.DocumentEntity

class DocumentClickListener(
    private val viewHolder: SendMessagesViewHolder,
    private val document: DocumentEntity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.onDocumentClicked?.invoke(document)
    }
}
