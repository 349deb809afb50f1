/*
 * Shows a list of items in a bottom sheet whose body is a Compose screen hosted inside a
 * view-binding layout. The view is inflated in onCreateView and filled in onViewCreated. The
 * Compose screen's apply action passes the chosen item to onItemSelected and closes the sheet,
 * while its dismiss action and the layout's bottom button just close it. The dialog is built with
 * the app's bottom-sheet theme and a BottomSheetExpander show listener.
 */
package com.tech.bazaar.shipper.plan_tour.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.compose.component.ItemObject
import com.tech.bazaar.shipper.order_item.view.sheet.BottomSheetExpander
import app.databinding2.ItemListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive

class ListItemBottomSheet(
    val listOfTextItem: List<ItemObject>,
    val onItemSelected: ((String) -> Unit)?
) : ViewComponentBottomSheetFragment() {
    val title: String = "Filter karein"
    val hint: String = "Filter karein"

    /**
     * Set in onCreateView; onViewCreated reads it, so it must not be touched earlier.
     */
    private lateinit var binding: ItemListBinding

    // Initialize scope as a property
    private var scope: CoroutineScope = MainScope()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the binding
        binding = ItemListBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Ensure scope is active
        if (!scope.isActive) {
            scope = MainScope()
        }

        // Bind the composable UI
        binding.composeView.setContent {
            ListItemBottomSheetInitUi(
                title = title,
                hint = hint,
                items = listOfTextItem,
                onDismiss = {
                    dismiss()
                },
                onApplyFilter = { selectedItem ->
                    onItemSelected?.invoke(selectedItem)
                    dismiss()
                }
            )
        }

        binding.title.setText(title)
        binding.bottomButton.setText(hint)
        binding.bottomButton.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setOnShowListener(BottomSheetExpander(this, 1))
        return dialog
    }
}
