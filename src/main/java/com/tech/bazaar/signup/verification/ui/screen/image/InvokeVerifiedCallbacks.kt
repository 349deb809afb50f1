/*
 * Finishes verification by handing the view model's current signupData to onDocumentPicked and
 * then calling onCancel, in that order.
 */
package com.tech.bazaar.signup.verification.ui.screen.image

import com.tech.bazaar.signup.verification.VerificationActions
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel

internal class InvokeVerifiedCallbacks(
    private val dependencies: VerificationActions,
    private val viewModel: SignupVerificationViewModel
) : () -> Unit {
    override fun invoke() {
        dependencies.onDocumentPicked.invoke(viewModel.signupData)
        dependencies.onCancel.invoke()
    }
}
