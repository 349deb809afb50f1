package com.tech.bazaar.shipper.billing

import android.bluetooth.BluetoothManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.toTaskList
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import orderlist.adapter.OrderItemAdapter
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.base.view.PagerBaseFragment
import com.tech.bazaar.shipper.billing.view.OrderAndCollectionTaskBillingFragment
import com.tech.bazaar.shipper.billing.view.PrintPreviewFragment
import be.TextCommand
import com.mazenrashed.printooth.data.PairedPrinter
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.home.view.HomeActivity
import com.tech.bazaar.shipper.reasons.view.ReasonsDialogFragment
import state.FulfilmentState
import com.tech.bazaar.shipper.tour_order.model.TaskType
import com.tech.bazaar.shipper.tour_order.view.OrderAndCollectionTasksDeliveryFragment
import com.tech.bazaar.shipper.tour_order.view.StoreDeliveryProofFragment
import com.tech.bazaar.shipper.tour_order.view.StoreSummaryFragment
import com.tech.bazaar.shipper.tour_order.view.SpotOrderFragment
import com.tech.bazaar.shipper.tour_order.model.SpotOrderItemVHModel
import com.tech.bazaar.shipper.order_item.view.sheet.QuantityBottomSheet
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.tour_order.view.TourVisitGoToFragment
import com.tech.bazaar.shipper.tour_order.view.TourVisitMapFragment
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import android.util.Size
import com.tech.bazaar.shipper.camera.ImageCaptureFragment
import testsupport.AccountTestHost
import testsupport.RiderSession
import testsupport.StandIn
import testsupport.RiderSession.settle
import testsupport.RiderSession.storesAt
import testsupport.RiderSession.storesHost
import testsupport.RiderSession.storesScreen
import java.time.Duration

/**
 * At the store, from the launcher with the stand-in's rider logged in on a started tour: visit-1's order
 * (ORD-1: 4 x 500 + 6 x 650, the tea in a bundle 25 off each, delivery fee 50) listed, returned, dropped, verified,
 * billed and paid, its collection pin and its delivery proof; its spot sale; and a visit of two orders whose bill,
 * summary and receipt agree.
 */
@RunWith(RobolectricTestRunner::class)
class StoreVisitTest {

    @get:Rule
    val standIn = StandIn()

    private val backend get() = standIn.backend

    @Before
    fun tourStarted() {
        (backend.state["planTour"] as MutableMap<String, Any?>)["tourStatus"] = "ATTEMPTED"
        visits().forEach { it["status"] = "ATTEMPTED" }
    }

    @Suppress("UNCHECKED_CAST")
    private fun visits() = backend.state["visits"] as List<MutableMap<String, Any?>>

    private fun visit() = visits().first { it["id"] == "visit-1" }

    @Suppress("UNCHECKED_CAST")
    private fun tasks() = visit()["tasks"] as MutableMap<String, Any?>

    @Suppress("UNCHECKED_CAST")
    private fun order() = (tasks()["orderTasks"] as List<Map<String, Any?>>).single()

    /** Settles as the phone's clock runs on (delays and Compose frames need it). */
    private fun run(done: () -> Boolean) = RiderSession.passing(done = done)

    /** Logs in and taps visit-1 on the Stores tab's map. */
    private fun openVisit(status: String): HomeActivity {
        visit()["status"] = status
        val activity = RiderSession.login()
        RiderSession.gpsFix(24.9180, 67.0971)
        // The visits stored, their bundled items in their bundles.
        run { activity.repoManger.getAllVisits().isNotEmpty() && activity.storesScreen() is TourVisitMapFragment &&
            activity.repoManger.getOrderItems().filter { !it.bundleId.isNullOrEmpty() }.all { it.hasBundle() } }
        (activity.storesScreen() as TourVisitMapFragment).handleStoreClick(activity.repoManger.getAllVisits().first { it.tourVisitId == "visit-1" })
        return activity
    }

    private fun pager(activity: HomeActivity) = activity.storesHost()!!.parentFragment as PagerBaseFragment

    /** At the reached visit's tasks, the order task: the delivery screen with its rows. */
    private fun delivery(activity: HomeActivity): OrderAndCollectionTasksDeliveryFragment {
        run { activity.storesAt() == R.id.performVisitTaskFragment && tap(activity, "Order", click = false) }
        tap(activity, "Order")
        run { (activity.storesScreen() as? OrderAndCollectionTasksDeliveryFragment)?.orderItems?.isNotEmpty() == true }
        return activity.storesScreen() as OrderAndCollectionTasksDeliveryFragment
    }

