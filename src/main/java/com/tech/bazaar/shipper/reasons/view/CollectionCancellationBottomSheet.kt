/*
 * Shows a bottom sheet for cancelling collections: the given order numbers appear as unverified
 * collection entries, and below them a single-choice list of cancellation reasons. Choosing a
 * reason enables the cancel button, and pressing it hands that reason to the Builder's onClick
 * callback and dismisses the sheet. Lists and button behavior depend on builder.dialogType, and
 * only CANCEL_COLLECTION populates anything. The layout is inflated in onCreateView before
 * onViewCreated wires it, and onCreateDialog attaches BottomSheetShowListener so the sheet opens
 * expanded.
 */
package com.tech.bazaar.shipper.reasons.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.setBackgroundTint
import com.tech.bazaar.shipper.order_item.model.PinCodeValidationVHModel
import com.tech.bazaar.shipper.order_item.model.PinCodeVerificationModel
import com.tech.bazaar.shipper.order_item.model.TourType
import com.tech.bazaar.shipper.reasons.model.CollectionCancellationReasons
import com.tech.bazaar.shipper.reasons.model.DialogType
import com.tech.bazaar.shipper.reasons.model.WalletReasonModel
import com.tech.bazaar.shipper.reasons.viewmodel.ReasonViewModel
import com.tech.bazaar.shipper.recyclerview.ViewType
import adapter.ReasonsAdapter
import app.databinding2.ListBaseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * orderNumbers supplies the reference numbers for the upper list, while builder decides whether
 * the lists are filled and what the button does.
 */
class CollectionCancellationBottomSheet(
    private val builder: Builder,
    private val orderNumbers: ArrayList<String>
) : BaseBottomSheetFragment() {
    companion object {
        /**
         * Default for both limit fields of Builder.
         */
        const val DEFAULT_MODE: Int = 0
    }
    private lateinit var binding: ListBaseBinding
    private lateinit var reasonListAdapter: ReasonsAdapter
    private lateinit var orderNumberAdapter: ReasonsAdapter
    /**
     * Stays null until a reason is tapped, and while it is null the cancel button does nothing.
     */
    private var selectedReason: WalletReasonModel? = null
    private val reasonList = ArrayList<WalletReasonModel>()
    private val viewModel: ReasonViewModel by viewModels()
    private val orderNumberList = ArrayList<PinCodeValidationVHModel>()
    /**
     * Replaced in onViewCreated whenever it is no longer active, so a recreated view can still
     * launch its setup.
     */
    private var scope: CoroutineScope = MainScope()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (scope.isActive.not()) {
            scope = MainScope()
        }
        // Any type other than CANCEL_COLLECTION leaves both lists without adapters.
        when (builder.dialogType) {
            DialogType.CANCEL_COLLECTION -> {
                // MainScope dispatches to the main thread, so this setup runs only after
                // onViewCreated has returned, not inline.
                scope.launch {
                    binding.rvOrderNumbers.setNestedScrollingEnabled(false)
                    binding.rvOrderNumbers.layoutManager = LinearLayoutManager(context)
                    orderNumberAdapter = ReasonsAdapter()
                    binding.rvOrderNumbers.adapter = orderNumberAdapter
                    // Cleared first so that running setup again does not duplicate rows: two order
                    // numbers always give two rows.
                    orderNumberList.clear()
                    orderNumbers.forEach {
                        orderNumberList.add(
                            PinCodeValidationVHModel(
                                PinCodeVerificationModel(
                                    refNo = it,
                                    isCodeVerified = false,
                                    type = TourType.COLLECTION
                                )
                            )
                        )
                    }
                    orderNumberAdapter.setItems(orderNumberList)
                    orderNumberAdapter.notifyDataSetChanged()
                    reasonList.apply {
                        clear()
                        // Every enum value except EMPTY and OTHER becomes a row; for example
                        // values A, B, OTHER, EMPTY would yield rows A and B.
                        CollectionCancellationReasons.values()
                            .filter { it != CollectionCancellationReasons.EMPTY }
                            .forEach { reason ->
                                if (reason != CollectionCancellationReasons.OTHER) {
                                    add(
                                        WalletReasonModel(
                                            reason = reason
                                        )
                                    )
                                }
                            }
                        viewModel.repoManager.clearReasons()
                    }

                    binding.firstList.isNestedScrollingEnabled = true
                    binding.firstList.layoutManager = LinearLayoutManager(requireContext())
                    reasonListAdapter = ReasonsAdapter()
                    reasonListAdapter.setItems(reasonList)
                    // Keeps a single selection: tapping index 2 after index 0 clears index 0,
                    // marks index 2, stores it as selectedReason, turns the button black and
                    // enables it, then redraws the whole list.
                    reasonListAdapter.onItemClick = { _: ViewType, i: Int ->
                        reasonList.forEach { it.isSelected = false }
                        reasonList[i].isSelected = true
                        selectedReason = reasonList[i]
                        selectedReason?.let {
                            binding.BtnCancel.setBackgroundTint(R.color.black)
                            binding.BtnCancel.isEnabled = true
                        } ?: run {
                            binding.BtnCancel.setBackgroundTint(R.color.button_gray)
                            binding.BtnCancel.isEnabled = false
                        }
                        reasonListAdapter.notifyDataSetChanged()
                    }

                    reasonListAdapter.onItemLongClick = { _: ViewType, _: Int -> }
                    binding.firstList.adapter = reasonListAdapter
                }
            }

            else -> Unit
        }
        // Set outside the launched block, so the listener is attached immediately; with no reason
        // chosen, a tap neither calls back nor dismisses.
        binding.BtnCancel.setOnClickListener {
            when (builder.dialogType) {

                DialogType.CANCEL_COLLECTION -> {
                    selectedReason?.let {
                        // The callback runs before dismiss, so it receives the reason while the
                        // sheet is still attached.
                        builder.onClick?.invoke(it)
                        dismiss()
                    }
                    Unit
                }

                else -> Unit
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Uses the same style that getTheme returns and registers the listener that expands the sheet
     * as soon as it shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(), R.style.BottomSheetDialogTheme
        )
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(this))
        return bottomSheetDialog
    }

    /**
     * This class reads only dialogType, to choose what is populated and how the button reacts, and
     * onClick, which receives the chosen reason; dialogType and onClick are var and can be changed
     * after construction.
     */
    data class Builder(
        var isCancelable: Boolean = false,
        val isViewOnly: Boolean = false,
        var dialogType: DialogType = DialogType.DEFAULT,
        val title: String = "DEFAULT",
        val buttonText: String = "DEFAULT",
        var onClick: ((WalletReasonModel) -> Unit)? = null,
        val maxQuantityLimit: Int = CollectionCancellationBottomSheet.DEFAULT_MODE,
        val maxPriceLimit: Int = CollectionCancellationBottomSheet.DEFAULT_MODE,
    )
}
