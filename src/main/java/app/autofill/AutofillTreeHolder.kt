@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.autofill

/** Compose's tree of autofill nodes, as ViewAutofillBinding holds it. */
typealias AutofillTree = androidx.compose.ui.autofill.AutofillTree

/** What holds an autofill tree for a view (ViewAutofillBinding). */
interface AutofillTreeHolder
