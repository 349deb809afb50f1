/*
 * On click, shows the agent call dialog, whose confirm callback is bound to this fragment and tour
 * order, and then logs the order's agent number.
 */
package com.tech.bazaar.shipper.tour_order.view

import android.view.View
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity

class CallAgentClickListener(
  val fragment: StoreItemListFragment,
  val tourOrder: TourOrderEntity,
) : View.OnClickListener {
  override fun onClick(it: View?) {
    val dialog = fragment.bazaarGeneralDialogFactory
      .agentCallDialog(
        CallAgentDialogConfirm(
          fragment,
          tourOrder,
        ),
        CallDialogNoOpCallback,
      )
    dialog.show(fragment.childFragmentManager, "callDialog")
    val findFirst = tourOrder.agentNumber
    // A null agent number is logged as an empty string.
    fragment.appEvents.logAgentNumberClicked(agentNumber = findFirst ?: "")
  }
}
