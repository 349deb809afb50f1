/*
 * Hosts the deposit composable in a Material bottom sheet dialog and feeds it the "PROVIDER_NAME"
 * and "AMOUNT" arguments. Once the view exists, the sheet container is made transparent so the
 * composable's rounded corners show.
 */
package com.tech.bazaar.shipper.tour_payment.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DepositBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // A missing argument bundle or key falls back to an empty string.
                DepositBottomSheet(
                    provider = arguments?.getString("PROVIDER_NAME") ?: "",
                    amount = arguments?.getString("AMOUNT") ?: "",
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent is the container the dialog places this view in; its tint and colour are both
        // cleared.
        val bottomSheet = view.parent as View
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }
}
