/*
 * Ties a View to an AutofillTree: it looks up the system AutofillManager, throws
 * IllegalStateException if none exists, and marks the view important for autofill.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.autofill

import android.view.View
import android.view.autofill.AutofillManager

class ViewAutofillBinding(val view: View, val autofillTree: AutofillTree) : AutofillTreeHolder {

    private val autofillManager: AutofillManager = view.context.getSystemService(AutofillManager::class.java)
        ?: throw IllegalStateException("Autofill service could not be located.")

    init {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
