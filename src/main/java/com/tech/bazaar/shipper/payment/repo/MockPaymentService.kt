/*
 * Serves WalletRepository without the network: each amount query reads straight from DBService,
 * while fetchWallets pauses a second, parses a bundled JSON asset with Gson and wraps the list as
 * a Retrofit response. getPayoutAmount composes five of the other queries with one id and clamps
 * the total at zero, so it depends on those methods rather than on DBService directly.
 */
package com.tech.bazaar.shipper.payment.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.extention.AppActions
import com.tech.bazaar.shipper.tour_order.model.WalletModel
import kotlinx.coroutines.delay
import retrofit2.Response

class MockPaymentService(
    private val dbService: DBService
) : WalletRepository {

    override fun getWalletBalance(customerId: String): Double {
        return dbService.getVerifiedCodeAmountForStore(customerId)
    }

    override suspend fun fetchWallets(customerIds: List<String>): Response<List<WalletModel>> {
        delay(1000) // simulate latency
        // The anonymous TypeToken subclass keeps the List<WalletModel> type argument that erasure
        // would drop, so Gson builds WalletModel elements instead of generic maps.
        val type = object : TypeToken<List<WalletModel>>() {}
        val jsonString = AppActions.readAssetText(
            context = AppApplication.AppContextHolder.getAppContext(),
            assetFileName = "wallet_details_response.json"
        )
        val parsed: List<WalletModel> = Gson().fromJson(jsonString, type.type)
        // The list is always wrapped as success, so callers never get an error response here; a
        // malformed asset surfaces as a Gson exception instead.
        return Response.success(parsed)
    }

    override fun getPendingAmount(customerId: String): Double {
        return dbService.getDueAmount(customerId)
    }

    override fun getSettledAmount(orderNumber: String): Double {
        return dbService.getVerifiedAmount(orderNumber)
    }

    override fun getRefundAmount(orderNumber: String): Double {
        // Refund and credit come from the same DBService query, differing only by this flag: true
        // here, false in getCreditAmount.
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
        // Payout is tip + commission + outstanding − settled − refund; for example 2 + (5 + (100 −
        // (30 + 10))) gives 67.
        val result =totalBundleeBank+(totalPlatformFees+(outstanding-(settledAmount+refundAmount)))
        // A negative or NaN total yields 0.0, so with no tip or commission, outstanding 20 against
        // settled 30 returns 0.0 rather than −10.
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
