/*
 * Builds the billing step of a tour visit. It shows one expandable bill row per tour order and per
 * collection, shows a wallet handshake panel that reflects which items have their code verified,
 * and closes the visit once payment is confirmed. onViewCreated wires the pin-code sheet and two
 * BillingAdapter lists, then fills collections through refreshCollectionList and orders through
 * fetchOrderDetailsAndObserveState, which sends a GetOrderItemsMap query and rebuilds order rows
 * when OrdersMapGetSuccess arrives. Both paths end in updateTotalPayment, which sets billPayment
 * and pushes it to the pager subtitle and the collect-payment sheet. The bottom-bar button goes
 * through onCollectPaymentClicked to showCollectPaymentConfirmation, whose positive action saves
 * order and collection outcomes and navigates on.
 */
package com.tech.bazaar.shipper.billing.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.q0_2
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.adapters.BillingAdapter
import billing.model.BillingCollectionDetails
import billing.model.BillingDetails
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.billing.BillingScreenViewModel
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.order_item.model.BillingCollectionDetailsVHModel
import com.tech.bazaar.shipper.order_item.model.BillingDetailsVHModel
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.order_item.model.PinCodeVerificationModel
import com.tech.bazaar.shipper.order_item.model.TourType
import com.tech.bazaar.shipper.order_item.view.sheet.CollectPaymentSheetFragment
import com.tech.bazaar.shipper.order_item.view.sheet.PinCodeVerificationBottomSheet
import com.tech.bazaar.shipper.order_item.viewmodel.OrderItemViewModel
import com.tech.bazaar.shipper.reasons.model.DialogType
import com.tech.bazaar.shipper.reasons.model.WalletReasonModel
import com.tech.bazaar.shipper.reasons.view.CollectionCancellationBottomSheet
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import com.tech.bazaar.shipper.widget.BazaarToolbar
import app.databinding2.HandshakeListBinding
import orders.OrderQuery
import promo.dto.CalculatePromoDiscountResponseDto
import app.order.state.OrderItemState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Its methods share onGoingTourVisitEntity, billingAmounts and billPayment. onGoingTourVisitEntity
 * is assigned in onViewCreated, and every method below reads it, so none of them may run before
 * that point.
 */
