/*
 * Builds a receipt for the current tour visit in two forms at once: plain text shown in the
 * preview view, and a list of commands for a Bluetooth printer. On view creation it connects the
 * saved paired printer. If the visit has no orders, it prints only the verified collections.
 * Otherwise it asks the order item view model for items grouped by order, and on success builds
 * BillingDetails per order and renders the order bills, the footer and any collection summaries.
 * Every text piece goes through addText, which grows receiptText and printCommands together so
 * both outputs keep the same order. The firstLoad flag keeps lifecycle restarts from building the
 * order receipt a second time.
 */
package com.tech.bazaar.shipper.billing.view

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.animation.core.q0_2
import androidx.compose.ui.graphics.y_2
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import be.PrintCommand
import be.RawBytesCommand
import be.TextCommand
import cd.ContinuationDispatcher
import manager.DefaultPrinterManager
import printer.PrinterConnector
import orders.OrderQuery
import billing.model.BillingCollectionDetails
import billing.model.BillingDetails
import app.order.state.OrderItemState
import hh.isSpotOrder
import app.databinding2.ItemBaseBinding
import com.mazenrashed.printooth.Printooth

import com.google.android.gms.internal.measurement.z0_2
import com.mazenrashed.printooth.data.PairedPrinter
import com.mazenrashed.printooth.ui.ScanningActivity
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity
import com.tech.bazaar.shipper.order_item.viewmodel.OrderItemViewModel
import com.tech.bazaar.shipper.promo.model.BundleOrderSummary
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.widget.BazaarToolbar

import dagger.hilt.android.AndroidEntryPoint
import io.grpc.t_2
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects currentTimeUtil when the fragment attaches, so it is set before onViewCreated and
 * the print methods read it.
 */
@AndroidEntryPoint
class PrintPreviewFragment : PrintPreviewBaseFragment() {

    /**
     * Set in onCreateView; connectPrinter and every build that writes titleView, subtitleView or
     * container depend on it, so none of them may run before view creation.
     */
    lateinit var binding: ItemBaseBinding
    /**
     * Filled from the success state. The keys are printed and matched against
     * BillingDetails.orderNumber, and printOrderBills prints nothing while this is null.
     */
    private var orderItemsByOrder: Map<String, List<OrderItemEntity>>? = null
    /**
     * Replaced with a new connector each time connectPrinter runs, including right after the
     * scanner callback has set it from PrinterConnector.shared.
     */
    var printer: PrinterConnector? = null
    @Inject
    lateinit var currentTimeUtil: y_2
    /**
     * Assigned from tourVisitViewModel in onViewCreated; every print method reads it, so none may
     * run before that assignment.
     */
    lateinit var onGoingTourVisitEntity: TourVisitEntity
    /**
     * One entry per tour order, rebuilt on every success emission; printOrderBills looks entries
     * up by order number.
     */
    private val billList = mutableListOf<BillingDetails>()
    /**
     * Filled by loadCollections, which only appends; the success branch clears it first, while the
     * no-orders path relies on firstLoad to load it once.
     */
    private val collectionList = mutableListOf<BillingCollectionDetails>()
    private val orderItemViewModel: OrderItemViewModel by viewModels()
    /**
     * Cleared after the first completed receipt build, so a lifecycle restart or a later success
     * emission does not append the same order receipt again.
     */
    private var firstLoad: Boolean = true
    /**
     * Preview text built up by addText; copied into titleView and reset to two newlines after each
     * completed build.
     */
    private var receiptText: String = ""

    /**
     * Commands in the order they should reach the printer. This class never clears the list, so
     * each build appends after the commands of earlier builds.
     */
    val printCommands = mutableListOf<PrintCommand>()

    /**
     * All icons are hidden before the title, back action and chat button are set; back pops
     * through navController.
     */
    override fun setupToolbar(toolbar: BazaarToolbar) {
        toolbar.apply {
            hideAllIcons()
            showView()
            setTitle("Receipt dekhein")
            setBackButton { navController.navigateUp() }
            setupChatButton(toolbar)
        }
    }

    override val statusBarColor: Int
        get() = getWhiteColor()

    /**
     * Shows the bottom group and hands taps to PrintOrSpotSalesClickListener with this fragment
     * and index 0.
     */
    override fun setupBottomBar(binding: Group, bottomBar: TextView, imageView: ImageView) {
        binding.showView()
        bottomBar.text = "BILL PRINT KAREIN"
        bottomBar.setOnClickListener(PrintOrSpotSalesClickListener(this,defaultIndex))
    }

