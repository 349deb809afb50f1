/*
 * A no-argument action that acts on the fragment's current validation response. If the response
 * has claimable items, it launches an issue-creation intent on the fragment's scope; otherwise it
 * launches a location bump intent.
 */
package com.tech.bazaar.shipper.plan_tour.view

import kotlinx.coroutines.launch

internal class LockIntentDialogAction(
    private val mFragment: TourValidationFragment
): () -> Unit {
    override fun invoke() {
        // With no stored response, nothing is launched.
        val safeReturnBreakDownValidationResponse = mFragment.validationResponse ?: return
        // Claimable items are raised as an issue, otherwise the location bump is sent
        if (safeReturnBreakDownValidationResponse.claimableItems.isNotEmpty()) {
            mFragment.scope.launch {
                mFragment.sendCreateIssueIntent(safeReturnBreakDownValidationResponse)
            }
        } else {
            mFragment.scope.launch {
                mFragment.sendLocationBumpIntent()
            }
        }
    }
}
