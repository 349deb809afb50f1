/*
 * Network-backed WalletRepository: fetchWallets calls ApiService and reports each outcome through
 * AppEvents, while the amount queries read DBService, with getPayoutAmount combining five of them
 * for one id and clamping the total at zero.
 */
package com.tech.bazaar.shipper.payment.repo

import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.tour_order.model.WalletModel
import api.ApiService
import org.json.JSONObject
import retrofit2.Response
import java.util.HashMap

class PaymentService(
    private val events: AppEvents,
    private val dbService: DBService,
    private val remote: ApiService
) : WalletRepository {

    override fun getWalletBalance(customerId: String): Double {
        return dbService.getVerifiedCodeAmountForStore(customerId)
    }

    override suspend fun fetchWallets(customerIds: List<String>): Response<List<WalletModel>> {
        try {
            val resp1 = remote.getWalletDetails(customerIds)
            if (resp1.isSuccessful) {
                events.sink.post(BaseEvent("on_get_wallet_success", HashMap<String, Any?>()))
            } else {
                val err = resp1.code()
                // Falls back to a generic message when the error body is missing or not JSON
                val maybeErrors = try {
                    // getString also throws when the JSON has no "errors" key, which likewise
                    // yields the fallback message.
                    val rawError = resp1.errorBody()!!.charStream()
                    val body = rawError.readText()
                    val jsonObj = JSONObject(body)
                    jsonObj.getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                // A non-2xx response is logged with its HTTP code but still returned, so callers
                // must check isSuccessful themselves.
                events.logGetWalletFailure(err, maybeErrors)
            }
            return resp1
        } catch (e: Exception) {
            val msg = e.message
            events.logGetWalletFailure(4001, msg ?: "")
            throw e
        }
    }

    override fun getPendingAmount(customerId: String): Double {
        return dbService.getDueAmount(customerId)
    }

    override fun getSettledAmount(orderNumber: String): Double {
        return dbService.getVerifiedAmount(orderNumber)
    }

    override fun getRefundAmount(orderNumber: String): Double {
        // The true flag selects the refund amount; getCreditAmount calls the same query with
        // false.
        return dbService.getSettleableAmount(orderNumber,true)
    }
    override fun getCommissionAmount(customerId: String): Double {
        return dbService.getOrderAdjustment(customerId)
    }
    override fun getTipAmount(customerId: String): Double {
        return dbService.getOrderCreditAmount(customerId)
    }
    override fun getPayoutAmount(customerId: String): Double {
        val outstanding = getAvailableAmount(customerId)
        val refundAmount = getRefundAmount(customerId)
        val settledAmount = getSettledAmount(customerId)
        val totalBundleeBank = getTipAmount(customerId)
        val totalPlatformFees = getCommissionAmount(customerId)
        // Example: outstanding 100, settled 30, refund 10, commission 5, tip 2 gives 2 + (5 + (100
        // − 40)) = 67.
        val result =totalBundleeBank+(totalPlatformFees+(outstanding-(settledAmount+refundAmount)))
        // Zero, negative and NaN totals all return 0.0.
        return if (result > 0) result else 0.0
    }
    override fun getHoldAmount(customerId: String): Double {
        return dbService.getVerifiedAmountForStore(customerId)
    }

    override fun getCreditAmount(storeId: String): Double {
        return dbService.getSettleableAmount(storeId,false)
    }

    override fun getAvailableAmount(orderNumber: String): Double {
        return dbService.getOutstandingAmount(orderNumber)
    }
}
