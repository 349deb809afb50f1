/*
 * Gson TypeToken capturing TourPaymentBreakDownResponse so its full type can guide JSON
 * deserialization.
 */
package com.tech.bazaar.shipper.tour_payment.repo

import com.google.gson.reflect.TypeToken
import com.tech.bazaar.shipper.tour_payment.model.TourPaymentBreakDownResponse

class BreakdownResponseType : TypeToken<TourPaymentBreakDownResponse>()