    /** From the delivery screen: Samaan utaar dia, the verify screen's billing button, then Wasooli and Haan. */
    private fun pay(activity: HomeActivity) {
        delivery(activity)
        pager(activity).bottomButton.performClick()
        run { activity.storesAt() == R.id.orderAndCollectionTaskVerifyFragment }
        pager(activity).bottomButton.performClick()
        run { activity.storesScreen() is OrderAndCollectionTaskBillingFragment && pager(activity).getSubtitleView().text.isNotBlank() }
        confirmPayment(activity)
    }

    /** On the bill: Wasooli, then Haan. */
    private fun confirmPayment(activity: HomeActivity) {
        pager(activity).bottomButton.performClick()
        val dialog = { activity.storesScreen()!!.childFragmentManager.findFragmentByTag("PaymentConfirmationDialog") as BazaarGeneralDialog? }
        run { dialog()?.view != null }
        dialog()!!.requireView().findViewById<View>(R.id.positiveButton)!!.performClick()
    }

    /**
     * Visit-1 with two orders of its own instead of ORD-1 (no collection, no pick-up): ORD-B41, ghee 3 x 720 less 30
     * a unit (its basket promo: 3% over 1,000, cap 100, applied for 62) and atta 2 x 1,350 in the bundle "Atta Ghee
     * Deal" (40 off each), delivery fee 40; ORD-B42, sugar 5 x 410 and salt 8 x 60, with a wallet of 250. Their pins:
     * 4141 and 4242.
     */
    @Suppress("UNCHECKED_CAST")
    private fun item(id: String, name: String, price: Double, quantity: Int, category: String, bundle: String? = null, discount: Double = 0.0) =
        (order()["orderItems"] as List<Map<String, Any?>>).first().toMutableMap().also {
            it += mapOf("id" to id, "itemName" to name, "unitPrice" to price, "quantity" to quantity, "total" to price * quantity,
                "bundleId" to bundle, "categoryId" to category, "promoId" to "", "variantId" to "var-$id", "totalUnitDiscount" to discount)
            it["itemActualPrice"] = mapOf("price" to price, "exclusiveTax" to 0.0, "inclusiveTax" to 0.0)
        }

    /** An order task of [items], its pin the number's last two digits twice. */
    private fun orderTask(number: String, fee: Double, vararg items: Map<String, Any?>, serviceFee: Double = 0.0) = order().toMutableMap().also {
        it += mapOf("tourOrderId" to "pto-$number", "orderId" to "order-$number", "orderNumber" to number, "itemCount" to items.size,
            "orderItems" to items.toList(), "subTotal" to items.sumOf { i -> i["total"] as Double }, "pinCode" to number.takeLast(2).repeat(2))
        it["serviceCharges"] = mapOf("platformFees" to serviceFee, "deliveryFee" to fee)
    }

    private fun twoOrders() {
        tasks()["orderTasks"] = listOf(
            orderTask("ORD-B41", 40.0, item("itm-ghee", "Desi Ghee 1kg", 720.0, 3, "cat-ghee", discount = 30.0),
                item("itm-atta", "Atta 10kg", 1350.0, 2, "cat-atta", bundle = "bundle-ag")).also {
                it["orderLevelDiscounts"] = listOf(mapOf("amount" to 62.0, "type" to "BASKET", "referenceId" to "promo-ghee")) },
            orderTask("ORD-B42", 0.0, item("itm-cheeni", "Cheeni 5kg", 410.0, 5, "cat-sugar"), item("itm-namak", "Namak 800g", 60.0, 8, "cat-salt")))
        extras("promo-ghee", 3.0, 0.0, "cat-ghee", "bundle-ag", "Atta Ghee Deal", bundleProduct("bundle-ag", "itm-atta", 2, 40.0, "PRIMARY"),
            walletOrder = "ORD-B42", breakdowns = listOf("WALLET" to 250.0))
    }