class OrderAndCollectionTaskBillingFragment :
	OrderCollectionBillingBaseFragment() {

	lateinit var binding: HandshakeListBinding
	lateinit var billingListAdapter: BillingAdapter
	lateinit var tourCollectionAdapter: BillingAdapter
	/**
	 * Created again in each onViewCreated. updateTotalPayment writes its collectedAmount, so it
	 * must exist before the first refreshCollectionList call.
	 */
	lateinit var collectPaymentSheetFragment: CollectPaymentSheetFragment
	/**
	 * Stays null unless updateWalletHandshake reports the panel as shown, and the handshake click
	 * only opens the sheet when it is non-null.
	 */
	var pinCodeVerificationBottomSheet: PinCodeVerificationBottomSheet? = null
	/**
	 * Keeps the running collector so that a later fetchOrderDetailsAndObserveState cancels it
	 * first, leaving only one collector on loginStateFlow.
	 */
	private var orderStateJob: Job? = null

	lateinit var onGoingTourVisitEntity: TourVisitEntity

	var orderItemsByOrder: Map<String, List<OrderItemEntity>>? = null
	lateinit var walletCancellationReason: WalletReasonModel

	/**
	 * Promo results per order number. This is null until the first OrdersMapGetSuccess. After
	 * that, refreshCollectionList and the confirmation action read basketDiscount from it.
	 */
	var billingAmounts: Map<String, CalculatePromoDiscountResponseDto>? = null

	/**
	 * The amount to collect: final order amounts plus amountToBeCollected of code-verified
	 * collections, as computed by updateTotalPayment.
	 */
	var billPayment: Double = 0.0

	/**
	 * These lists are reused. Each is cleared before a rebuild and then assigned as an adapter's
	 * items.
	 */
	val billingDetailsItems = ArrayList<BillingDetailsVHModel>()
	val billingCollectionItems = ArrayList<BillingCollectionDetailsVHModel>()
	val tourItems = ArrayList<PinCodeVerificationModel>()
	override val statusBarColor: Int
		get() = defaultStatusBarColor()

	private val orderItemViewModel: OrderItemViewModel by viewModels()
	private val billingScreenViewModel: BillingScreenViewModel by viewModels()
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = HandshakeListBinding.inflate(inflater)
		return binding.root
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		collectPaymentSheetFragment = CollectPaymentSheetFragment()
		collectPaymentSheetFragment.onClick = { totalPayment ->
			showCollectPaymentConfirmation(basePrice = totalPayment)
		}

		// Read once here, and all later methods work from this entity.
		onGoingTourVisitEntity = tourVisitViewModel.currentTourVisit

		// The pin-code sheet and the handshake click are only wired when updateWalletHandshake
		// returns true, meaning the panel is visible.
		if (updateWalletHandshake()) {
			val (filteredOrders, filteredCollections) = tourVisitViewModel.getFilteredTourItems(
				onGoingTourVisitEntity.tourOrders,
				onGoingTourVisitEntity.tourCollection
			)
			pinCodeVerificationBottomSheet = PinCodeVerificationBottomSheet()
			// Cleared before filling so that tourItems holds only this pass. Filtered orders are
			// added first, then filtered collections.
			tourItems.clear()
			tourVisitViewModel.getFilteredTourItems(
				onGoingTourVisitEntity.tourOrders,
				onGoingTourVisitEntity.tourCollection
			).first.forEach { order ->
				tourItems.add(
					PinCodeVerificationModel(
						refNo = order.orderNumber,
						isCodeVerified = order.isCodeVerified,
						type = TourType.ORDER
					)
				)
			}

			tourVisitViewModel.getFilteredTourItems(
				onGoingTourVisitEntity.tourOrders,
				onGoingTourVisitEntity.tourCollection
			).second.forEach { collection ->
				tourItems.add(
					PinCodeVerificationModel(
						// Top-up collections are shown by their reference id
						refNo = if (collection.collectionTypeOrDefault == CollectionType.TOPUP) {
							// A top-up without a referenceId is listed with an empty reference.
							collection.referenceId ?: ""
						} else {
							collection.orderNumber
						},
						isCodeVerified = collection.isCodeVerified,
						type = TourType.COLLECTION
					)
				)
			}
			pinCodeVerificationBottomSheet?.apply {
				reasons = tourItems
				tourOrders = filteredOrders
				collections = filteredCollections

				// After a code is verified, the order or collection is marked and saved. Both bill
				// lists and the handshake panel are then rebuilt so that flags and totals reflect
				// the new verification.
				onVerificationSuccess = { order, collection ->
					order?.apply {
						markCodeVerified()
						tourOrderViewModel.repoManager.saveOrder(order)
					}

					collection?.apply {
						markCodeVerified()
						collectionViewModel.repoManager.save(collection)
					}

					fetchOrderDetailsAndObserveState()
					refreshCollectionList()
					updateWalletHandshake()
				}
			}

			binding.handshakeView.setOnClickListener {
				pinCodeVerificationBottomSheet?.let { sheet ->
					if (!sheet.isVisible) {
						sheet.show(childFragmentManager,"Pincode")
					}
				}
			}
		}
		binding.secondListView.isNestedScrollingEnabled = false

		billingListAdapter = BillingAdapter().apply {
			// Tapping a row flips isShowDetails, redraws only that position, and posts
			// on_order_bill_click with the row's amounts plus the visit params.
			itemClickListener = { item, position ->
				val billingDetails = item as BillingDetailsVHModel
				billingDetails.billingDetailsModel.isShowDetails =
					!billingDetails.billingDetailsModel.isShowDetails
				notifyItemChanged(position)

				val eventProperties = hashMapOf<String, Any?>(
					"IsExpand" to billingDetails.billingDetailsModel.isShowDetails,
					"OrderNumber" to billingDetails.billingDetailsModel.orderNumber,
					"PriceDifferential" to billingDetails.billingDetailsModel.priceDifferential,
					"BilledAmount" to billingDetails.billingDetailsModel.billedAmount,
					"Subtotal" to billingDetails.billingDetailsModel.subTotal,
					"WalletAmount" to billingDetails.billingDetailsModel.walletAmount,
					"IsCodeVerified" to billingDetails.billingDetailsModel.isCodeVerified,
					"OrderType" to billingDetails.billingDetailsModel.tourOrderType.name
				)
				AppEvents.putTourVisitParams(eventProperties, onGoingTourVisitEntity)
				appEvents.sink.post(BaseEvent("on_order_bill_click", eventProperties))
			}
		}
		binding.secondListView.layoutManager = LinearLayoutManager(requireContext())
		binding.secondListView.adapter = billingListAdapter


		binding.listView.isNestedScrollingEnabled = false

		tourCollectionAdapter = BillingAdapter().apply {
			// Same toggle as the order list, posting on_collection_bill_click with the
			// collection's number, verification flag and total.
			itemClickListener = { item, position ->
				val billingDetails = item as BillingCollectionDetailsVHModel
				billingDetails.billingCollectionDetailsModel.isShowDetails =
					!billingDetails.billingCollectionDetailsModel.isShowDetails
				notifyItemChanged(position)
				val eventProperties = hashMapOf<String, Any?>(
					"IsExpand" to billingDetails.billingCollectionDetailsModel.isShowDetails,
					"OrderNumber" to billingDetails.billingCollectionDetailsModel.orderNumber,
					"IsCodeVerified" to billingDetails.billingCollectionDetailsModel.isCodeVerified,
					"CollectedAmount" to billingDetails.billingCollectionDetailsModel.totalAmount
				)
				AppEvents.putTourVisitParams(eventProperties, onGoingTourVisitEntity)
				appEvents.sink.post(BaseEvent("on_collection_bill_click", eventProperties))
			}
		}
		binding.listView.layoutManager = LinearLayoutManager(requireContext())
		binding.listView.adapter = tourCollectionAdapter

		// Collection rows come straight from the entity. Order rows appear later, once the query
		// result reaches the collector started here.
		refreshCollectionList()
		fetchOrderDetailsAndObserveState()
	}

	override fun setupToolbar(toolbarWidget: BazaarToolbar) {
		toolbarWidget?.showView()
		toolbarWidget?.setTitle(getString(R.string.billing))
		toolbarWidget?.setBackButton { navController.navigateUp() }
		// Posts one on_bill_printing_clicked event per order number and per collection number,
		// then opens the print preview.
		toolbarWidget?.setPrintButton {
			val events = appEvents
			val storeName = onGoingTourVisitEntity.customerName
			val orderNumbers = onGoingTourVisitEntity.tourOrders.map { it.orderNumber }
			val collectionNumbers = onGoingTourVisitEntity.tourCollection.map { it.orderNumber }
			val eventProperties = hashMapOf<String, Any?>("CustomerStoreName" to storeName)
			// Each post reuses eventProperties with OrderNumber overwritten, so every event
			// carries the same CustomerStoreName.
			orderNumbers.forEach { orderNumber ->
				eventProperties["OrderNumber"] = orderNumber
				events.sink.post(BaseEvent("on_bill_printing_clicked", eventProperties))
			}
			collectionNumbers.forEach { orderNumber ->
				eventProperties["OrderNumber"] = orderNumber
				events.sink.post(BaseEvent("on_bill_printing_clicked", eventProperties))
			}
			navigateTo(R.id.printPreviewFragment)
		}
		setupChatButton(toolbarWidget!!)
	}

	override fun setupBottomBar(
		bottomBarLayout: Group,
		bottomBarTitle: TextView,
		bottomBarIcon: ImageView
	) {
		bottomBarLayout?.showView()
		bottomBarTitle?.text = getString(R.string.receive_payment)
		bottomBarTitle?.setOnClickListener {
			onCollectPaymentClicked()
		}
		pagerFragment.contCollectPayment.showView()
		pagerFragment.getTitleView().text = "Wasooli ki keemat"
	}

	fun onCollectPaymentClicked() {
		// With GEOFENCING on, a distance above geofencingRadius stops here with a message. For
		// example, 120 against a radius of 100 blocks payment, while 80 lets it continue.
		if (configViewModel.isFeatureEnabled("GEOFENCING")) {
			val canInitiateTour = tourVisitViewModel.calculateDistance()
			if (canInitiateTour > tourVisitViewModel.geofencingRadius) {
				homeActivity.showMessage("Aap dukan se ${canInitiateTour} meters dur hain")
				return
			}
		}

		// all() is true for an empty list, so a visit with no collections goes straight to
		// confirmation. If any collection is unverified, a cancellation reason is asked for first
		// and kept in walletCancellationReason. The confirmation action later writes that reason
		// onto each unverified collection.
		val hasCode = onGoingTourVisitEntity.tourCollection.all { it.isCodeVerified }
		if (hasCode) {
			Log.d("COLLECTION TEST", "storeBillPayment $billPayment")
			showCollectPaymentConfirmation(billPayment.toString())
		} else {
			val dialog = CollectionCancellationBottomSheet(
				builder = CollectionCancellationBottomSheet.Builder().apply {
					dialogType = DialogType.CANCEL_COLLECTION
					onClick = { reason ->
						walletCancellationReason = reason!!
						showCollectPaymentConfirmation(billPayment.toString())
					}
					isCancelable = true
				},
				ArrayList(onGoingTourVisitEntity.tourCollection.filter { !it.isCodeVerified }.map { it.orderNumber })
			)
			dialog.show(childFragmentManager, "Cancel Reason Dialog")
		}
	}

	fun fetchOrderDetailsAndObserveState() {
		orderStateJob?.cancel()
		orderStateJob = viewLifecycleOwner.lifecycleScope.launch {
			// Collection pauses while the view is below STARTED and resumes when it returns to
			// STARTED. Cancelling orderStateJob ends it entirely.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				orderItemViewModel.loginStateFlow.collect { state ->

					if (onGoingTourVisitEntity.tourOrders.isNotEmpty()) {
						when (state) {
							is OrderItemState.OrdersMapGetSuccess -> {
								orderItemsByOrder = state.orderMaps

								billingDetailsItems.clear()

								// One row per tour order, in the entity's order. bill is null when
								// consolidatedItemBill has no entry for that order number, and
								// basketDiscount then falls back to 0.0.
								onGoingTourVisitEntity.tourOrders.forEach { tourOrder ->

									val bill = state.consolidatedItemBill[tourOrder.orderNumber]
									// subTotal is clamped balance minus price differential plus
									// extra charges plus getTotalAmount; for example 1000 − 50 +
									// 20 + 30 = 1000. The same extra charges and total amount also
									// fill platformFee and deliveryFee, and grandTotal comes from
									// calculateFinalAmount with the basket discount.
									billingDetailsItems.add(
										BillingDetailsVHModel(
											billingDetailsModel = BillingDetails(
												orderNumber = tourOrder.orderNumber,
												priceDifferential = tourOrderViewModel.repoManager.getPriceDifferential(
													tourOrder.orderNumber
												),
												billedAmount = tourOrderViewModel.getClampedBalance(
													tourOrder.orderNumber
												),
												subTotal = tourOrderViewModel.getClampedBalance(
													tourOrder.orderNumber
												) - tourOrderViewModel.repoManager.getPriceDifferential(
													tourOrder.orderNumber
												) + tourOrderViewModel.getExtraCharges(
													tourOrder.orderNumber
												) + tourOrderViewModel.getTotalAmount(tourOrder.orderNumber),
												walletAmount = paymentViewModel.repoManager.getWalletAmount(
													tourOrder.orderNumber
												),
												grandTotal = tourOrderViewModel.calculateFinalAmount(
													tourOrder.orderNumber,
													bill?.basketDiscount ?: 0.0
												),
												isShowDetails = false,
												isCodeVerified = tourOrder.isCodeVerified,
												tourOrderType = tourOrder.tourOrderType
													?: TourOrderType.NORMAL,
												creditAmount = paymentViewModel.repoManager.getCreditAmount(
													tourOrder.orderNumber
												),
												platformFee = tourOrderViewModel.getExtraCharges(
													tourOrder.orderNumber
												),
												deliveryFee = tourOrderViewModel.getTotalAmount(
													tourOrder.orderNumber
												),
												basketDiscount = bill?.basketDiscount ?: 0.0
											)
										)
									)
								}
								// Every row was rebuilt, so the whole adapter is refreshed instead
								// of single positions.
								billingListAdapter.items = billingDetailsItems
								billingListAdapter.notifyDataSetChanged()
								pagerFragment.contCollectPayment.showView()
								// Stored before updateTotalPayment so that refreshCollectionList
								// and the confirmation action later use these same discounts.
								this@OrderAndCollectionTaskBillingFragment.billingAmounts = state.consolidatedItemBill
								updateTotalPayment(state.consolidatedItemBill)
							}

							is OrderItemState.IdleState -> {

							}

							is OrderItemState.ErrorState -> {

							}

							is OrderItemState.CancelledState -> {
								// A cancelled fetch stops the list shimmer and asks the user to
								// retry. Idle, error and retry states leave the screen unchanged.
								binding.secondListView.hideShimmer()
								homeActivity.showMessage("Please check your internet and try again")
							}

							is OrderItemState.RetryState2 -> {

							}

							else -> {}
						}
					}
				}
			}
		}

		// Requests item maps for every tour order by orderId. The answer arrives through
		// loginStateFlow and is handled by the collector above.
		scope.launch {
			orderItemViewModel.intentChannel.send(
				OrderQuery.GetOrderItemsMap(
					onGoingTourVisitEntity.tourOrders.map {
						it.orderId
					}
				)
			)
		}
	}


	fun refreshCollectionList() {
		// Rows are rebuilt from tourCollection on every call, so verification changes saved by the
		// pin sheet appear here. The total is then recomputed with the last billingAmounts, which
		// is still null before orders have loaded.
		billingCollectionItems.clear()
		onGoingTourVisitEntity.tourCollection.forEach { collection ->
			billingCollectionItems.add(
				BillingCollectionDetailsVHModel(
					billingCollectionDetailsModel = BillingCollectionDetails(
						orderNumber = collection.orderNumber,
						isCodeVerified = collection.isCodeVerified,
						creditAmount = collection.amountAfterFee,
						fee = collection.fee,
						planDays = collection.planDays,
						totalAmount = collection.amountToBeCollected,
						deliveryDate = collection.formattedDeliveryDate,
						isShowDetails = false,
						collectionType = collection.collectionTypeOrDefault,
						topUpRequestDate = collection.formattedRequestDate,
						referenceId = collection.referenceId ?: ""
					)
				)
			)
		}

		tourCollectionAdapter.items = billingCollectionItems
		tourCollectionAdapter.notifyDataSetChanged()
		updateTotalPayment(billingAmounts)
	}

	/**
	 * Shows the wallet handshake view in its lock state from the code verification
	 * of the visit's orders and collections; returns whether it is shown.
	 */
	fun updateWalletHandshake(): Boolean {
		val (orders, cashCollections) = tourVisitViewModel.getFilteredTourItems(
			onGoingTourVisitEntity.tourOrders,
			onGoingTourVisitEntity.tourCollection
		)
		
		// Collection flags come first, then order flags. Only which values appear matters below,
		// not their order or count.
		val allCodeVerificationFlags = cashCollections.map { it.isCodeVerified } + orders.map { it.isCodeVerified }

		// No filtered orders or collections means the panel is not shown.
		if (allCodeVerificationFlags.isEmpty()) {
			return false
		}

		// This checks the full tourOrders list, not the filtered one. The panel needs either some
		// order with a positive wallet or credit value, or a non-empty filtered collection list.
		val payOrders = onGoingTourVisitEntity.tourOrders.any { t ->
			q0_2.X(t.wallet) > 0.0 || q0_2.X(t.credit) > 0.0
		}

		if (payOrders || cashCollections.isNotEmpty()) {
			val allCodesContainsTrue = allCodeVerificationFlags.contains(true)
			val containsFalse = allCodeVerificationFlags.contains(false)
			
			// Mixed flags such as [true, false] give PARTIAL_UNLOCK, all false gives LOCK, and all
			// true gives UNLOCK.
			if (allCodesContainsTrue && containsFalse) {
				binding.handshakeView.apply {
					currentState = "PARTIAL_UNLOCK"
					this.binding.titleText.text =
						context.resources.getString(R.string.wallet_partial_unlock_title)
					this.binding.subtitleText.text =
						context.resources.getString(R.string.wallet_partial_unlock_description)
					this.binding.icon.setImageResource(R.drawable.wallet_partial_unlock_icon)
				}
			} else if (allCodeVerificationFlags.all { !it }) {
				binding.handshakeView.apply {
					currentState = "LOCK"
					this.binding.titleText.text =
						context.resources.getString(R.string.wallet_lock_title)
					this.binding.subtitleText.text =
						context.resources.getString(R.string.wallet_lock_description)
					this.binding.icon.setImageResource(R.drawable.wallet_lock_icon)
				}
			} else {
				// In UNLOCK the view is disabled, so tapping it no longer triggers the click
				// listener that opens the pin sheet.
				binding.handshakeView.setEnabled(false)
				binding.handshakeView.apply {
					currentState = "UNLOCK"
					this.binding.container.setBackgroundResource(R.color.text_green)
					this.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
					this.binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.white))
					this.binding.titleText.text =
						context.resources.getString(R.string.wallet_unlock_title)
					this.binding.subtitleText.text =
						context.resources.getString(R.string.wallet_unlock_description)
					this.binding.icon.setImageResource(R.drawable.wallet_unlock_icon)
				}
			}
			
			binding.handshakeView.showView()
			return true
		}
		return false
	}

	fun showCollectPaymentConfirmation(basePrice: String) {
		val context = AppApplication.appContext
		val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
		val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
		val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

		// Below Android R, background location counts as granted. On R and later,
		// ACCESS_BACKGROUND_LOCATION must be granted.
		val hasBackgroundPermission = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
			AppApplication.appContext.checkSelfPermission(
				Manifest.permission.ACCESS_BACKGROUND_LOCATION
			) != PackageManager.PERMISSION_GRANTED)

		// Returns without showing any dialog or message when both GPS and network providers are
		// off, or when background location is missing.
		if (!isGpsEnabled && !isNetworkEnabled || !hasBackgroundPermission) return

		val dialog = bazaarGeneralDialogFactory.paymentConfirmationDialog(
			payingValue = q0_2.J(requireContext(), basePrice),
			negativeAction = {},
			positiveAction = {

				billingAmounts?.forEach { (orderNumber, calculatedAmount) ->
					calculatedAmount.basketDiscount
				}

				val storeId = onGoingTourVisitEntity.tourVisitId
				val amounts = billingAmounts
				val storeOrders = tourOrderViewModel.repoManager.getOrdersForStore(storeId)
				storeOrders.forEach { tourOrder ->
					val basketDiscount = amounts?.get(tourOrder.orderNumber)?.basketDiscount ?: 0.0
					// On confirm, each store order gets receivedPayment from calculateFinalAmount
					// using its own basketDiscount, or 0.0 when billingAmounts lacks it. All
					// orders are saved in one call before the visit status is set to COMPLETED.
					tourOrder.receivedPayment =
						tourOrderViewModel.calculateFinalAmount(tourOrder.orderNumber, basketDiscount).toString()
					tourOrder.basketDiscount = basketDiscount
				}
				tourOrderViewModel.repoManager.saveOrders(storeOrders)
				tourOrderViewModel.updateStoreOrdersStatus(
					tourVisitStatus = TourVisitStatus.COMPLETED,
					storeId = onGoingTourVisitEntity.tourVisitId
				)

				onGoingTourVisitEntity.tourCollection.filter {
					!it.isCodeVerified
				}.forEach { collectionEntity ->
					collectionEntity.cancellationReason = walletCancellationReason.reason
					collectionEntity.taskStatus = TourVisitStatus.CANCELLED
					// The timestamp is local device time with no zone offset.
					collectionEntity.collectionDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
						.format(Date(System.currentTimeMillis()))
					collectionViewModel.repoManager.save(collectionEntity)
				}

				onGoingTourVisitEntity.tourCollection.filter {
					it.isCodeVerified
				}.forEach { collectionEntity ->
					collectionEntity.collectedAmount = collectionEntity.amountToBeCollected
					collectionEntity.taskStatus = TourVisitStatus.COMPLETED
					collectionEntity.collectionDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
						.format(Date(System.currentTimeMillis()))
					collectionViewModel.repoManager.save(collectionEntity)
				}

				scope.launch {
					// Waits 400 ms. It then goes to delivery proof when needsDeliveryProof is
					// true, otherwise to the completion animation.
					delay(400)
					val nextFragmentId =
						if (tourVisitViewModel.needsDeliveryProof(onGoingTourVisitEntity)) {
							R.id.storeDeliveryProofFragment
						} else {
							R.id.orderCompletedAnimationFragment
						}

					navController.navigate(nextFragmentId, null, null)
				}
			})
		dialog.show(childFragmentManager, "PaymentConfirmationDialog")
	}

	/**
	 * When amounts is non-null, billPayment is reset to the sum of calculateFinalAmount per tour
	 * order, with that order's basketDiscount passed as creditAmount. Verified collections are
	 * then added. For example, orders of 500 and 300 plus a verified collection of 200 give 1000.
	 * With null amounts nothing is reset, and the collection sum is added to the current
	 * billPayment.
	 */
	fun updateTotalPayment(amounts: Map<String, CalculatePromoDiscountResponseDto>?) {
		var totalPayment = 0.0

		amounts?.let {
			onGoingTourVisitEntity.tourOrders.forEach { tourOrder ->
				val basketDiscount = it[tourOrder.orderNumber]?.basketDiscount ?: 0.0
				totalPayment += tourOrderViewModel.calculateFinalAmount(
					orderNumber = tourOrder.orderNumber,
					creditAmount = basketDiscount
				)
			}

			billPayment = totalPayment
		}

		billPayment += onGoingTourVisitEntity.tourCollection.filter {
			it.isCodeVerified
		}.sumOf { it.amountToBeCollected }

		// The same value is shown in the pager subtitle and handed to the collect-payment sheet.
		pagerFragment.getSubtitleView().text = q0_2.J(requireContext(), billPayment.toString())
		collectPaymentSheetFragment.collectedAmount = billPayment
	}
}
