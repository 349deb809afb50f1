/*
 * Holds one nullable DocumentEntity in an AndroidViewModel; it stays null until something sets it.
 */
package bazaar.tech.bazaarchat.sdk.message.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.chat.model2.DocumentEntity

class ChatSharedViewModel(application: Application) : AndroidViewModel(application) {

    var document: DocumentEntity? = null

}