    /**
     * No collection or pick-up at visit-1; the orders' basket promo ([percent]% over 1,000 on [category], capped at
     * [cap] unless it is 0), their bundle of [products], and the wallet of [walletOrder] with its [breakdowns].
     */
    @Suppress("UNCHECKED_CAST")
    private fun extras(promo: String, percent: Double, cap: Double, category: String, bundle: String, title: String,
                       vararg products: Map<String, Any?>, walletOrder: String, breakdowns: List<Pair<String, Double>>) {
        tasks()["collectionTasks"] = mutableListOf<Any?>()
        tasks()["pickupTasks"] = mutableListOf<Any?>()
        (backend.state["promos"] as Map<String, MutableList<Any?>>)["categoryLevelPromos"]!!.add(mapOf("promoId" to promo, "promoType" to "BASKET",
            "categoryLevelPromoSlab" to mapOf("amount" to "1000", "discount" to percent, "discountUnit" to "PERCENTAGE", "discountCap" to cap),
            "includedCategories" to listOf(category)))
        (backend.state["bundles"] as MutableList<Any?>).add(mapOf("id" to bundle, "title" to title, "image" to "", "products" to products.toList()))
        (backend.state["wallets"] as MutableList<Any?>).add(mapOf("referenceId" to walletOrder, "paymentBreakdowns" to breakdowns.map { (type, amount) ->
            mapOf("paymentType" to type, "amount" to amount.toString()) }, "paymentStatus" to "UNPAID", "amount" to breakdowns.sumOf { it.second }.toString()))
    }

    private fun bundleProduct(bundle: String, item: String, perBundle: Int, unitDiscount: Double, type: String) = mapOf("id" to "bp-$item",
        "bundleId" to bundle, "productId" to item, "variantId" to "var-$item", "quantityInBundle" to perBundle, "unitDiscount" to unitDiscount, "type" to type)

    /**
     * Visit-1 with ORD-C77 instead of ORD-1 (no collection, no pick-up): rice 4 x 1,240 less 25 each (its basket promo:
     * 5% over 1,000, applied for 243), daal 6 x 385 less 15 each, the bundle "Chai Biscuit Combo" twice (a chai at 820
     * less 35 and two biscuits at 260 less 20 in each), service fee 25, delivery fee 60; a wallet of 300 and a credit
     * of 200 behind its pin, 7777.
     */
    private fun creditOrder() {
        tasks()["orderTasks"] = listOf(orderTask("ORD-C77", 60.0, item("itm-rice", "Basmati 5kg", 1240.0, 4, "cat-rice", discount = 25.0),
            item("itm-daal", "Daal 1kg", 385.0, 6, "cat-daal", discount = 15.0), item("itm-chai", "Chai 950g", 820.0, 2, "cat-chai", "bundle-cb"),
            item("itm-biscuit", "Biscuit 12pk", 260.0, 4, "cat-biscuit", "bundle-cb"), serviceFee = 25.0).also {
            it["orderLevelDiscounts"] = listOf(mapOf("amount" to 243.0, "type" to "BASKET", "referenceId" to "promo-rice")) })
        extras("promo-rice", 5.0, 500.0, "cat-rice", "bundle-cb", "Chai Biscuit Combo", bundleProduct("bundle-cb", "itm-chai", 1, 35.0, "PRIMARY"),
            bundleProduct("bundle-cb", "itm-biscuit", 2, 20.0, "SECONDARY"), walletOrder = "ORD-C77", breakdowns = listOf("WALLET" to 300.0, "CREDIT" to 200.0))
    }

    /** ORD-C77 on the bill: one rice returned on the delivery screen, a differential of 50 on the daal at the verify screen. */
    private fun billCreditOrder(): HomeActivity {
        creditOrder()
        val activity = openVisit("REACHED")
        returnOne(activity, "itm-rice", "order-ORD-C77")
        pager(activity).bottomButton.performClick()
        run { activity.storesAt() == R.id.orderAndCollectionTaskVerifyFragment }
        differential(activity.storesScreen()!!, "itm-daal", "50")
        run { activity.repoManger.getOrderItems("order-ORD-C77").first { it.itemId == "itm-daal" }.priceDifferential == 50 }
        pager(activity).bottomButton.performClick()
        run { activity.storesScreen() is OrderAndCollectionTaskBillingFragment && pager(activity).getSubtitleView().text.isNotBlank() }
        return activity
    }

    /** On the bill, the pin sheet opened from the handshake card, [code] entered and approved; the sheet. */
    private fun enterCode(activity: HomeActivity, code: String): View {
        val billing = { activity.storesScreen() as? OrderAndCollectionTaskBillingFragment }
        run { billing()?.pinCodeVerificationBottomSheet != null }
        if (billing()!!.pinCodeVerificationBottomSheet!!.view == null) billing()!!.binding.handshakeView.performClick()
        run { billing()!!.pinCodeVerificationBottomSheet!!.view != null }
        val sheet = billing()!!.pinCodeVerificationBottomSheet!!.requireView()
        sheet.findViewById<android.widget.EditText>(R.id.codeText)!!.setText(code)
        sheet.findViewById<View>(R.id.BtnApprove)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    private fun composeTexts(activity: HomeActivity): List<String> =
        activity.storesScreen()?.view?.let(AccountTestHost::roots).orEmpty().flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }

