/*
 * Shows a non-cancelable update dialog when the built-in version code is blocked or too old. Its
 * positive button opens the store listing through ForceUpdateStoreCallback, and the dialog is
 * added under the fragment tag "ForceUpdate".
 */
package com.tech.bazaar.shipper.home.view

import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.login.model.ForceUpdateResponse

internal fun HomeActivity.showForceUpdateIfNeeded(latestData: ForceUpdateResponse?) {
    if (latestData != null) {
        val currentVersionCode = 94005L
        // The dialog shows when the code appears anywhere in blockedVersion, or when it is below
        // the first element of minAllowedVersion. Later elements are ignored, and a null response
        // shows nothing.
        if (currentVersionCode in latestData.blockedVersion || currentVersionCode < latestData.minAllowedVersion.first()) {
            val dialogFactory = bazaarGeneralDialogFactory
            val context = dialogFactory.context
            val builder = BazaarGeneralDialog.Builder().apply {
                title = context.getString(R.string.naye_features)
                message = context.getString(R.string.update_message)
                positiveButtonText = context.getString(R.string.update_button)
                buttonDrawablePositive = R.drawable.black_round_corner
                isCancelable = false
            }
            val dialog = BazaarGeneralDialog.newInstance(
                genericData = builder,
                positiveAction = ForceUpdateStoreCallback(this)
            )
            dialog.show(supportFragmentManager, "ForceUpdate")

        }
    }
}
