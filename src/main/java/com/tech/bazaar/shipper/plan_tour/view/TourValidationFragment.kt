/*
 * Shows the return-validation screen for a planned tour. When the view is created it hides the
 * content, shows a loader and starts observing plan-tour and location state; each start then
 * requests the validation details. When a ReturnBreakdownValidationResponse arrives,
 * showValidationDetails picks one of three cards (cash, validation or locking) from the tour
 * status and the response, then fills three lists: normal returns, extra returns and claimed
 * items. The locking card's button opens a confirmation dialog whose lock action is bound to this
 * fragment, and updateLockState sends a dropship or return validation intent. The adapters are
 * created in onViewCreated, so showValidationDetails must not run before that.
 */
package com.tech.bazaar.shipper.plan_tour.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.q0_2
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.location.viewmodel.LocationViewModel
import com.tech.bazaar.shipper.plan_tour.model.PlanTourStatus
import com.tech.bazaar.shipper.plan_tour.model.ReturnBreakdownValidationResponse
import com.tech.bazaar.shipper.plan_tour.model.TourReturnValidationVHModel
import com.tech.bazaar.shipper.plan_tour.viewmodel.PlanTourViewModel
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.ReportingValidationBinding
import app.shipper.adapter.PlanTourAdapter
import intent.PlanTourIntent
import mapper.toCollectionSummary
import utils.DropshipUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Overrides the base fragment's view model, toolbar and bottom-bar hooks. The three adapters are
 * lateinit, so touching them before onViewCreated throws UninitializedPropertyAccessException.
 */
class TourValidationFragment : BaseTourValidationFragment() {

    override val planTourViewModel: PlanTourViewModel by viewModels()
    lateinit var binding: ReportingValidationBinding
    private lateinit var normalRecyclerAdapter: PlanTourAdapter
    private lateinit var extraRecyclerAdapter: PlanTourAdapter
    private lateinit var claimRecyclerAdapter: PlanTourAdapter
    /**
     * The last response shown, or null until the first one arrives. showValidationDetails stores
     * it before reading its transactions for the deposit amount.
     */
    internal var validationResponse: ReturnBreakdownValidationResponse? = null
    lateinit var locationViewModel: LocationViewModel

    @Inject
    lateinit var imageSequentialLoader: ImageSequentialLoader
    var isBindingReady: Boolean = true
    var isTourLoaded: Boolean = true
    var isItemsShown: Boolean = true