    @Test
    fun theItemsShowAtPromotedPrices() {
        // The oil sold 50 off each, and the order's basket promo (promo-2, on cat-oil) applied for Rs. 40; the tea
        // in its bundle, 25 off each.
        @Suppress("UNCHECKED_CAST")
        (order()["orderItems"] as List<MutableMap<String, Any?>>).first { it["id"] == "item-1" }["totalUnitDiscount"] = 50.0
        (order() as MutableMap<String, Any?>)["orderLevelDiscounts"] = listOf(mapOf("amount" to 40.0, "type" to "BASKET", "referenceId" to "promo-2"))
        val activity = openVisit("ATTEMPTED")
        run { activity.storesAt() == R.id.tourVisitGoToFragment }
        val goTo = activity.storesScreen() as TourVisitGoToFragment
        com.tech.bazaar.shipper.tour_order.view.TaskItemClickHandler(goTo)(goTo.onGoingTourVisitEntity.toTaskList().first { it.taskType == TaskType.TOUR_ORDER })
        val texts = { RiderSession.texts(activity.storesScreen()!!.requireView()) }
        run { activity.storesAt() == R.id.storeItemListFragment && "Rs. 5,550" in texts() }
        // The oil's row at 500 before and 450 after its promotion, under its basket promo; the total after both.
        assertTrue(texts().toString(), listOf("Rs. 500", "Rs. 450", "Bachat Bazaar - Rs. 40.0", "Rs. 5,550").all { it in texts() })
    }

    /** The screen's reasons dialog (by its tag) answered: its first reason, [value] entered, then its button. */
    private fun answerReasons(screen: Fragment, tag: String, value: String) {
        val dialog = { screen.childFragmentManager.findFragmentByTag(tag) as ReasonsDialogFragment? }
        run { dialog()?.reasons?.isNotEmpty() == true }
        dialog()!!.selectedReason = dialog()!!.reasons.first()
        dialog()!!.binding.edtReturn.setText(value)
        dialog()!!.binding.bottomButtonReturn.performClick()
    }

