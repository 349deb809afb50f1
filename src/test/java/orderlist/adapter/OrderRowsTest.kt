/*
 * Binds single rows through the order list's adapter and the reasons adapter under Robolectric,
 * then checks what each row's views show. Each test builds an adapter and gives it items. It
 * creates a holder by passing a view type's ordinal to onCreateViewHolder, binds position 0 or 1
 * and reads the holder's binding. The header and reason tests also click a view and check the
 * calls their listener recorded.
 */
package orderlist.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import adapter.ReasonsAdapter
import com.tech.bazaar.shipper.helper.ImageSequentialLoader
import com.tech.bazaar.shipper.order_item.model.OrderVHModel
import com.tech.bazaar.shipper.reasons.model.ReasonModel
import com.tech.bazaar.shipper.recyclerview.ViewType
import com.tech.bazaar.shipper.tour_order.enums.OrderServiceStatus
import com.tech.bazaar.shipper.tour_order.enums.TourOrderType
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity
import com.tech.bazaar.shipper.tour_order.view.viewholder.TourOrderItemViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shipper.listener.OrderTotalViewHolder
import wallet.ReturnReasonViewHolder

/**
 * The order list's rows as the visit screens show them: the order header (number, channel, the
 * agent's call area), the order total with its discounts, and the reasons list's rows.
 */
@RunWith(RobolectricTestRunner::class)
class OrderRowsTest {

    /**
     * Rows are inflated into a plain FrameLayout whose context wraps the application in a
     * MaterialComponents theme, so the layouts' theme attributes resolve.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val context = ContextThemeWrapper(
        app,
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val parent = FrameLayout(context)

    /**
     * Wraps an entity as a header row; for a non-spot order the header shows data as the number,
     * so "ORD-7" reads "Order# ORD-7".
     */
    private fun header(entity: TourOrderEntity) = OrderVHModel(type = ViewType.Type.ORDER_HEADER).apply {
        tourOrderEntity = entity
        data = "ORD-7"
    }

    /**
     * Asks for the ORDER_HEADER holder by the enum's ordinal; the cast throws if that view type
     * maps to another holder class.
     */
    private fun headerHolder(adapter: OrderItemAdapter) =
        adapter.onCreateViewHolder(parent, ViewType.Type.ORDER_HEADER.ordinal) as TourOrderItemViewHolder

    @Test
    fun agentOrderHeaderShowsNumberChannelAndAgentAndItsCallAreaReportsTheRow() {
        val adapter = OrderItemAdapter(ImageSequentialLoader())
        val clicks = ArrayList<Pair<ViewType, Int>>()
        // Records the item and position of each reported click; the listener's first argument is
        // not checked.
        adapter.itemClickListener = { _, item, position -> clicks.add(item to position) }
        // Channel AGENT_APP must read "AGENT APP", and an agent name and number must give the
        // agent line and a visible call icon.
        val row = header(TourOrderEntity(orderChannel = "AGENT_APP", agentName = "Asif", agentNumber = "0300"))
        adapter.items = arrayListOf(row)
        val holder = headerHolder(adapter)

        adapter.onBindViewHolder(holder, 0)

        with(holder.binding) {
            assertEquals("Order# ORD-7", orderNumberText.text.toString())
            assertEquals("Channel: AGENT APP", orderChannelText.text.toString())
            assertEquals("Asif - 0300", agentDetailText.text.toString())
            assertEquals(View.VISIBLE, imageViewCall.visibility)
            assertEquals(View.GONE, invalidOrderText.visibility)
            // The click must be reported once, with this same row instance and position 0.
            channelDetailLayout.performClick()
        }
        assertEquals(1, clicks.size)
        assertSame(row, clicks[0].first)
        assertEquals(0, clicks[0].second)
    }

    @Test
    fun spotOrderHeaderShowsTheSpotLabelWithoutChannelAndMarksAnInvalidOrder() {
        val adapter = OrderItemAdapter(ImageSequentialLoader())
        // A spot order with INVALID status: the number line reads "Spot order", the channel area
        // is gone and the invalid label shows.
        adapter.items = arrayListOf(
            header(TourOrderEntity(tourOrderType = TourOrderType.SPOT_ORDER, orderServiceStatus = OrderServiceStatus.INVALID))
        )
        val holder = headerHolder(adapter)

        adapter.onBindViewHolder(holder, 0)

        assertEquals("Spot order", holder.binding.orderNumberText.text.toString())
        assertEquals(View.GONE, holder.binding.channelDetailLayout.visibility)
        assertEquals(View.VISIBLE, holder.binding.invalidOrderText.visibility)
    }

    @Test
    fun orderTotalShowsOnlyTheDiscountsItHas() {
        val adapter = OrderItemAdapter(ImageSequentialLoader())
        // Only basketDiscount is set, so the first discount row must be gone and the second shows
        // "Rs. 50"; the total goes to thirdText.
        adapter.items = arrayListOf(OrderVHModel(type = ViewType.Type.ORDER_TOTAL).apply {
            data = "Rs. 1,250"
            basketDiscount = "Rs. 50"
        })
        val holder = adapter.onCreateViewHolder(parent, ViewType.Type.ORDER_TOTAL.ordinal) as OrderTotalViewHolder

        adapter.onBindViewHolder(holder, 0)

        with(holder.binding) {
            assertEquals("Rs. 1,250", thirdText.text.toString())
            assertEquals(View.GONE, firstRow.visibility)
            assertEquals(View.VISIBLE, secondRow.visibility)
            assertEquals("Rs. 50", secondText.text.toString())
        }
    }

    @Test
    fun reasonRowShowsItsReasonAndSelectionAndReportsTaps() {
        val adapter = ReasonsAdapter()
        val taps = ArrayList<Int>()
        adapter.onItemClick = { _, position -> taps.add(position) }
        // The second of two reasons is selected; binding position 1 must show it checked, and
        // tapping the row must report position 1 once.
        adapter.setItems(listOf(ReasonModel(reason = "Dukan band thi"), ReasonModel(reason = "Paise nahi the", isSelected = true)))
        val holder = adapter.onCreateViewHolder(parent, ViewType.Type.REASONS.ordinal) as ReturnReasonViewHolder

        adapter.onBindViewHolder(holder, 1)
        holder.binding.root.performClick()

        assertEquals("Paise nahi the", holder.binding.labelText.text.toString())
        assertTrue(holder.binding.radioButton.isChecked)
        assertEquals(listOf(1), taps)
    }
}