    companion object {

        /**
         * Passes the dialog's texts, drawables and colours as a Parcelable under
         * "arg_generic_data". The button actions are assigned to BazaarGeneralDialog's class-level
         * properties rather than to the new instance, so each call replaces the actions set by an
         * earlier call.
         */
        fun showLockingDialog(fragment: TourValidationFragment) {
            val builder = BazaarGeneralDialog.Builder()
            builder.title = "Confirmation"
            builder.message = "Apke claims hain\nKia app reporting lock karna \nchahte hain?"
            val resources = fragment.resources
            builder.negativeButtonText = resources.getString(R.string.payment_confirmation_dialog_negative_button)
            builder.positiveButtonText = resources.getString(R.string.dialog_go_back)
            builder.buttonDrawableNegative = R.drawable.black_round_corner
            builder.buttonDrawablePositive = R.drawable.black_stroke_round_corner
            val context = fragment.requireContext()
            builder.buttonTextColorNegative = ContextCompat.getColor(context, R.color.white)
            builder.buttonTextColorPositive = ContextCompat.getColor(context, R.color.black)
            builder.isCancelable = true
            // The negative button is styled filled, with a black background and white text, and
            // carries the lock action. The positive "go back" button is outlined and does nothing.
            BazaarGeneralDialog.negativeAction = LockIntentDialogAction(fragment)
            BazaarGeneralDialog.positiveAction = LockIntentDialogNoOp
            val bundle = Bundle()
            bundle.putParcelable("arg_generic_data", builder)
            val dialog = BazaarGeneralDialog()
            dialog.arguments = bundle
            dialog.show(fragment.childFragmentManager, "lock Dialog")
        }

        /**
         * Chooses the intent from the first order only: a dropship delivery type sends
         * ValidationIntent. No orders, or a first order that is not dropship, sends
         * ReturnValidationIntent. It suspends on send, so it must be called from a coroutine.
         */
        suspend fun updateLockState(fragment: TourValidationFragment) {
            val isDropshipTour = fragment.homeActivity.tourOrderViewModel.getAllOrders().firstOrNull()?.let { order ->
                DropshipUtils.isDropship(order.deliveryType)
            } ?: false

            if (isDropshipTour) {
                fragment.planTourViewModel.intents.send(PlanTourIntent.ValidationIntent)
            } else {
                fragment.planTourViewModel.intents.send(PlanTourIntent.ReturnValidationIntent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without a parent. Every other method reads binding, so they work
        // only after this has run.
        binding = ReportingValidationBinding.inflate(inflater)
        return binding.root
    }

    internal fun showValidationDetails(response: ReturnBreakdownValidationResponse) {
        ViewUtils.showView(binding.sticky)
        // The loader shown in onViewCreated stays up until a response reaches this point.
        homeActivity.hideLoader()

        validationResponse = response

        // Adjustment verification card stays visible while the price differential is unverified
        if (!response.isTourPriceDifferentialVerified && configViewModel.isFeatureEnabled("ADJUSTMENT_VERIFICATION")) {
            ViewUtils.showView(binding.adjustmentVerification.root)
        } else {
            ViewUtils.hideView(binding.adjustmentVerification.root)
        }

        val reportingItemDetails = response.reportingItemDetails
        // Sums the extra quantity over all return items so the rider's count can be split into
        // normal and extra returns.
        var totalExtra = 0
        for (detail in reportingItemDetails.returnItemsDetail) {
            totalExtra += detail.extraQuantity
        }

        val returns: Int = reportingItemDetails.reportedReturnItemsCount

        // For example, 10 reported returns with extras of 2 and 1 gives "7 + 3". With no extras it
        // gives just "10".
        val returnsStr = if (totalExtra > 0) "${returns - totalExtra} + $totalExtra" else returns.toString()

        val expectedReturnsStr = reportingItemDetails.actualReturnItemsCount.toString()


        // LOCKED or COMPLETED shows the cash card. Otherwise, inconsistent quantities, or an
        // unverified price differential while ADJUSTMENT_VERIFICATION is on, shows the validation
        // card. Any remaining case shows the locking card. Only the locking branch shows the
        // bottom button, so a tour can be locked only when it is open and passes both checks.
        if ((planTourViewModel.getPlanTourStatus() == PlanTourStatus.LOCKED) || planTourViewModel.getPlanTourStatus() == PlanTourStatus.COMPLETED) {
            ViewUtils.showView(binding.cashCard.root)
            ViewUtils.hideView(binding.lockingCard.root)
            ViewUtils.hideView(binding.validationCard.root)

            // A missing user or tour gives an empty label instead of "null".
            binding.cashCard.riderName.text = homeActivity.loginViewModel.bazaarUser?.firstName ?: ""
            binding.cashCard.tourName.text = planTourViewModel.getPlanTour()?.tourNumber ?: ""
            binding.cashCard.amount.text = q0_2.J(requireContext(), response.finalCashToCollect.toString())

            if (configViewModel.isFeatureEnabled("DEPOSIT_KONNECT")) {
                ViewUtils.showView(binding.cashCard.riderDeposit.root)
                // Deposit is the KONNECT amount of the parsed transaction summary, as the Stores tab
                // counts it. With no summary or no KONNECT channel it shows "0.0".
                binding.cashCard.riderDeposit.textView.text = q0_2.J(
                    requireContext(),
                    (validationResponse?.transactions.toCollectionSummary()
                        ?.amounts?.get("KONNECT") ?: 0.0).toString()
                )
            }

            // A locked or completed tour has nothing left to confirm, so the bottom button is
            // hidden.
            ViewUtils.hideView(binding.contBottomButton)
        } else if (!response.hasConsistentQuantities() || (configViewModel.isFeatureEnabled("ADJUSTMENT_VERIFICATION") && !response.isTourPriceDifferentialVerified)) {
            ViewUtils.hideView(binding.cashCard.root)
            ViewUtils.hideView(binding.lockingCard.root)
            ViewUtils.showView(binding.validationCard.root)
            binding.validationCard.riderErrorCard.pendingTitle.text = returnsStr
            binding.validationCard.tourErrorCard.pendingTitle.text = expectedReturnsStr
            binding.validationCard.firstTitle.text = homeActivity.loginViewModel.bazaarUser?.firstName ?: ""
            binding.validationCard.secondTitle.text = planTourViewModel.getPlanTour()?.tourNumber ?: ""
            binding.validationCard.riderErrorCard.completedTitle.text = if (totalExtra > 0) "RETURN + EXTRA" else "RETURN"
            binding.validationCard.tourErrorCard.completedTitle.text = getString(R.string.reported_returns)
            ViewUtils.hideView(binding.contBottomButton)
        } else {
            ViewUtils.hideView(binding.cashCard.root)
            ViewUtils.showView(binding.lockingCard.root)
            ViewUtils.hideView(binding.validationCard.root)
            binding.lockingCard.riderErrorCard.pendingTitle.text = returnsStr
            binding.lockingCard.tourErrorCard.pendingTitle.text = expectedReturnsStr
            binding.lockingCard.firstTitle.text = homeActivity.loginViewModel.bazaarUser?.firstName ?: ""
            binding.lockingCard.secondTitle.text = planTourViewModel.getPlanTour()?.tourNumber ?: ""

            binding.lockingCard.riderErrorCard.completedTitle.text = if (totalExtra > 0) "RETURN + EXTRA" else "RETURN"
            binding.lockingCard.tourErrorCard.completedTitle.text = getString(R.string.reported_returns)

            ViewUtils.showView(binding.contBottomButton)
            // The listener is set again on every response. The other branches hide the button
            // instead of clearing it.
            binding.contBottomButton.setOnClickListener {
                showLockingDialog(this)
            }
        }

        val orderMap = planTourViewModel.getOrderItemsById()
        val normalItems: MutableList<TourReturnValidationVHModel> = mutableListOf()

        // Each normal row shows the return quantity minus the extra quantity, because extras are
        // listed separately below. For example, returns 5 with extras 2 shows "3". An item with
        // returns 1 and extras 3 gives −2 and gets no normal row.
        reportingItemDetails.returnItemsDetail.forEach { item ->
            val quantity = item.returnQuantity - item.extraQuantity
            if (quantity >= 0) {
                val itemId: String = item.itemId
                val itemName: String = item.itemName
                // Images come from the tour's order items by id. An item not among them gets an
                // empty URL.
                val imageUrl = orderMap[itemId]?.imageUrl ?: ""
                val returnQuantity: String = quantity.toString()
                // The reported column shows the item's reportedQuantity, unchanged by extras.
                val items: String = item.reportedQuantity.toString()

                normalItems.add(
                    TourReturnValidationVHModel(
                        itemName = itemName,
                        itemId = itemId,
                        imageUrl = imageUrl,
                        riderReturns = returnQuantity,
                        reportedReturns = items,
                        isItemExtra = false
                    )
                )
            }
        }

        // Sorts a copy of the rows with TourReturnValidationComparator, skipping the sort when
        // there is at most one row.
        val normalItemsList = normalItems.toList().toMutableList()
        if (normalItemsList.size > 1) {
            normalItemsList.sortWith(TourReturnValidationComparator())
        }

        normalRecyclerAdapter.items = normalItemsList
        normalRecyclerAdapter.notifyDataSetChanged()

        normalRecyclerAdapter.notifyDataSetChanged()

        val extraOrderMap = planTourViewModel.getOrderItemsById()
        val extraItems: MutableList<TourReturnValidationVHModel> = mutableListOf()

        // Adds one extra row for each item with a positive extraQuantity. The rider column shows
        // that extra count, and the reported column shows "-" because extras have no reported
        // counterpart.
        reportingItemDetails.returnItemsDetail.forEach { item ->
            if (item.extraQuantity > 0) {
                val itemId: String = item.itemId
                val itemName: String = item.itemName
                val imageUrl = extraOrderMap[itemId]?.imageUrl ?: ""
                val returnQuantity: String = item.extraQuantity.toString()

                extraItems.add(
                    TourReturnValidationVHModel(
                        itemName = itemName,
                        itemId = itemId,
                        imageUrl = imageUrl,
                        riderReturns = returnQuantity,
                        reportedReturns = "-",
                        isItemExtra = true
                    )
                )
            }
        }

        // An empty list hides the divider, header, label and list. A non-empty list shows only the
        // label and leaves the other views as they are.
        if (extraItems.isNotEmpty()) {
            ViewUtils.showView(binding.extraItemsText)
            extraRecyclerAdapter.items = extraItems
            extraRecyclerAdapter.notifyDataSetChanged()
            extraRecyclerAdapter.notifyDataSetChanged()
        } else {
            ViewUtils.hideView(binding.extraDivider)
            ViewUtils.hideView(binding.extraHeader)
            ViewUtils.hideView(binding.extraItemsText)
            ViewUtils.hideView(binding.extraRecyclerView)
        }

        val claimOrderMap = planTourViewModel.getOrderItemsById()
        val claimItems: MutableList<TourReturnValidationVHModel> = mutableListOf()

        // Adds one row for each claimable item. The rider column is left blank and the claimed
        // quantity goes in the reported column. These rows are flagged isItemExtra like the extra
        // rows.
        response.claimableItems.forEach { item ->
            val itemId: String = item.itemId
            val itemName: String = item.itemName
            val imageUrl = claimOrderMap[itemId]?.imageUrl ?: ""
            val returnQuantity: String = ""
            val items: String = item.quantityClaimed.toString()

            claimItems.add(
                TourReturnValidationVHModel(
                    itemName = itemName,
                    itemId = itemId,
                    imageUrl = imageUrl,
                    riderReturns = returnQuantity,
                    reportedReturns = items,
                    isItemExtra = true
                )
            )
        }

        // Same show/hide rule as the extra section, except that a non-empty list also shows the
        // divider.
        if (claimItems.isNotEmpty()) {
            ViewUtils.showView(binding.claimItemText)
            ViewUtils.showView(binding.claimDivider)
            claimRecyclerAdapter.items = claimItems
            claimRecyclerAdapter.notifyDataSetChanged()
            claimRecyclerAdapter.notifyDataSetChanged()
        } else {
            ViewUtils.hideView(binding.claimDivider)
            ViewUtils.hideView(binding.claimHeader)
            ViewUtils.hideView(binding.claimItemText)
            ViewUtils.hideView(binding.claimRecyclerView)
        }
    }

    internal fun showLoadingMessage() {
        homeActivity.showLoader(getString(R.string.loading_details))
    }

    /**
     * Runs on every start, so coming back to this screen requests fresh validation details.
     */
    override fun onStart() {
        super.onStart()
        scope.launch {
            fetchReturnValidationDetails()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The content stays hidden behind the loader until showValidationDetails reveals it.
        ViewUtils.hideView(binding.sticky)
        showLoadingMessage()
        // Each observer gets its own coroutine so that both run at the same time. Both are tied to
        // the view lifecycle and are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observePlanTourState()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeLocationState()
        }

        // Each label toggles its section, then turns its arrow to match the section's new isShown
        // value. The claim label toggles claimHeader rather than the claim list itself.
        binding.claimItemText.setOnClickListener {
            ViewUtils.toggle(binding.claimHeader)
            toggleState(binding.claimIcon, binding.claimHeader.isShown)
        }
        binding.extraItemsText.setOnClickListener {
            ViewUtils.toggle(binding.extraRecyclerView)
            toggleState(binding.ritTopArrow, binding.extraRecyclerView.isShown)
        }
        binding.returnItemsLabel.setOnClickListener {
            ViewUtils.toggle(binding.returnRecyclerView)
            toggleState(binding.arrowIcon, binding.returnRecyclerView.isShown)
        }

        // Nested scrolling is off so these lists scroll with the enclosing screen instead of on
        // their own.
        binding.returnRecyclerView.isNestedScrollingEnabled = false
        binding.returnRecyclerView.layoutManager = LinearLayoutManager(context)

        binding.extraRecyclerView.isNestedScrollingEnabled = false
        binding.extraRecyclerView.layoutManager = LinearLayoutManager(context)

        // All three adapters share the injected image loader. Only normal return rows respond to
        // clicks, through ReturnItemClickHandler bound to this fragment.
        normalRecyclerAdapter =
            PlanTourAdapter(imageSequentialLoader)
        normalRecyclerAdapter.onItemClick = ReturnItemClickHandler(this)

        extraRecyclerAdapter =
            PlanTourAdapter(imageSequentialLoader)

        claimRecyclerAdapter =
            PlanTourAdapter(imageSequentialLoader)

        binding.returnRecyclerView.adapter = normalRecyclerAdapter
        binding.extraRecyclerView.adapter = extraRecyclerAdapter
        binding.claimRecyclerView.adapter = claimRecyclerAdapter

        // Extra items section is shown only when the tour has orders
        if (tourOrderViewModel.getAllOrders().isEmpty()) {
            ViewUtils.hideView(binding.extraItemLayout)
        } else {
            ViewUtils.showView(binding.extraItemLayout)
        }
    }

    /** Turns a section's arrow to follow the section: up while it is shown, down while hidden. */
    private fun toggleState(icon: ImageView, isShown: Boolean) {
        icon.rotation = if (isShown) 180f else 0f
    }

    /**
     * The screen uses a white status bar.
     */
    override val statusBarColor: Int
        get() = getWhiteColor()

    override fun setupToolbar(toolbar: BazaarToolbar) {
        ViewUtils.showView(toolbar)
        toolbar.setTitle(getString(R.string.validation))
        toolbar.setBackButton { navController.navigateUp() }
        // Reload posts an "on_retry_click" event with no parameters, then calls
        // fetchUpdateOnTaskStatus in the fragment's scope.
        toolbar.setReloadButton {
            appEvents.sink.post(BaseEvent("on_retry_click", HashMap()))
            scope.launch {
                fetchUpdateOnTaskStatus()
            }
        }
    }

    override fun setupBottomBar(
        bottomMenuGroup: Group,
        actionAmount: TextView,
        actionButton: ImageView
    ) {
        // The shared bottom menu is hidden because this screen uses its own contBottomButton for
        // the locking action.
        ViewUtils.hideView(bottomMenuGroup)
    }
}