    /** On the delivery screen, one of the item's units (by default one of the four oils) returned with a reason. */
    private fun returnOne(activity: HomeActivity, itemId: String = "item-1", orderId: String = "order-1") {
        val screen = delivery(activity)
        // The item's row (the tea is in a bundle): its return button.
        val list = screen.binding.spotItemsList
        val returnButton = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            screen.orderItems.getOrNull(list.getChildAdapterPosition(row))?.orderItem?.itemId == itemId }?.findViewById<View>(R.id.returnItemClick) }
        run { returnButton() != null }
        returnButton()!!.performClick()
        answerReasons(screen, "Return Reason Dialog", "1")
        run { activity.repoManger.getOrderItems(orderId).first { it.itemId == itemId }.returnQuantity == 1 }
    }

    @Test
    fun aBundleShowsItsDiscountAndAReturnLowersTheBasketPromo() {
        twoOrders()
        val activity = openVisit("REACHED")
        delivery(activity)
        // The atta's bundle: 2,700 struck through, 2,620 after its 40 off each; the atta's line at what it costs.
        run { "Atta Ghee Deal" in composeTexts(activity) }
        val bundle = composeTexts(activity).let { it.drop(it.indexOf("Atta Ghee Deal")).take(7) }
        assertEquals(listOf("Atta Ghee Deal", "Rs. 2,700", "Rs. 2,620", "1", "Atta 10kg", "Rs. 2,620", "2"), bundle)
        // One ghee back: its basket promo, which has no cap, is now 3% of 2 x 690, 41, on its header and on the bill.
        returnOne(activity, "itm-ghee", "order-ORD-B41")
        val texts = { RiderSession.texts(activity.storesScreen()!!.requireView()) }
        run { "Bachat Bazaar - Rs. 41.0" in texts() }
        assertTrue(texts().toString(), "Bachat Bazaar - Rs. 41.0" in texts())
        pager(activity).spotCartButton.performClick()
        run { activity.storesScreen() is OrderAndCollectionTaskBillingFragment && pager(activity).getSubtitleView().text.isNotBlank() }
        // ORD-B41: 1,380 + 2,620 - 41 + 40; ORD-B42: 2,530.
        assertEquals("Rs. 6,529", pager(activity).getSubtitleView().text.toString())
    }

    @Test
    fun aReturnWithAReasonLowersTheBill() {
        val activity = openVisit("REACHED")
        returnOne(activity)
        pager(activity).spotCartButton.performClick()
        run { activity.storesScreen() is OrderAndCollectionTaskBillingFragment && pager(activity).getSubtitleView().text.isNotBlank() }
        // One of the four oils (500) back: 5,800 - 500.
        assertEquals("Rs. 5,300", pager(activity).getSubtitleView().text.toString())
    }

    @Test
    fun droppingTheGoodsCountsTheReturnOnTheVan() {
        val activity = openVisit("REACHED")
        returnOne(activity)
        // Samaan utaar dia: the van's oil shows the one that came back.
        pager(activity).bottomButton.performClick()
        val oil = { activity.repoManger.getBreakdowns().first { it.breakdownId == "item-1" } }
        run { activity.storesAt() == R.id.orderAndCollectionTaskVerifyFragment && oil().quantityReturned == 1 }
        assertEquals(1, oil().quantityReturned)
    }

    @Test
    fun aWrongCollectionPinIsRefusedAndTheRightOneUnlocksIt() {
        val activity = openVisit("REACHED")
        delivery(activity)
        pager(activity).spotCartButton.performClick()
        run { (activity.storesScreen() as? OrderAndCollectionTaskBillingFragment)?.pinCodeVerificationBottomSheet != null }
        val billing = activity.storesScreen() as OrderAndCollectionTaskBillingFragment
        billing.binding.handshakeView.performClick()
        run { billing.pinCodeVerificationBottomSheet!!.view != null }
        val sheet = billing.pinCodeVerificationBottomSheet!!.requireView()
        val verified = { activity.repoManger.getAllVisits().first { it.tourVisitId == "visit-1" }.tourCollection.single().isCodeVerified }
        sheet.findViewById<android.widget.EditText>(R.id.codeText)!!.setText("0000")
        sheet.findViewById<View>(R.id.BtnApprove)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, verified())
        sheet.findViewById<android.widget.EditText>(R.id.codeText)!!.setText("1111")
        sheet.findViewById<View>(R.id.BtnApprove)!!.performClick()
        run { verified() }
        assertEquals(true, verified())
    }

    @Test
    fun anUnlockedWalletComesOffTheBill() {
        twoOrders()
        val activity = openVisit("REACHED")
        delivery(activity)
        pager(activity).spotCartButton.performClick()
        val billing = { activity.storesScreen() as? OrderAndCollectionTaskBillingFragment }
        run { billing()?.pinCodeVerificationBottomSheet != null && pager(activity).getSubtitleView().text.isNotBlank() }
        billing()!!.binding.handshakeView.performClick()
        run { billing()!!.pinCodeVerificationBottomSheet!!.view != null }
        val sheet = billing()!!.pinCodeVerificationBottomSheet!!.requireView()
        sheet.findViewById<android.widget.EditText>(R.id.codeText)!!.setText("4242")
        sheet.findViewById<View>(R.id.BtnApprove)!!.performClick()
        // ORD-B42's wallet unlocked: its 250 off the 4,668 + 2,530.
        run { pager(activity).getSubtitleView().text.toString() == "Rs. 6,948" }
        assertEquals("Rs. 6,948", pager(activity).getSubtitleView().text.toString())
        confirmPayment(activity)
        val orders = { activity.repoManger.getOrdersForStore("visit-1").associate { it.orderNumber to it.receivedPayment } }
        run { orders()["ORD-B42"] == "2280.0" }
        assertEquals("4668.0" to "2280.0", orders()["ORD-B41"] to orders()["ORD-B42"])
        // Worked out again with its basket promo of 62, now kept with the order: still what ORD-B41 paid.
        assertEquals(4668.0, activity.tourOrderViewModel.calculateFinalAmount("ORD-B41", 62.0), 0.0)
    }

    @Test
    fun creditAndWalletComeOffOnlyOnceTheCodeUnlocksThem() {
        val activity = billCreditOrder()
        // 8,395 of items (3 rice at 1,215, 6 daal at 370, two combos at 1,265) less the promo on 3 rice (182) and the
        // 50 differential, with the fees of 25 and 60: nothing is unlocked yet.
        assertEquals("Rs. 8,248", pager(activity).getSubtitleView().text.toString())
        val error = enterCode(activity, "1111").findViewById<android.widget.TextView>(R.id.tvValidationError)!!
        assertEquals(View.VISIBLE to "Code ghalat hai, dobara daalein", error.visibility to error.text.toString())
        enterCode(activity, "7777")
        // The wallet's 300 and the credit's 200 off.
        run { pager(activity).getSubtitleView().text.toString() == "Rs. 7,748" }
        assertEquals("Rs. 7,748", pager(activity).getSubtitleView().text.toString())
    }

    @Test
    fun theSummaryTheReceiptAndTheServerGetWhatWasCollected() {
        pairPrinter()
        val activity = billCreditOrder()
        enterCode(activity, "7777")
        run { pager(activity).getSubtitleView().text.toString() == "Rs. 7,748" }
        confirmPayment(activity)
        complete(activity)
        // The bill after its promo and differential (8,163), less the credit taken, with the fees; the credit's row.
        val summary = (activity.storesScreen() as StoreSummaryFragment).binding
        assertEquals(listOf("Rs. 8,163", "Rs. 8,048", "Rs. 200"), listOf(summary.orderStatus, summary.paymentText, summary.tvCreditAmount).map { it.text.toString() })
        assertEquals(View.VISIBLE, summary.tvCreditAmount.visibility)
        // The combo's line: one combo's price, two of them, their total.
        val receipt = print(activity, "ORD-C77")
        assertTrue(receipt, Regex("Chai +1,265 +2 +2,530").containsMatchIn(receipt))
        // The visits' sync: the server gets the 7,748 collected.
        run { activity.fulfilmentViewModel.state.value != FulfilmentState.Loading }
        activity.syncToursIntent()
        run { (order()["collectedAmount"] as Number?)?.toDouble() == 7748.0 }
        assertEquals(7748.0, (order()["collectedAmount"] as Number).toDouble(), 0.0)
    }

    @Test
    fun payingCompletesTheOrdersWithTheBilledAmount() {
        tasks()["collectionTasks"] = mutableListOf<Any?>()
        val activity = openVisit("REACHED")
        pay(activity)
        // The done animation, then back to the visit's tasks.
        run { activity.storesAt() == R.id.orderCompletedAnimationFragment }
        run { activity.storesAt() == R.id.performVisitTaskFragment }
        assertEquals(R.id.performVisitTaskFragment, activity.storesAt())
        val order = activity.repoManger.getOrdersForStore("visit-1").single { it.orderNumber == "ORD-1" }
        assertEquals(TourVisitStatus.COMPLETED, order.tourVisitStatus)
        assertEquals("5800.0", order.receivedPayment)
    }

    @Test
    fun theDeliveryProofPhotoReachesTheServer() {
        tasks()["collectionTasks"] = mutableListOf<Any?>()
        @Suppress("UNCHECKED_CAST")
        (backend.state["featureTags"] as MutableList<Any?>).add(mapOf("name" to "DELIVERY_PROOF", "isEnabled" to true))
        val activity = openVisit("REACHED")
        pay(activity)
        run { activity.storesScreen() is StoreDeliveryProofFragment && activity.storesScreen()?.view != null }
        val proof = activity.storesScreen() as StoreDeliveryProofFragment
        // The phone's back camera, its JPEG and preview sizes, and the rider's leave to use it.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(0x21, Size(320, 240)).addOutputSize(Size(320, 240)).build())
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        proof.binding.container.performClick()
        run { activity.storesAt() == R.id.camera2ImageCapture }
        val dbId = activity.repoManger.getAllVisits().first { it.tourVisitId == "visit-1" }.dbId
        assertEquals("$dbId.jpg", activity.storesHost()!!.navController.currentBackStackEntry!!.arguments!!.getString("file_name"))
        // The shutter once the camera's picture shows, then the photo's tick: back at the proof with the photo.
        val camera = { activity.storesScreen() as? ImageCaptureFragment }
        run { camera()?.binding?.fragmentCamera2ImageCaptureViewfinder?.holder?.surface != null && camera()!!.binding.fragmentCamera2ImageCaptureButton.isEnabled }
        camera()!!.binding.fragmentCamera2ImageCaptureButton.performClick()
        val tick = { camera()?.view?.let(::root)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
            .lastOrNull { SemanticsActions.OnClick in it.config } }
        run { camera()?.binding?.fragmentCamera2ImageCaptureImageView?.visibility == View.VISIBLE && tick() != null }
        tick()!!.config[SemanticsActions.OnClick].action!!.invoke()
        run { (activity.storesScreen() as? StoreDeliveryProofFragment)?.binding?.button?.visibility == View.VISIBLE }
        (activity.storesScreen() as StoreDeliveryProofFragment).binding.button.performClick()
        @Suppress("UNCHECKED_CAST")
        run { (tasks()["visitProofTask"] as Map<String, Any?>)["imageId"] != null }
        @Suppress("UNCHECKED_CAST")
        assertNotNull((tasks()["visitProofTask"] as Map<String, Any?>)["imageId"])
    }

    /** ORD-1 paid in full (no collection, no pick-up), then back at the visit's tasks, Complete: the visit's summary. */
    private fun payAndComplete(): HomeActivity {
        tasks()["collectionTasks"] = mutableListOf<Any?>()
        tasks()["pickupTasks"] = mutableListOf<Any?>()
        val activity = openVisit("REACHED")
        pay(activity)
        return complete(activity)
    }

    /** Paid: back at the visit's tasks, Complete, the visit's summary. */
    private fun complete(activity: HomeActivity): HomeActivity {
        run { activity.storesAt() == R.id.performVisitTaskFragment && tap(activity, "VISIT COMPLETE KAREIN", click = false) }
        tap(activity, "VISIT COMPLETE KAREIN")
        run { (activity.storesScreen() as? StoreSummaryFragment)?.view != null }
        return activity
    }

    @Test
    fun theSummaryShowsThePaidAmount() {
        twoOrders()
        val activity = payAndComplete()
        // ORD-B41's 4,690 of items less its basket promo of 62, with its delivery fee of 40, and ORD-B42's 2,530: the
        // bill, all of it collected.
        val summary = (activity.storesScreen() as StoreSummaryFragment).binding
        assertEquals("Rs. 7,198", summary.paymentText.text.toString())
        assertEquals("Rs. 7,198", summary.orderTotal.text.toString())
    }

    @Test
    fun syncLeavesTheVisitCompletedOnTheServer() {
        val activity = payAndComplete()
        // The visits' sync, as the Stores tab's list sends it, once no other sync runs.
        run { activity.fulfilmentViewModel.state.value != FulfilmentState.Loading }
        activity.syncToursIntent()
        run { visit()["status"] == "COMPLETED" && (order()["collectedAmount"] as Number).toDouble() == 5800.0 }
        assertEquals("COMPLETED", visit()["status"])
        assertEquals(5800.0, (order()["collectedAmount"] as Number).toDouble(), 0.0)
    }

    /** The phone's Bluetooth on, with a printer paired and chosen for receipts. */
    private fun pairPrinter() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(adapter).setBondedDevices(setOf(device))
        PairedPrinter.setPairedPrinter(app, PairedPrinter("Printer", device.address))
    }

    /** From the summary, the toolbar's print button, then Print: what the app writes to the printer's socket, read as the printer would. */
    private fun print(activity: HomeActivity, lastOrder: String): String {
        pager(activity).toolbar.binding.toolbarPrint.performClick()
        run { (activity.storesScreen() as? PrintPreviewFragment)?.printCommands?.any { it is TextCommand && lastOrder in it.text } == true }
        pager(activity).bottomButton.performClick()
        val written = java.io.ByteArrayOutputStream()
        val sink = shadowOf((activity.storesScreen() as PrintPreviewFragment).printer!!.connection.socket).outputStreamSink
        Thread { runCatching { sink.copyTo(written) } }.apply { isDaemon = true }.start()
        run { lastOrder in written.toString(Charsets.ISO_8859_1) }
        return written.toString(Charsets.ISO_8859_1)
    }

    @Test
    fun printingWritesTheReceiptToThePrintersSocket() {
        pairPrinter()
        twoOrders()
        val activity = payAndComplete()
        val receipt = print(activity, "ORD-B42")
        assertTrue(receipt, "ORDER NUMBER" in receipt && "ORD-B41" in receipt)
        // ORD-B41's bill after its discounts, then its total with the delivery fee: what billing asked and was paid.
        val figures = { line: String -> Regex("$line +(Rs\\. [0-9,]+)").findAll(receipt).map { it.groupValues[1] }.toList() }
        assertEquals(receipt, listOf("Rs. 4,628", "Rs. 2,530"), figures("BILL").take(2))
        assertEquals(receipt, listOf("Rs. 4,668", "Rs. 2,530"), figures("TOTAL AMOUNT").take(2))
    }

    @Test
    fun aPriceDifferentialWithItsReasonIsSavedOnTheItem() {
        val activity = openVisit("REACHED")
        delivery(activity)
        pager(activity).bottomButton.performClick()
        run { activity.storesAt() == R.id.orderAndCollectionTaskVerifyFragment }
        differential(activity.storesScreen()!!, "item-1", "100")
        val oil = { activity.repoManger.getOrderItems("order-1").first { it.itemId == "item-1" } }
        run { oil().priceDifferential == 100 }
        assertEquals(100, oil().priceDifferential)
        assertEquals("Rate zyada hai", oil().priceDifferentialReason)
        // The bill takes the 100 off its 5,800.
        pager(activity).bottomButton.performClick()
        run { activity.storesScreen() is OrderAndCollectionTaskBillingFragment && pager(activity).getSubtitleView().text.isNotBlank() }
        assertEquals("Rs. 5,700", pager(activity).getSubtitleView().text.toString())
    }

    @Test
    fun aSpotSaleSavesTheQuantityEntered() {
        // On the van: 3 sugars that no order takes; the store already bought one on the spot.
        @Suppress("UNCHECKED_CAST")
        (backend.state["breakdowns"] as MutableList<Any?>).add(mutableMapOf("id" to "bd-9", "breakdownId" to "item-9",
            "breakdownName" to "Sugar 1kg", "imageUrl" to null, "quantityOrdered" to 0, "quantityLoaded" to 3))
        tasks()["spotOrdersTasks"] = mutableListOf(mapOf("referenceId" to "SPOT-1", "customerId" to "cust-1", "collectedAmount" to 0.0,
            "billedAmount" to 0.0, "items" to listOf(mapOf("itemId" to "item-9", "itemName" to "Sugar 1kg", "quantity" to 1, "unitPrice" to 200.0, "imageUrl" to ""))))
        val activity = openVisit("REACHED")
        val screen = delivery(activity)
        // The spot order's row redirects to the spot sale.
        val list = screen.binding.spotItemsList
        val sugar = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            screen.orderItems.getOrNull(list.getChildAdapterPosition(row))?.orderItem?.itemId == "item-9" }?.findViewById<View>(R.id.returnItemClick) }
        run { sugar() != null }
        sugar()!!.performClick()
        run { (activity.storesScreen() as? SpotOrderFragment)?.view != null }
        val spot = activity.storesScreen() as SpotOrderFragment
        // The sugar still on the van: its quantity sheet, one more, confirmed; then CONFIRM KAREIN.
        val available = { lists(spot.requireView()).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) }.filter { row ->
            ((list.adapter as OrderItemAdapter).items.getOrNull(list.getChildAdapterPosition(row)) as? SpotOrderItemVHModel)?.type == ViewType.Type.SPOT_AVAILABLE_ORDER_ITEM_LIST } }.firstOrNull() }
        run { available() != null }
        assertTrue(RiderSession.texts(available()!!).toString(), "Rs. 200" in RiderSession.texts(available()!!))
        available()!!.performClick()
        val sheet = { spot.childFragmentManager.findFragmentByTag("ProductQuantitySheetDialogFragment") as QuantityBottomSheet? }
        run { sheet()?.view != null }
        sheet()!!.binding.itemsIcon.performClick()
        sheet()!!.binding.qtyContainer.paymentButton.titleText.performClick()
        run { sheet() == null }
        pager(activity).bottomButton.performClick()
        run { activity.storesAt() != R.id.spotOrderFragment }
        // At the sugar's price (its spot order's, as the van's breakdowns carry none).
        assertEquals(listOf(Triple("item-9", 2, 200.0)), activity.repoManger.getOrderItems("SPOT-1").map { Triple(it.itemId, it.quantity, it.unitPrice) })
    }

    /** On the verify screen, the item's row tapped and a price differential of [value] given with its first reason. */
    private fun differential(verify: Fragment, itemId: String, value: String) {
        val row = { lists(verify.requireView()).firstOrNull()?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            ((list.adapter as OrderItemAdapter).items.getOrNull(list.getChildAdapterPosition(row)) as? OrderVHModel)?.orderItem?.itemId == itemId } } }
        run { row() != null }
        row()!!.performClick()
        answerReasons(verify, "PriceDifferentialReasonDialog", value)
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun root(view: View) = RiderSession.find(view, ViewRootForTest::class.java)

    /** Taps the Compose screen's enabled clickable element showing [text]; whether there is one. */
    private fun tap(activity: HomeActivity, text: String, click: Boolean = true): Boolean {
        val node = activity.storesScreen()?.view?.let(::root)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
            .firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in node.config &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true } ?: return false
        if (click) node.config[SemanticsActions.OnClick].action!!.invoke()
        return true
    }
}