    /**
     * Helpers here take the fragment as a parameter because companion functions have no instance
     * to write receipt text into.
     */
    companion object {
        private const val defaultIndex = 0
        /**
         * Registers printerSelectionCallback on homeActivity, then launches the Printooth
         * ScanningActivity through printerScanLauncher. If the launcher is null, nothing is
         * launched, but the callback stays set until onDestroyView clears it. When run, the
         * callback reuses PrinterConnector.shared or builds and stores a new connector from the
         * saved paired printer. It throws IllegalStateException if no printer is saved or
         * Printooth.context is null. It then calls connectPrinter, which overwrites the printer
         * field again.
         */
        fun openPrinterScanner(bazaarCreditReportFragment: PrintPreviewFragment) {
            bazaarCreditReportFragment.homeActivity.printerSelectionCallback = {
                bazaarCreditReportFragment.printer =
                    PrinterConnector.shared ?: run {
                        val a3 = DefaultPrinterManager()
                        val pairedPrinter = PairedPrinter.getPairedPrinter(Printooth.context)
                            ?: throw IllegalStateException("No paired printer saved, Save one and retry!!")
                        PrinterConnector(a3, pairedPrinter, Printooth.context ?: throw IllegalStateException("You must call Printooth.init()"))
                    }.also {
                        PrinterConnector.shared = it
                    }
                bazaarCreditReportFragment.connectPrinter()
            }
            val i = Intent(bazaarCreditReportFragment.homeActivity, ScanningActivity::class.java)
            bazaarCreditReportFragment.homeActivity.printerScanLauncher?.launch(i)
        }

        /**
         * Characters per printed line; formatLine pads every two-column row to this width.
         */
        private val LINE_WIDTH = 32
        /**
         * Puts right at the end of a 32-character line by filling the gap with spaces. If both
         * parts together reach or exceed 32 characters, they are joined with no space at all.
         * Example: "BILL" (4) and "500" (3) get 25 spaces between them, while a 20-character left
         * and a 12-character right (32) are joined directly.
         */
        private fun formatLine(left: String, right: String): String {
            val maxWidth = LINE_WIDTH
            val totalLength = left.length + right.length
            return if (totalLength >= maxWidth) {
                left + right
            } else {
                val spaces = " ".repeat(maxWidth - totalLength)
                left + spaces + right
            }
        }

        /**
         * Right-aligns str in a field of the given width by prefixing spaces; longer strings come
         * back unchanged and untruncated, e.g. padLeft(5, "12") gives "   12".
         */
        fun padLeft(width: Int, str: String): String {
            return if (str.length < width) " ".repeat(width - str.length) + str else str
        }

        /**
         * Forwards to the instance addText; align and size default to 0.
         */
        private fun printText(bazaarCreditReportFragment: PrintPreviewFragment, textToPrint: String, align: Byte = 0, size: Byte = 0) {
            bazaarCreditReportFragment.addText(textToPrint, align, size)
        }

        /**
         * A BitmapDrawable's own bitmap is returned as is. Any other drawable is drawn at its
         * intrinsic size into a new ARGB_8888 bitmap. Bitmap.createBitmap throws if the intrinsic
         * width or height is zero or less, as it is for drawables without an intrinsic size.
         */
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Without bounds the drawable would draw into an empty rectangle; sizing them to the
            // canvas fills the whole new bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and without attaching, because the fragment manager attaches the
        // returned root itself.
        val view = DataBindingUtil.inflate<ItemBaseBinding>(
            inflater,
            R.layout.fragment_print_preview, null, false
        )
        binding = view
        return view.root
    }

    /**
     * Text and command are added together here, so the preview text and the printer commands
     * always list pieces in the same order; align and size only affect the TextCommand.
     */
    fun addText(text: String, align: Byte, size: Byte) {
        this.receiptText += text
        printCommands.add(
            TextCommand(text, align, size)
        )
    }

    /**
     * Clears the callback set by openPrinterScanner, so homeActivity cannot call connectPrinter on
     * a fragment whose view and binding are gone.
     */
    override fun onDestroyView() {
        homeActivity.printerSelectionCallback = null
        super.onDestroyView()
    }

