/*
 * Handles the print button on the print preview screen and the spot sales button on the delivery
 * screen, selected by an integer type. Printing posts one analytics event per order and collection
 * number and hands the print commands to the printer helper. It then either connects to the paired
 * printer over Bluetooth or turns the adapter on. Spot sales posts a tour visit event and
 * navigates to the spot order screen.
 */
package com.tech.bazaar.shipper.billing.view

import android.util.Log
import android.view.View
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.base.view.ChildNavBaseFragment
import com.tech.bazaar.shipper.tour_order.view.OrderAndCollectionTasksDeliveryFragment

class PrintOrSpotSalesClickListener(
    private val fragment: ChildNavBaseFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            PRINT_PREVIEW_FRAGMENT -> {
                var fragment = fragment as PrintPreviewFragment
                fragment.apply {
                    appEvents.apply {

                        val storeName = onGoingTourVisitEntity.customerName
                        val orderNumbers = onGoingTourVisitEntity.tourOrders.map { it.orderNumber }
                        val collectedNumbers =
                            onGoingTourVisitEntity.tourCollection.map { it.orderNumber }

                        // one event per order number, all sharing the same property map
                        val map = HashMap<String, Any?>()
                        map["CustomerStoreName"] = storeName
                        // The same map object goes to each post with its OrderNumber entry
                        // overwritten, so three orders and two collections make five posts.
                        for (orderNumber in orderNumbers) {
                            map["OrderNumber"] = orderNumber
                            sink.post(BaseEvent("on_bill_printed", map))
                        }
                        for (orderNumber in collectedNumbers) {
                            map["OrderNumber"] = orderNumber
                            sink.post(BaseEvent("on_bill_printed", map))
                        }
                    }

                    val commands = printCommands
                    Log.d("printer", commands.toString())
                    printer?.apply {
                        // The commands are set on the helper before any connection is started.
                        printers = commands
                        printerListener?.onDiscoveryFinished()
                        connection.beginStateMonitoring()
                        // When the adapter is on, a connect thread opens a link to the paired
                        // printer's address. When it is off, it is only switched on and no
                        // connection is tried on this click. A null adapter does neither.
                        if (connection.adapter?.isEnabled == true) {
                            val address = pairedPrinter.address
                            val device = connection.adapter!!.getRemoteDevice(address)
                            connection.ConnectThread(device).start()
                        } else if (connection.adapter?.isEnabled == false) {
                            connection.adapter!!.enable()
                        }
                    }
                }
            }

            else -> {
                // Any type other than 0 lands here, so the fragment must be the delivery fragment
                // or the cast throws.
                var fragment = fragment as OrderAndCollectionTasksDeliveryFragment
                fragment.apply {
                    appEvents.apply {
                        val map = HashMap<String, Any?>()
                        AppEvents.putTourVisitParams(map, onGoingTourVisitEntity)
                        sink.post(BaseEvent("on_spot_sales_button_clicked", map))
                    }
                    navigateTo(R.id.spotOrderFragment)
                }
            }
        }
    }

    companion object {
        private const val PRINT_PREVIEW_FRAGMENT = 0
    }


}
