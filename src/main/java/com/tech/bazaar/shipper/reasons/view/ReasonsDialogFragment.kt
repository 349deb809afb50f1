/*
 * Shows a full-screen dialog where the user picks a reason and, for returns, types a quantity or
 * price before confirming. onCreateView sets up the input field according to builder.dialogType
 * and sends the matching intent to the view model's intents channel. It then collects the view
 * model's state to show or hide progress and to fill the reason list, trimming it to the
 * repository's limit. Each list click or text change calls updateReturnButton, which enables the
 * bottom button only when its conditions hold. The coroutine scope is recreated in onCreateView if
 * cancelled and is cancelled again in onDestroyView.
 */
package com.tech.bazaar.shipper.reasons.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bazaar.tech.bazaarchat.sdk.message.view.activity.ViewActionClickListener
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.billing.view.FragmentClickListener
import com.tech.bazaar.shipper.extention.addTextChangedListener
import com.tech.bazaar.shipper.extention.focusWhenAttached
import com.tech.bazaar.shipper.extention.hideView
import com.tech.bazaar.shipper.extention.setBackgroundTint
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.reasons.model.DialogType
import com.tech.bazaar.shipper.reasons.model.ReasonModel
import com.tech.bazaar.shipper.reasons.viewmodel.ReasonViewModel
import app.databinding2.SearchFormLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import intent.ReasonIntent
import adapter.ReasonsAdapter
import result.VerificationResult

class ReasonsDialogFragment(val builder: Builder) : BaseReasonsDialogFragment() {

    private val viewModel: ReasonViewModel by viewModels()

    lateinit var binding: SearchFormLayoutBinding
    lateinit var reasonListAdapter: ReasonsAdapter
    /**
     * Starts false. It is set to true directly for CANCEL_ORDER and CANCEL_COLLECTION, and for the
     * return types it is true while the input field holds at least one character.
     */
    var isInputValid: Boolean = false
    /**
     * Set by the list's item click and read by updateReturnButton.
     */
    var selectedReason: ReasonModel? = null
    lateinit var appEvents: AppEvents

    /**
     * Holds the full list from the latest Success state, even when the adapter shows only the
     * first few items. Click positions index into this list.
     */
    val reasons = ArrayList<ReasonModel>()

    /**
     * MainScope, so launched work and the state collector run on the main thread, where touching
     * binding is allowed.
     */
    var scope: CoroutineScope = MainScope()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchFormLayoutBinding.inflate(inflater)
        // A scope cancelled in onDestroyView cannot launch again, so a new one is made when the
        // view is recreated.
        if (!scope.isActive) {
            scope = MainScope()
        }

        // DialogType specific Settings
        when (builder.dialogType) {
            // The quantity field is hidden and input counts as valid, so only a reason choice is
            // needed to enable the button.
            DialogType.CANCEL_ORDER -> {
                binding.returnNumber.hideView()
                isInputValid = true
                scope.launch { viewModel.intents.send(ReasonIntent.CancelOrder) }
            }

            DialogType.RETURN_ITEM,
            DialogType.RETURN_BUNDLE -> {
                binding.edtReturn.hint = "Return ki miqdaar likhein"
                binding.edtReturn.focusWhenAttached()
                // A non-empty field marks input valid. Deleting back to empty disables the button
                // again.
                binding.edtReturn.addTextChangedListener { text, length ->
                    isInputValid = length > 0
                    updateReturnButton(this)
                }
                binding.edtReturn.addTextChangedListener(QuantityTextWatcher(this))
                scope.launch { viewModel.intents.send(ReasonIntent.ReturnItem) }
            }

            DialogType.RETURN_PRICE -> {
                binding.edtReturn.hint = "Kitne paise kam leraha hun"
                binding.edtReturn.focusWhenAttached()
                binding.edtReturn.addTextChangedListener { text, length ->
                    isInputValid = length > 0
                    updateReturnButton(this)
                }
                binding.edtReturn.addTextChangedListener(PriceTextWatcher(this))
                scope.launch { viewModel.intents.send(ReasonIntent.ReturnPrice) }
            }

            // Unlike CANCEL_ORDER, no intent is sent to the view model here.
            DialogType.CANCEL_COLLECTION -> {
                binding.returnNumber.hideView()
                isInputValid = true
            }

            else -> {}
        }

