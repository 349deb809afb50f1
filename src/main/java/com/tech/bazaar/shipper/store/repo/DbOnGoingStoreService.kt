/*
 * Totals the money taken at one visit from local ObjectBox data, and keeps one long value in app
 * preferences under "storeDbIdKey". getTotalAmount reads two boxes from DBService. deleteById and
 * clearAll only write that preference key and never touch the database.
 */
package com.tech.bazaar.shipper.store.repo

import androidx.compose.animation.core.q0_2
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity_
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity_
import io.grpc.t_2
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import prefs.AppPrefs

class DbOnGoingStoreService(
    val dbService: DBService,
    val sharedHelper: AppPrefs
) : VisitDao {

    /**
     * Adds receivedPayment of every order whose tourVisitId equals storeId, each passed through
     * q0_2.a0, to amountToBeCollected of the verified collections for the same id. Example: orders
     * of 100 and 50 plus one verified collection of 30 give 180. An unverified collection adds
     * nothing, and with no matches the result is 0.0.
     */
    override fun getTotalAmount(storeId: String): Double {
        var orderTotal = 0.0
        var collectionTotal = 0.0
        dbService.tourOrderBox
            .query {
                equal(TourOrderEntity_.tourVisitId, storeId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            }
            .find().forEach { order ->
                orderTotal += q0_2.a0(order.receivedPayment)
            }
        dbService.collectionBox.query {
            equal(CollectionEntity_.isCodeVerified, true)
            equal(CollectionEntity_.tourVisitId, storeId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        }
            .find().forEach {
                collectionTotal += it.amountToBeCollected
            }
        return orderTotal + collectionTotal
    }

    /**
     * Despite the name, this stores localId under "storeDbIdKey" and deletes nothing. commit
     * writes synchronously before returning.
     */
    override fun deleteById(localId: Long) {
        t_2.M(sharedHelper.context as AppApplication)
            .edit()
            .putLong(
                "storeDbIdKey",
                localId
            ).commit()
    }

    override fun getPreferences(): AppPrefs = sharedHelper

    /**
     * Writes -1 under the same key that deleteById fills.
     */
    override fun clearAll() {
        t_2.M(sharedHelper.context as AppApplication)
            .edit()
            .putLong(
                "storeDbIdKey",
                -1
            ).commit()
    }

}
