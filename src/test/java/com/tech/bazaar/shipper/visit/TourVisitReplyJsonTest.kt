/*
 * Reads a tour visit reply with the adapter that a plain Moshi, with no factories added, finds for
 * TourVisit. visit() wraps one pickup item in an otherwise fixed reply, so each test varies only
 * that item. A full item must parse and survive a toJson and fromJson round trip. An item without
 * batches must throw a JsonDataException that names the field.
 */
package com.tech.bazaar.shipper.visit

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.tech.bazaar.shipper.visit.model.TourVisit
import com.tech.bazaar.shipper.visit.model.TourVisitStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** A tour visit of the fulfilment reply, read as Moshi reads it: through the written-out @JsonClass adapters. */
class TourVisitReplyJsonTest {

    private val moshi = Moshi.Builder().build()

    /**
     * The fixed reply carries an unknown key, empty event and task lists, and a completed
     * storeVerification. pickupItem is pasted raw into the items array, so it must itself be one
     * JSON object.
     */
    private fun visit(pickupItem: String) = """{"id":"v1","sequence":2,"status":"STARTED","events":[],"unknown":{"a":1},
        "customer":{"id":"c1","name":"Store","ownerName":"Ali","phoneNumber":"03001234567","customerChannel":"GENERAL_TRADE"},
        "address":{"id":"a1","address":"Main Road","latitude":24.8,"longitude":67.0,"additionalInfo":""},
        "tasks":{"orderTasks":[],"collectionTasks":[],"spotOrdersTasks":[],"storeVerification":{"isCompleted":true},
          "pickupTasks":[{"id":"p1","referenceNumber":"R-1","items":[$pickupItem]}]}}"""

    @Test
    fun visitWithPickupTaskParsesItemsAndBatches() {
        val item = """{"name":"Oil","imageUrl":"u","variantId":"var1","pickupQuantity":3,"returnReason":"damaged",
            "batches":[{"batchId":"b1","systemBatchCode":"S1","quantity":3,"quantityReceived":2}],
            "availableBatches":[{"batchId":"b1","systemBatchCode":"S1","mrp":"100","expiryDate":"2027-01-01","quantity":5}]}"""
        // fromJson returns a nullable value, hence the !!.
        val visit = moshi.adapter(TourVisit::class.java).fromJson(visit(item))!!

        assertEquals(TourVisitStatus.STARTED, visit.status)
        // The reply has no dropShipTask key, and the parsed visit holds null for it.
        assertNull(visit.tasks.dropShipTask)
        assertTrue(visit.tasks.storeVerification!!.isCompleted)
        val pickupItem = visit.tasks.pickupTasks.single().items.single()
        assertEquals(2, pickupItem.batches.single().quantityReceived)
        assertEquals("100", pickupItem.availableBatches.single().mrp)
        // Writing the visit out and reading it back must give an equal visit, so the written JSON
        // has to carry every field that reading needs.
        assertEquals(visit, moshi.adapter(TourVisit::class.java).fromJson(moshi.adapter(TourVisit::class.java).toJson(visit)))
    }

    @Test
    fun pickupItemWithoutBatchesFailsWithTheAdapterError() {
        // This is the same item as above without the batches key, and with availableBatches empty,
        // so batches is the only field missing.
        val item = """{"name":"Oil","imageUrl":"u","variantId":"var1","pickupQuantity":3,"returnReason":"damaged","availableBatches":[]}"""
        val error = assertThrows(JsonDataException::class.java) {
            moshi.adapter(TourVisit::class.java).fromJson(visit(item))
        }
        // The actual message is passed as the assertion text, so a failure shows which field the
        // adapter reported.
        assertTrue(error.message!!, error.message!!.contains("batches"))
    }
}
