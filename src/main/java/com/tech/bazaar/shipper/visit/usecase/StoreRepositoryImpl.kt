/*
 * Local store for tour visits, store verifications and delivery proofs, kept in ObjectBox boxes
 * from DBService and a separate proof box, plus two multipart image uploads through ApiService.
 * Reads pick visits by sequence, by a saved id or in comparator order, and select records by
 * completion or sync flags. The saved visit id is shared state: deleteById writes it under
 * storeDbIdKey and findFirstVisit reads it back, so the write must come first or the read falls
 * back to -1.
 */
package com.tech.bazaar.shipper.visit.usecase

import android.util.Log
import api.ApiService
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.base.TourVisitComparator
import com.tech.bazaar.shipper.store.db.StoreDeliveryProofBox
import com.tech.bazaar.shipper.store.db.StoreDeliveryProofEntity
import com.tech.bazaar.shipper.store.db.StoreDeliveryProofEntity_
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.store.repo.StoreVerificationRepository
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity_
import com.tech.bazaar.shipper.tour_order.model.StoreVerificationEntity
import com.tech.bazaar.shipper.tour_order.model.StoreVerificationEntity_
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity_
import com.tech.bazaar.shipper.tour_payment.model.ImageUploadResponse
import io.grpc.t_2
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import prefs.AppPrefs
import retrofit2.Response
import java.io.File

/**
 * No results are kept in fields; each read queries the boxes or preferences at call time.
 */
