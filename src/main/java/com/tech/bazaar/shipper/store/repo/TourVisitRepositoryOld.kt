/*
 * Routes visit, verification and delivery-proof work to a StoreVerificationRepository, and amount
 * and preference work to a VisitDao. The proof methods work as a cycle. deleteByVisitId submits a
 * photo and stores a proof with its sync result, and hasPendingVerification submits stored proofs
 * again. isCompleted and hasUnsyncedVisits then judge finished visits by whether a proof is
 * attached.
 */
package com.tech.bazaar.shipper.store.repo

import com.tech.bazaar.shipper.store.db.StoreDeliveryProofEntity
import com.tech.bazaar.shipper.store.model.TourVisitEntity
import com.tech.bazaar.shipper.tour_order.model.StoreVerificationEntity
import prefs.AppPrefs

class TourVisitRepositoryOld(
    val tourVisitService: StoreVerificationRepository,
    val onGoingStoreService: VisitDao
) : TourVisitRepository2 {

    override fun getTotalAmount(storeId: String): Double {
        return this.onGoingStoreService.getTotalAmount(storeId)
    }

    override fun findCurrentVisit(): TourVisitEntity {
        return tourVisitService.findFirstVisit()
    }

    /**
     * The proof is stored even when submitVerification returns null, with isSynced false, so
     * hasPendingVerification can submit it again later.
     */
    override suspend fun deleteByVisitId(imageFilePath: String) {
        // Works on the visit that findFirstVisit returns. The proof is linked to it so later
        // retries can read its order ids.
        val current = this.findCurrentVisit()
        val visits = ArrayList(current.getOrderIds())
        val hasSynced = this.tourVisitService
            .submitVerification(imageFilePath, visits) != null

        val verification = StoreDeliveryProofEntity(
            imageFilePath = imageFilePath,
            tourVisitId = current.tourVisitId,
            isSynced = hasSynced
        ).also { it.tourVisitEntity.target = current }
        this.tourVisitService.saveDeliveryProof(verification)
    }

    override fun deleteById(localId: Long) {
        onGoingStoreService.deleteById(localId)
    }

    override fun findLatestVisit(): TourVisitEntity? {
        return tourVisitService.findLatestVisit()
    }

    override suspend fun hasPendingVerification(): Boolean {
        val allProofs = tourVisitService.getAllDeliveryProofs()
        // With no stored proofs this returns at once, after the finished-visit check that
        // isCompleted makes.
        if (allProofs.isEmpty()) return !isCompleted()
        // Every stored proof is submitted again, whether synced or not, and isSynced is set from
        // whether submitVerification returned non-null. Each proof is saved at once, so results
        // already saved stay stored if a later submission throws.
        allProofs.forEach { proof ->
            proof.isSynced = null != tourVisitService.submitVerification(
                proof.imageFilePath,
                ArrayList(proof.tourVisitEntity.target?.getOrderIds().orEmpty())
            )
            tourVisitService.saveDeliveryProof(proof)
        }
        // Example: two proofs that now sync still give true if one finished visit has no proof
        // attached.
        return hasUnsyncedVisits() || allProofs.any { !it.isSynced }
    }

    override suspend fun saveVerification(verification: StoreVerificationEntity) {
        tourVisitService.saveVerification(verification)
    }

    /**
     * True only when no finished visit lacks a proof and no proof is stored at all, so any stored
     * proof, even a synced one, keeps this false.
     */
    override fun isCompleted(): Boolean = if (hasUnsyncedVisits()) false
    else tourVisitService.getAllDeliveryProofs().isEmpty()

    override fun hasVisits(): Boolean {
        return tourVisitService.hasVisits()
    }

    override suspend fun findVerificationByVisitId(visitId: String): StoreVerificationEntity? {
        return tourVisitService.findVerificationByVisitId(visitId)
    }

    override fun getAllVisits(): List<TourVisitEntity> {
        return tourVisitService.getAllVisits()
    }

    /**
     * A visit counts only when it has a non-empty first order id and is finished. Any such visit
     * without a delivery proof makes this true.
     */
    override fun hasUnsyncedVisits(): Boolean {
        val allVisits = tourVisitService.getAllVisits()
        val finishedVisits = allVisits
            .filter { visit -> visit.getFirstOrderId().isNotEmpty() && visit.isFinished() }
        if (finishedVisits.isEmpty()) return false
        return finishedVisits.any { visit -> visit.getStoreDeliveryProof() == null }
    }

    override fun updateVisitId(visitId: Long) {
        // Deletes the visit with the given id through StoreVerificationRepository.deleteById.
        this.tourVisitService.deleteById(visitId)
    }

    override fun clearAll() {
        onGoingStoreService.clearAll()
    }

    /**
     * Reads VisitDao.getPreferences through Kotlin property syntax.
     */
    override fun getPreferences(): AppPrefs = onGoingStoreService.preferences
}
