package com.tech.bazaar.shipper.tour_order.view

/** The store list's agent-call dialog's Haan: the same dial and log as the delivery screen's. */
internal typealias CallAgentDialogConfirm = CallAgentDialogCallback