    /**
     * Builds the collection-only receipt: header, one block per collection in collectionList, then
     * the footer, and finally shows the text. An exception is printed and swallowed. Anything
     * added before the failure stays in printCommands and receiptText, and receiptText is not
     * reset.
     */
    fun printReceipt() {
        try {
            printHeader()
            printCollectionSummaries()
            printFooter()
            binding.titleView.text = receiptText
            // Same two leading newlines onViewCreated starts with, so the next build starts a
            // fresh preview while printCommands keeps growing.
            receiptText = "\n\n"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a saved paired printer, it marks the container connected, asks for Bluetooth to be
     * turned on when the adapter exists but is disabled, shows the printer's name and address, and
     * builds a new PrinterConnector with a ContinuationDispatcher listener. Without one, it marks
     * the container not connected and shows a hint. Unlike the scanner callback, it never reads or
     * writes PrinterConnector.shared.
     */
    internal fun connectPrinter() {
        val chosenPairedDevice = PairedPrinter.getPairedPrinter(Printooth.context)
        if (chosenPairedDevice != null) {
            binding.container.setBackgroundResource(R.color.bluetooth_connected_background)
            // Failures from the adapter lookup or the enable request are swallowed, so the
            // connector below is still built.
            try {
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    // Request code 0 comes from defaultIndex.
                    startActivityForResult(enableBtIntent, defaultIndex)
                }
            } catch (ignored: Exception) {
            }

            // Read again instead of reusing chosenPairedDevice; the non-null assertion below
            // relies on this second read also finding the printer.
            val pairedPrinter = PairedPrinter.getPairedPrinter(Printooth.context)
            val name = pairedPrinter?.name
            val address = pairedPrinter?.address
            binding.subtitleView.text = "Selected Device:\n$name\n$address"

            val checkedPrinter = pairedPrinter!!
            val a3 = DefaultPrinterManager()
            // Sits outside any try, so the IllegalStateException for a null Printooth.context
            // propagates to the caller.
            printer = PrinterConnector(
                a3,
                checkedPrinter,
                Printooth.context ?: throw IllegalStateException("You must call Printooth.init()")
            )

            try {
                val mPrinter = printer
                // A failure while assigning the listener is printed, and the new connector stays
                // in the printer field.
                mPrinter?.printerListener = ContinuationDispatcher()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.container.setBackgroundResource(R.color.bluetooth_not_connected_background)
            binding.subtitleView.text = "Bluetooth icon par click kar ke printer select karein"
        }
    }

    /**
     * Prints one item, with its name wrapped in the left column and the value columns shown only
     * beside the first name chunk. Price goes in the first column (width 8), rate in the middle
     * (width 5) and total in the last (width 8), 21 characters at minimum. Name chunks of at most
     * 11 characters plus those 21 fill the 32-character line. A blank line follows each item.
     */
    private fun printItemRow(rate: Int, name: String, price: String, total: String, isBundleSubItem: Boolean) {
        val nameSplit = name.split(" ").toMutableList()

        if (isBundleSubItem) {
            // Prefix each word with a pipe to mark bundle sub items
            for (i in nameSplit.indices) {
                // The two-character prefix lengthens every word, so bundle sub-item names wrap
                // after fewer words than plain items.
                nameSplit[i] = "| ${nameSplit[i]}"
            }
        }

        // Each value goes through q0_2.K before padding. The widths are minimums, so a longer
        // result makes the column block wider and can push the row past 32 characters, where
        // formatLine joins the parts without spacing.
        val totalStr = padLeft(8, q0_2.K(requireContext(), total))
        val qtyStr = rate.toString()
        val rateStr = padLeft(5, q0_2.K(requireContext(), qtyStr))
        val priceStr = padLeft(8, q0_2.K(requireContext(), price))
        val spaceStr = priceStr + rateStr + totalStr
        var tempStr = ""
        var isWrapped = false
        // Wrap the item name into chunks that fit beside the price columns
        nameSplit.forEach {
            // A word joins the chunk only while chunk plus word stay under 11 characters, and each
            // word carries a trailing space. Tracing "Super Basmati Rice": "Super " prints with
            // the columns, then "Basmati " and "Rice " each print alone. A first word of 11 or
            // more characters prints the columns beside an empty name, and the word follows on its
            // own line.
            if ((tempStr + it).length < 11) {
                tempStr += "$it "
            } else {
                printLine(tempStr, spaceStr, isWrapped)
                isWrapped = true
                tempStr = ""
                tempStr += "$it "
            }
        }
        // Flushes the last chunk; when the whole name fit in one chunk, this is the only line and
        // it carries the columns.
        printLine(tempStr, spaceStr, isWrapped)
        printNewLine()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Prints one block per collection, in list order. CREDIT blocks show order number, delivery
     * date, credit, a fee line labelled with planDays, and a collected total. Every other type
     * shows the reference id, the request date and the collected total. Amounts are truncated with
     * toInt before q0_2.J, so 1499.99 prints from "1499".
     */
    private fun printCollectionSummaries() {
        for (collection in collectionList) {
            when (collection.collectionType) {
                CollectionType.CREDIT -> {
                    val creditAmount = collection.totalAmount
                    printText(this, "\n\n\n")
                    printText(this, "       ******************       \n")
                    printText(this, "\n")
                    printText(this, "\n")
                    printText(this, "--------------------------------\n")
                    printText(this, formatLine("ORDER NUMBER", collection.orderNumber), size = 1)
                    printText(this, "\n\n")
                    printText(this, formatLine("DELIVERY DATE", collection.deliveryDate ), size = 1)
                    printText(this, "\n\n")
                    printText(this, "--------------------------------\n")
                    // The Credit line uses creditAmount, which loadCollections fills from
                    // amountAfterFee. TOTAL COLLECTED uses totalAmount, filled from
                    // amountToBeCollected.
                    val creditPrice = collection.creditAmount.toInt().toString()
                    printText(this, formatLine("Credit", q0_2.J(AppApplication.appContext, creditPrice)))
                    printText(this, "\n\n")
                    // With planDays 30 the label reads "30 din ki fees", padded against the fee on
                    // the right.
                    val feeLabel = "${collection.planDays} din ki fees"
                    val feeValue = collection.fee.toInt().toString()
                    printText(this, formatLine(feeLabel, q0_2.J(AppApplication.appContext, feeValue)))
                    printText(this, "\n\n")
                    printText(this, "--------------------------------\n")
                    val collectedPrice = creditAmount.toInt().toString()
                    printText(this, formatLine("TOTAL COLLECTED", q0_2.J(AppApplication.appContext, collectedPrice)), size = 1)
                }
                else -> {
                    val coinAmount = collection.totalAmount
                    printText(this, "\n\n\n")
                    printText(this, "       ******************       \n")
                    printText(this, "\n")
                    printText(this, "\n")
                    printText(this, "--------------------------------\n")
                    printText(this, formatLine("REQUEST NUMBER", collection.referenceId), size = 1)
                    printText(this, "\n\n")
                    printText(this, formatLine("DATE", collection.topUpRequestDate), size = 1)
                    printText(this, "\n\n")
                    printText(this, "--------------------------------\n")
                    val collectedPrice = coinAmount.toInt().toString()
                    printText(this, formatLine("Total Collected", q0_2.J(AppApplication.appContext, collectedPrice)), size = 1)
                }
            }
        }
    }

    /**
     * Picks the slip title and date label from collectionList. The loop overwrites them on every
     * pass, so the last collection decides. CREDIT shows the current time, and the K pattern gives
     * hours 0 to 11, so half past noon prints as 0:30 PM. Other types show the collection's
     * request date. An empty list leaves the title empty and makes the date row 32 spaces.
     */
    private fun printHeader(){
        var slipType = ""
        var requestDate = ""
        var billDate = ""

        for (collection in collectionList) {
            when (collection.collectionType) {
                CollectionType.CREDIT -> {
                    slipType = "CREDIT PAYMENT"
                    requestDate = "Adayegi date:  "
                    val currentTimeMillis = currentTimeUtil.run { System.currentTimeMillis() }
                    billDate = try {
                        val dateFormat = SimpleDateFormat("dd MMM yyyy, K:mm a", Locale.US)
                        dateFormat.format(currentTimeMillis)
                    } catch (e: Exception) {
                        ""
                    }
                }
                else -> {
                    requestDate = "Request Date:  "
                    slipType = "COIN PAYMENT"
                    billDate = collection.topUpRequestDate
                }
            }
        }

        printText(this, "--------------------------------\n")
        // The title is the one header line sent with size 1; it and the newline after it use align
        // 1, the rest use 0.
        addText("\n         $slipType        \n", size = 1 , align = 1)
        printText(this, "\n", align = 1)
        printText(this, "--------------------------------\n")
        printText(this, "\n")
        val customerName = onGoingTourVisitEntity.customerName
        printText(this, customerName)
        printText(this, "\n")
        printText(this, "\n")
        printText(this, formatLine(requestDate, billDate))
        printText(this, "\n")
        printText(this, "\n")
        // A null user prints the Rider Name label with an empty value.
        val result = homeActivity.repoManger.user
        printText(this, formatLine("Rider Name:  ", result?.firstName ?: ""))
    }

    /**
     * Closes both receipt kinds; the thanks line depends on whether the visit has orders. When the
     * order flow also runs printReceipt, the footer appears twice. The QR image goes only into
     * printCommands: the raw bytes of t_2.f followed by those from
     * ContinuationDispatcher.decodeBitmap. So the preview text shows no image.
     */
    private fun printFooter() {
        val footerText = if (onGoingTourVisitEntity.tourOrders.isEmpty()) {
            "\n\nMarketly Credit istemaal karne ka\nshukriya\n"
        } else {
            "\nThank you for shopping with\nMarketly!\n"
        }
        printText(this, footerText, align = 1)
        printText(this, "\n", align = 1)
        printText(this, "You can download your order’s\ninvoice from the Marketly app\n\n", align = 1)
        printText(this, "For any assistance please\n", align = 1)
        printText(this, "contact us on WhatsApp:\n", align = 1)
        addText("021-000-000-000\n\n", size = 1, align = 1)
        printText(this, "or scan the QR code\n", align = 1)
        val drawable = resources.getDrawable(R.drawable.whatsapp_qrcode)
        val bitmap = drawableToBitmap(drawable)
        if (bitmap != null) {
            val command = ContinuationDispatcher.decodeBitmap(bitmap)
            val centerAlignCommand = t_2.f
            printCommands.add(RawBytesCommand(centerAlignCommand))
            printCommands.add(RawBytesCommand(command))
            printText(this, "\n")
        } else {
            Log.e("Print Photo error", "the file isn't exists")
        }
    }

    /**
     * Starts the order receipt. The logo goes in as raw commands only, with no preview text. Then
     * come a separator, the visit's getDisplayName and today's date in dd MMM yyyy form under a
     * Delivery Date label. printHeader uses customerName instead.
     */
    private fun printLogoAndDate(){
        val drawable = resources.getDrawable(R.drawable.newlogo3)
        val bitmap = drawableToBitmap(drawable)
        if (bitmap != null) {
            val command = ContinuationDispatcher.decodeBitmap(bitmap)
            val centerAlignCommand = t_2.f
            printCommands.add(RawBytesCommand(centerAlignCommand))
            printCommands.add(RawBytesCommand(command))
        } else {
            Log.e("Print Photo error", "the file isn't exists")
        }
        val currentTimeMillis = currentTimeUtil.run { System.currentTimeMillis() }
        // A formatting failure leaves the date empty instead of aborting the receipt.
        val date = try {
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
            dateFormat.format(currentTimeMillis)
        } catch (e: Exception) {
            ""
        }
        printText(this, "--------------------------------\n")
        printText(this, "\n")
        val customerName = onGoingTourVisitEntity.getDisplayName()
        printText(this, customerName)
        printText(this, "\n")
        printText(this, "\n")
        printText(this, "Delivery Date: ")
        printText(this, date)
    }
    /**
     * The raw command added here is the first entry in printCommands, ahead of everything any
     * later build appends.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        printCommands.add(
            RawBytesCommand(byteArrayOf(0x1B, 0x64, 0x04)) // ESC 'd' 4 for 4 line feeds
        )
        // Matches the value each build resets to, so the first preview starts with the same two
        // newlines as later ones.
        receiptText = "\n\n"
        onGoingTourVisitEntity = tourVisitViewModel.currentTourVisit
        // Runs after onCreateView has set binding, which connectPrinter writes to.
        connectPrinter()

        // The block restarts each time the view reaches STARTED and is cancelled below it, so
        // without firstLoad every return to the screen would rebuild the receipt.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Without orders only the verified collections are printed
                if (onGoingTourVisitEntity.tourOrders.isEmpty()) {
                    onGoingTourVisitEntity.tourCollection.any {
                        it.isCodeVerified
                    }.apply {
                        // Nothing is printed when no collection is verified; otherwise the
                        // collections load and print once, guarded by firstLoad.
                        if (this@apply && firstLoad) {
                            loadCollections()
                            printReceipt()
                            firstLoad = false
                        }
                    }
                    // Visits without orders never collect loginStateFlow.
                    return@repeatOnLifecycle
                }
                // Collects until the view drops below STARTED. The success branch ends by setting
                // ErrorState, which this when ignores.
                orderItemViewModel.loginStateFlow.collect { loginState ->
                    when (loginState) {
                        OrderItemState.ErrorState, OrderItemState.RetryState2 -> {
                        }
                        is OrderItemState.OrdersMapGetSuccess -> {
                            // Both lists are rebuilt from scratch, so repeated success emissions
                            // do not stack duplicate entries.
                            orderItemsByOrder = loginState.orderMaps
                            billList.clear()
                            collectionList.clear()

                            onGoingTourVisitEntity.tourOrders.forEach { tourOrderEntity ->
                                val consolidatedBill = loginState.consolidatedItemBill[tourOrderEntity.orderNumber]
                                // An order missing from consolidatedItemBill gets a basket
                                // discount of 0.
                                val basketDiscount = consolidatedBill?.basketDiscount ?: 0.0
                                val prochin = tourOrderViewModel
                                val orderNumber = tourOrderEntity.orderNumber
                                val priceDifferential = prochin.repoManager.getPriceDifferential(tourOrderEntity.orderNumber)
                                val billedAmount = prochin.getClampedBalance(tourOrderEntity.orderNumber)
                                // Example: clamped balance 1000, differential 50, extra charges 20
                                // and total amount 100 give 1000 - 50 + 20 + 100 = 1070.
                                val subTotal = prochin.getClampedBalance(tourOrderEntity.orderNumber) - prochin.repoManager.getPriceDifferential(tourOrderEntity.orderNumber) +
                                    prochin.getExtraCharges(tourOrderEntity.orderNumber) + prochin.getTotalAmount(tourOrderEntity.orderNumber)
                                val walletAmount = paymentViewModel.repoManager.getPaymentRefund(tourOrderEntity.orderNumber)

                                val orderRepository = tourOrderViewModel.repoManager
                                // Balance minus differential, floored at 0; a balance of 300 with
                                // a differential of 500 gives 0, not -200.
                                val remainingBill = (orderRepository.getBalanceAmount(tourOrderEntity.orderNumber) -
                                    orderRepository.getPriceDifferential(tourOrderEntity.orderNumber)).coerceAtLeast(0.0)
                                val feesWithBill = tourOrderViewModel.getExtraCharges(tourOrderEntity.orderNumber) + remainingBill
                                // Refund and credit here come from tourOrderViewModel's
                                // repository, while walletAmount and creditAmount stored beside it
                                // come from paymentViewModel's. Example: total 100, fees with bill
                                // 320, refund 50, credit 70 give 300.
                                val grandTotal = tourOrderViewModel.getTotalAmount(tourOrderEntity.orderNumber) + feesWithBill -
                                    orderRepository.getPaymentRefund(tourOrderEntity.orderNumber) -
                                    orderRepository.getCreditAmount(tourOrderEntity.orderNumber)

                                // Orders without a type are billed as NORMAL.
                                val paymentType = tourOrderEntity.tourOrderType ?: TourOrderType.NORMAL
                                val finalCreditAmount = paymentViewModel.repoManager.getCreditAmount(tourOrderEntity.orderNumber)
                                val serviceFee = prochin.getExtraCharges(tourOrderEntity.orderNumber)
                                val totalAmount = prochin.getTotalAmount(tourOrderEntity.orderNumber)
                                // getExtraCharges is stored as platformFee and getTotalAmount as
                                // deliveryFee; printOrderBills prints them as SERVICE FEE and
                                // DELIVERY FEE.
                                val loginStateBilling = BillingDetails(
                                    orderNumber = orderNumber,
                                    priceDifferential = priceDifferential,
                                    billedAmount = billedAmount,
                                    subTotal = subTotal,
                                    walletAmount = walletAmount,
                                    creditAmount = finalCreditAmount,
                                    grandTotal = grandTotal,
                                    tourOrderType = paymentType,
                                    platformFee = serviceFee,
                                    basketDiscount = basketDiscount,
                                    deliveryFee = totalAmount
                                )
                                billList.add(loginStateBilling)
                            }
                            // Runs after collectionList was cleared above, so it holds only this
                            // emission's verified collections.
                            loadCollections()
                            try {
                                // Only the first success builds the order receipt; later ones
                                // still rebuild billList and collectionList.
                                if (firstLoad) {
                                    printLogoAndDate()
                                    printOrderBills()
                                    printFooter()
                                    binding.titleView.text = receiptText
                                    receiptText = "\n\n"
                                }
                                // Reached only when the build did not throw, so a failed build is
                                // tried again on the next success.
                                firstLoad = false
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Not guarded by firstLoad, so a collection receipt is appended on
                            // every success while any collection is verified.
                            onGoingTourVisitEntity.tourCollection.any {
                                it.isCodeVerified
                            }.apply {
                                if (this) {
                                    printReceipt()
                                }
                            }
                            // Moves the state off the success value once it has been handled.
                            orderItemViewModel.setLoginState(OrderItemState.ErrorState)
                        }
                        is OrderItemState.CancelledState -> {
                        }
                        OrderItemState.IdleState -> {
                            // The idle state is the one that shows a fetch failure to the user;
                            // ErrorState and RetryState2 are ignored above.
                            homeActivity.showMessage("Failed to fetch orders")
                        }
                        else -> {}
                    }
                }
            }
        }
        // Sends the query on scope, not the view's lifecycle scope. It is sent even for a visit
        // without orders, with an empty id list. The request uses orderId values, while the
        // resulting map is read by order number.
        scope.launch {
            val tourOrderIds = onGoingTourVisitEntity.tourOrders.map { it.orderId }
            val orderQuery = OrderQuery.GetOrderItemsMap(tourOrderIds)
            orderItemViewModel.intentChannel.send(orderQuery)
        }
        // The scanner callback ends in connectPrinter, so picking a printer refreshes the
        // container colour and device text.
        binding.imageView.setOnClickListener {
            openPrinterScanner(this)
        }
    }

    /**
     * Appends one newline to receiptText directly and one through printText, so the preview gains
     * two newlines while printCommands gains one.
     */
    private fun printNewLine() {
        receiptText += '\n'
        printText(this, "\n")
    }

    /**
     * For each entry in orderItemsByOrder, in the map's iteration order, it prints a header with
     * the order number or SPOT ORDER, the column header, the item rows, then a BILL section from
     * the matching BillingDetails. An order without a billing entry prints only its items.
     */
    private fun printOrderBills() {
        orderItemsByOrder?.let { orderMap ->
            for ((orderNumber, orderItems) in orderMap) {
                printText(this, "\n\n\n")
                printText(this, "       ******************       \n")
                printText(this, "\n")
                printText(this, "\n")
                printText(this, "--------------------------------\n")
                // Spot status comes from the first item alone; an empty item list counts as not
                // spot.
                val isSpotOrder = orderItems.firstOrNull()?.tourOrderType?.isSpotOrder() ?: false
                printText(this, if (isSpotOrder) formatLine("SPOT ORDER", "") else formatLine("ORDER NUMBER", orderNumber), size = 1)
                printText(this, "\n")
                printText(this, "--------------------------------\n")
                printText(this, "\n")
                // ITEM (4) plus the 20-character header gives 8 padding spaces in the 32-character
                // line.
                printText(this, formatLine("ITEM", "  PRICE  QTY   TOTAL"))
                printText(this, "\n\n")

                // sortedWith is stable, so items keep their relative order inside each group.
                // groupBy keeps the order in which keys first appear, so bundled groups print
                // before unbundled ones.
                val sortedOrderItems = orderItems.sortedWith(BlankNameComparator())

                val bundleMap = sortedOrderItems.groupBy { it.bundleId }

                // A bundle header needs a non-empty id and items[0].hasBundle(); any other group
                // prints as plain rows. null and empty ids form separate groups, and both print
                // here.
                bundleMap.forEach { (bundleId, items) ->
                    if (!bundleId.isNullOrEmpty() && items[0].hasBundle()) {
                        // Asserted non-null on the strength of hasBundle having returned true for
                        // the same item.
                        val bundle = items[0].getBundle()!!
                        val viewType = ViewType.Type.BUNDLE_ITEM_VIEW
                        val bundleOrderSummary = BundleOrderSummary(items, bundle, viewType)

                        // One header row for the bundle. Its quantity is firstItemQuantity -
                        // firstItemMaxQuantity, the price column one bundle's price and the total
                        // column totalWeightedUnits.
                        printItemRow(bundleOrderSummary.firstItemQuantity - bundleOrderSummary.firstItemMaxQuantity, bundleOrderSummary.bundle.title, bundleOrderSummary.getTotalWeightedPrice(), bundleOrderSummary.getTotalWeightedUnits(), false)

                        // Passing true prefixes each word of the sub-item name with the pipe
                        // marker.
                        items.forEach { item ->
                            printItemRow(z0_2.P(item), item.itemName, z0_2.w(item).toString(), z0_2.u(item).toString(), true)
                        }
                    } else {
                        // Handle non-bundle items
                        items.forEach { item ->
                            printItemRow(z0_2.P(item), item.itemName, z0_2.w(item).toString(), z0_2.u(item).toString(), false)
                        }
                    }
                }

                // billList holds one entry per tour order, so this finds that order's figures or
                // null.
                val billing = billList.firstOrNull { it.orderNumber == orderNumber }
                billing?.let {
                    printNewLine()
                    // billedAmount is truncated before formatting, so 499.75 is printed from
                    // "499".
                    printText(this, formatLine("BILL", q0_2.J(AppApplication.appContext, it.billedAmount.toInt().toString())))
                    printText(this, "\n")
                    // The fee lines print the raw amount; the formatted value is not used
                    val fees = it.platformFee
                    if (fees > 0.0) {
                        q0_2.J(AppApplication.appContext, fees.toString())
                        printText(this, formatLine("SERVICE FEE", fees.toString()))
                        printText(this, "\n")
                    }
                    val dFee = it.deliveryFee
                    if (dFee > 0.0) {
                        q0_2.J(AppApplication.appContext, dFee.toString())
                        printText(this, formatLine("DELIVERY FEE", dFee.toString()))
                        printText(this, "\n")
                    }
                    val disc = it.basketDiscount
                    if (disc > 0.0) {
                        q0_2.J(AppApplication.appContext, disc.toString())
                        printText(this, formatLine("BASKET DISCOUNT", disc.toString()))
                        printText(this, "\n")
                    }
                    // DIFFERENTIAL and SUBTOTAL appear together, and only when priceDifferential
                    // is positive.
                    val priceDiff = it.priceDifferential
                    if (priceDiff > 0) {
                        printText(this, formatLine("DIFFERENTIAL", q0_2.J(AppApplication.appContext, priceDiff.toString())))
                        printText(this, "\n")
                    }
                    if (priceDiff > 0) {
                        printText(this, formatLine("SUBTOTAL", q0_2.J(AppApplication.appContext, it.subTotal.toString())))
                        printText(this, "\n")
                    }
                    val wallet = it.walletAmount
                    if (wallet > 0) {
                        // COINS goes through q0_2.F, unlike the other amounts here, which use
                        // q0_2.J.
                        printText(this, formatLine("COINS", q0_2.F(AppApplication.appContext, wallet.toInt().toString())))
                        printText(this, "\n")
                    }
                    printText(this, "--------------------------------\n")
                    val creditAmount = it.creditAmount
                    val grandTotal = it.grandTotal
                    // Credit is added back for the total. With grandTotal 300 and creditAmount 70
                    // this prints 370, and the split below shows CREDIT 70 and CASH 300.
                    printText(this, formatLine("TOTAL AMOUNT", q0_2.J(AppApplication.appContext, (grandTotal + creditAmount).toInt().toString())), size = 1)
                    printText(this, "\n")
                    printText(this, "--------------------------------\n")
                    // The split appears only when credit is positive; otherwise TOTAL AMOUNT is
                    // grandTotal alone.
                    if (creditAmount > 0) {
                        printText(this, formatLine("CREDIT", q0_2.J(AppApplication.appContext, creditAmount.toInt().toString())))
                        printText(this, "\n")
                        printText(this, formatLine("CASH", q0_2.J(AppApplication.appContext, grandTotal.toInt().toString())))
                        printText(this, "\n")
                    }
                }
            }
        }
    }
    /**
     * The printNewLine parameter is a flag, not the method: true marks a continuation chunk that
     * prints without the value columns.
     */
    private fun printLine(tempStr: String, spaceStr: String, printNewLine: Boolean) {
        printText(this, if (printNewLine) {
            "$tempStr\n" // Just print the name part if we're on a new line
        } else {
            formatLine(tempStr, spaceStr) + "\n" // Format with spaces
        })
    }
    /**
     * Appends one BillingCollectionDetails per verified collection without clearing first, turning
     * a null referenceId into an empty string. Callers either clear collectionList beforehand or
     * rely on firstLoad to avoid duplicates.
     */
    private fun loadCollections(){
        onGoingTourVisitEntity.tourCollection.filter { it.isCodeVerified }.forEach {  collection ->
            collectionList.add(
                BillingCollectionDetails(
                    orderNumber = collection.orderNumber,
                    deliveryDate = collection.formattedDeliveryDate,
                    creditAmount = collection.amountAfterFee,
                    fee = collection.fee,
                    planDays = collection.planDays,
                    totalAmount = collection.amountToBeCollected,
                    collectionType = collection.collectionTypeOrDefault,
                    topUpRequestDate = collection.formattedRequestDate,
                    referenceId = collection.referenceId ?: ""
                )
            )
        }
    }
}