        // Listeners & Callbacks
        binding.bottomButtonReturn.text = builder.buttonText
        binding.toolbar.hideAllIcons()
        binding.toolbar.setTitle(builder.title)
        binding.toolbar.setBackButton { dismiss() }
        binding.bottomButtonReturn.setOnClickListener(ViewActionClickListener(this, 5))
        binding.showMoreReasons.text = "+ SAB REASONS DEKHAIN"
        binding.showMoreReasons.setOnClickListener(FragmentClickListener(this, 2))

        // Initial Default State
        binding.contBottomReturn.showView()
        // The button starts gray and disabled, and only updateReturnButton turns it on.
        binding.bottomButtonReturn.setBackgroundTint(R.color.button_gray)
        binding.bottomButtonReturn.setEnabled(false)

        // This runs for the scope's lifetime, and each emitted state updates the progress bar, or
        // the list on Success.
        scope.launch {
            viewModel.state.collect {
                when (it) {
                    is VerificationResult.Cancelled -> {
                        binding.progressBar.hideView()
                    }
                    is VerificationResult.Failure -> {
                        binding.progressBar.hideView()
                    }
                    is VerificationResult.Pending -> {
                        binding.progressBar.showView()
                    }
                    is VerificationResult.Success -> {
                        // Each entry becomes a fresh ReasonModel, so any earlier selection flags
                        // are dropped on every Success.
                        reasons.clear()
                        reasons.addAll(it.reasons.map { reason ->
                            ReasonModel().apply { this.reason = reason }
                        })
                        binding.progressBar.hideView()
                        val cap = viewModel.repoManager.getReasonsLimit()
                        binding.itemList.setNestedScrollingEnabled(true)
                        binding.itemList.setLayoutManager(LinearLayoutManager(requireContext()))
                        reasonListAdapter = ReasonsAdapter()
                        var output: List<ReasonModel> = reasons
                        // For example, with a cap of 5 and 8 reasons, the first 5 are shown and
                        // the "show more" link appears. With 5 or fewer reasons the link is
                        // hidden.
                        if (reasons.size > cap) {
                            binding.showMoreReasons.showView()
                            output = reasons.take(cap)
                        } else {
                            binding.showMoreReasons.hideView()
                        }
                        reasonListAdapter.setItems(output)
                        // Clears every flag and then marks the clicked reason. Since the shown
                        // items are a prefix of reasons, the position matches the same entry.
                        // notifyDataSetChanged redraws the new selection.
                        reasonListAdapter.onItemClick = { viewType, position ->
                            for (i in reasons.indices) reasons[i].isSelected = false
                            reasons[position].isSelected = true
                            selectedReason = reasons[position]
                            updateReturnButton(this@ReasonsDialogFragment)
                            reasonListAdapter.notifyDataSetChanged()
                        }
                        reasonListAdapter.onItemLongClick = { viewType, position -> }
                        binding.itemList.setAdapter(reasonListAdapter)
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        // Cancelling before super stops the collector from touching binding once the view is gone.
        scope.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen and gives it a white background.
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
            val height: Int = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
        if (dialog != null)
            dialog.window?.setBackgroundDrawableResource(R.color.white)
    }

    /**
     * Only dialogType, title and buttonText are read by the code shown here.
     */
    data class Builder(
        var isCancelable: Boolean = false,
        val isViewOnly: Boolean = false,
        var dialogType: DialogType = DialogType.DEFAULT,
        var title: String = "DEFAULT",
        var buttonText: String = "DEFAULT",
        var onClick: ((ReasonModel?) -> Unit)? = null,
        var maxQuantityLimit: Int = UNSET,
        var maxPriceLimit: Int = UNSET,
        var showPriceInput: Boolean = false
    )

    companion object {
        /**
         * Default value for maxQuantityLimit and maxPriceLimit.
         */
        const val UNSET = 0

        /**
         * Enabled when input is valid and either a reason is selected or the field reads exactly
         * "0". For example, with RETURN_PRICE and no reason picked, typing "0" enables the button
         * while "10" keeps it gray. For CANCEL_ORDER, input is always valid, so selecting a reason
         * alone enables it.
         */
        fun updateReturnButton(fragment: ReasonsDialogFragment) {
            if (fragment.isInputValid
                && (fragment.selectedReason != null || fragment.binding.edtReturn.text.toString() == "0")) {
                fragment.binding.bottomButtonReturn.setBackgroundTint(R.color.black)
                fragment.binding.bottomButtonReturn.setEnabled(true)
            } else {
                fragment.binding.bottomButtonReturn.setBackgroundTint(R.color.button_gray)
                fragment.binding.bottomButtonReturn.setEnabled(false)
            }
        }
    }
}