class StoreRepositoryImpl(
    val dbService: DBService,
    val apiService: ApiService,
    val sharedHelper: AppPrefs,
    val storeDeliveryProofDao: StoreDeliveryProofBox
) : StoreVerificationRepository {
    /**
     * Returns the visit next in sequence: the smallest sequence among unfinished visits that own no order or
     * collection in COMPLETED, CANCELLED, NOT_ATTEMPTED or RE_ATTEMPT. Returns null when none is left.
     */
    override fun findLatestVisit(): TourVisitEntity? {

        // Conditions joined by or() match an order in any of the four statuses; CASE_SENSITIVE
        // means a lowercase value such as completed is not matched.
        val completedOrders = dbService.tourOrderBox.query {
            equal(
                TourOrderEntity_.tourVisitStatus,
                "COMPLETED",
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            or()
            equal(
                TourOrderEntity_.tourVisitStatus,
                "CANCELLED",
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            or()
            equal(
                TourOrderEntity_.tourVisitStatus,
                "NOT_ATTEMPTED",
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            or()
            equal(
                TourOrderEntity_.tourVisitStatus,
                "RE_ATTEMPT",
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }.find()

        // Same four statuses, tested against taskStatus of collections.
        val completedCollections = dbService.collectionBox.query {
            equal(
                CollectionEntity_.taskStatus,
                "COMPLETED",
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            or()
            equal(
                CollectionEntity_.taskStatus,
                "CANCELLED",
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            or()
            equal(
                CollectionEntity_.taskStatus,
                "NOT_ATTEMPTED",
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            or()
            equal(
                CollectionEntity_.taskStatus,
                "RE_ATTEMPT",
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )


        }.find()
        // Relations without a target give null. On equal sequence the first stored visit wins.
        val allVisits = completedCollections.map { it.tourVisitEntity.target } +
                completedOrders.map { it.tourVisitEntity.target }
        // A visit is kept when isFinished is false and no matched order or collection points to
        // its dbId. Example: visits with sequence 1 (finished), 2 (one CANCELLED order) and 3 give
        // 3; when every visit is excluded, minByOrNull returns null.
        return dbService.tourVisitBox.all.filter { visit -> !visit.isFinished() && allVisits.none { it?.dbId == visit.dbId } }.minByOrNull { it.sequence }
    }

    override fun findFirstVisit(): TourVisitEntity {
        // Reads the id saved by deleteById, with -1 when nothing was saved.
        val appPrefs =
            t_2.M((sharedHelper.context) as AppApplication).getLong("storeDbIdKey", -1)
        // An IllegalArgumentException from get is logged and turned into null, and a null from
        // either path reaches the !! and throws NullPointerException, so callers receive a visit
        // or an exception, never null.
        return try {
            dbService.tourVisitBox.get(appPrefs)
        } catch (e: IllegalArgumentException) {
            Log.d("ex",e.message?:"")
            null
        }!!
    }

    override fun getAllVisits(): List<TourVisitEntity> {
        // Order comes entirely from TourVisitComparator; the box contents are not changed.
        return dbService.tourVisitBox.all.sortedWith(TourVisitComparator<TourVisitEntity>())
    }

    override fun getAllVerifications(): List<StoreVerificationEntity> {
        // The two conditions have no or() between them, so both must hold: completed and not yet
        // synced.
        return dbService.storeVerificationBox.query {
            equal(StoreVerificationEntity_.isCompleted, true)
            equal(StoreVerificationEntity_.synced, false)
        }.find()
    }

    override fun saveVerification(storeVerificationEntity: StoreVerificationEntity) {
        // ObjectBox put inserts when the entity id is 0 and updates the stored row otherwise.
        dbService.storeVerificationBox.put(storeVerificationEntity)

    }

    override fun saveVisits(storeVerification: ArrayList<StoreVerificationEntity>) {
        dbService.storeVerificationBox.put(storeVerification)

    }

    override fun saveTourVisits(items: ArrayList<TourVisitEntity>) {
        dbService.tourVisitBox.put(items)
    }

    override fun saveDeliveryProof(storeDeliveryProofEntity: StoreDeliveryProofEntity) {
        storeDeliveryProofDao.box.put(storeDeliveryProofEntity)
    }

    override fun findVerificationByVisitId(visitId: String): StoreVerificationEntity? {
        // Matches storeId exactly against the given id; findFirst gives null when no row matches
        // and one row when several do.
        return dbService.storeVerificationBox.query {
            equal(
                StoreVerificationEntity_.storeId,
                visitId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
        }.findFirst()
    }

    override suspend fun submitVerification(
        imagePath: String,
        ids: ArrayList<String>
    ): ImageUploadResponse? {
        val file = File(imagePath)

        // The part is named image and labelled image/jpg whatever the file extension; the file is
        // only read when the request body is written.
        val filePart = MultipartBody.Part.createFormData(
            "image", file.name, file.asRequestBody("image/jpg".toMediaType())
        )
        // A non-2xx response and a thrown exception both end in null, so callers cannot tell a
        // server rejection from a network failure.
        return try {
            val response = apiService.uploadDeliveryProof(filePart, ids)
            if (response.isSuccessful) {
                response.body()
            } else {
                Log.d("ApiFailure", "uploadDeliveryProof: ${response.errorBody()}")
                null
            }

        } catch (e: Exception) {
            Log.d("ApiException", "uploadDeliveryProof: $e")
            null
        }
    }

    override fun getAllDeliveryProofs(): List<StoreDeliveryProofEntity> {
        // Only proofs not yet synced are returned.
        return storeDeliveryProofDao.box.query { equal(StoreDeliveryProofEntity_.isSynced, false) }
            .find()
    }

    override suspend fun uploadImage(imagePath: String): Response<ImageUploadResponse> {
        val file = File(imagePath)
        val filePart = MultipartBody.Part.createFormData(
            "image", file.name, file.asRequestBody("image/jpg".toMediaType())
        )
        // Unlike submitVerification, nothing is caught here: exceptions propagate, and a failed
        // Response is returned for the caller to inspect.
        val response = apiService.uploadImage(filePart, "shop")
        return response
    }

    override fun hasVisits(): Boolean {
        return !dbService.tourVisitBox.isEmpty
    }

    override fun deleteById(it: Long) {
        // Stores the given id under storeDbIdKey, the key findFirstVisit reads; no entity is
        // removed from any box.
        t_2.M(sharedHelper.context as AppApplication).edit().putLong("storeDbIdKey", it)
            .commit()
    }
}
