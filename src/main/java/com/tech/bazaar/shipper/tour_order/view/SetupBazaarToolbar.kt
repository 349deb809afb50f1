/*
 * Makes the toolbar visible, titles it with the store location string, sets a tour-number
 * subtitle, then sets up the chat button.
 */
package com.tech.bazaar.shipper.tour_order.view

import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.extention.showView
import com.tech.bazaar.shipper.widget.BazaarToolbar

internal fun TourVisitMapFragment.setupBazaarToolbar(toolbar: BazaarToolbar) {
    showView(toolbar)
    toolbar.setTitle(getString(R.string.store_location_title))
    // With no plan tour or a null number, the subtitle ends with nothing after the text.
    toolbar.setSubTitle("Apka tour ${planTourViewModel.getPlanTour()?.tourNumber.orEmpty()}")
    setupChatButton(toolbar)
}
