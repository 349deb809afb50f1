/*
 * Uploads each locally stored tour visit to the server and reports whether every upload succeeded.
 * For each visit loaded from the DAO, it builds a TourVisitSyncRequestModel from three sources:
 * the visit's address, customer and event fields, six task lists produced by injected use cases,
 * and the stored plan tour. The request goes through TourVisitRepository.syncTourVisits. On
 * success, the visit is written back with isSynced set, and the dropship use case receives the
 * tasks that were sent. Results are collected per visit, so one failure does not stop the later
 * visits.
 */
package com.tech.bazaar.shipper.visit.usecase

import com.tech.bazaar.shipper.plan_tour.repo.PlanTourRepository
import com.tech.bazaar.shipper.utils.UseCase
import com.tech.bazaar.shipper.visit.model.CustomerAddressRequestDto
import com.tech.bazaar.shipper.visit.model.CustomerRequestDto
import com.tech.bazaar.shipper.visit.model.PlanTourDto
import com.tech.bazaar.shipper.visit.model.TourVisitEvent
import com.tech.bazaar.shipper.visit.model.TourVisitSyncRequestModel
import com.tech.bazaar.shipper.visit.model.TourVisitTasksRequestDto
import com.tech.bazaar.shipper.visit.repo.TourVisitRepository
import kotlinx.coroutines.CoroutineDispatcher

class SyncFulfilmentUseCase(
    dispatcher: CoroutineDispatcher,
    private val tourVisitRepository: TourVisitRepository,
    private val planTourRepository: PlanTourRepository,
    private val tourVisitEventSyncUseCase: NormalTourOrderRequestUseCase,
    private val visitTasksUseCase: CollectionOrdersUseCase,
    private val customerVerificationTaskCreator: CreateSyncCustomerVerificationTaskRequestDto,
    private val visitDetailsUseCase: SpotOrdersTaskUseCase,
    private val customerSyncUseCase: DropshipPickupTasksUseCase,
    private val visitStatusUseCase: PickupTasksSyncUseCase,
) : UseCase<Unit, Boolean>(dispatcher) {

    /**
     * Entry point for UseCase, which takes no input; it hands off to the private overload.
     */
    override suspend fun execute(param: Unit): Boolean {
        return execute()
    }

    private suspend fun execute(): Boolean {

        val tourVisits = tourVisitRepository.tourVisitDao.loadTourVisits()

        // When nothing is stored there is nothing to upload, so the sync counts as successful.
        if (tourVisits.isEmpty()) {
            return true
        }

        // map is used rather than all or any, so every visit is attempted even after a failure.
        // For example, results [true, false, true] still upload all three visits, and the method
        // returns false.
        val isTourSyncSuccess = tourVisits.map { tourVisit ->
            val tourVisitId = tourVisit.tourVisitId
            val tourVisitStatus = tourVisit.status
            val customerAddress = CustomerAddressRequestDto(
                id = tourVisit.addressId,
                address = tourVisit.address,
                latitude = tourVisit.latitude,
                longitude = tourVisit.longitude,
                additionalInfo = tourVisit.addressAdditionalInfo
            )

            val customer = CustomerRequestDto(
                id = tourVisit.customerId,
                name = tourVisit.customerName,
                ownerName = tourVisit.customerOwnerName,
                phoneNumber = tourVisit.customerPhoneNumber,
                customerChannel = tourVisit.customerChannel
            )

            // Event entities are converted one to one, and their order is kept.
            val tourVisitEvents = tourVisit.tourVisitEvents.map { event ->
                TourVisitEvent(
                    eventTimeInMillis = event.eventTime,
                    eventType = event.eventType,
                    lng = event.longitude,
                    lat = event.latitude,
                    distanceFromCustomer = event.distanceFromCustomer
                )
            }

            val normalTourOrders = tourVisitEventSyncUseCase.invoke(tourVisit)
            val pickupTasks = visitTasksUseCase.invoke(tourVisit)
            // This builder takes no visit, so its task list does not depend on which visit is
            // being synced.
            val startCustomerVerificationTask = customerVerificationTaskCreator.invoke(Unit)

            val spotOrders = visitDetailsUseCase.invoke(tourVisit)

            val dropshipPrepaidPickupTasks = customerSyncUseCase.invoke(tourVisit)
            val endOfVisitStatus = visitStatusUseCase.invoke(tourVisit)

            // Each use case's result fills one field; the value from visitStatusUseCase goes into
            // pickupTasks.
            val tourTaskRequest = TourVisitTasksRequestDto(
                dropTasks = normalTourOrders,
                collectionTasks = pickupTasks,
                verificationTasks = startCustomerVerificationTask,
                spotOrderTasks = spotOrders,
                dropShipPickupTasks = dropshipPrepaidPickupTasks,
                pickupTasks = endOfVisitStatus
            )

            // The plan tour is read again for every visit. If none is stored, the !! throws a
            // NullPointerException, which ends the whole sync before the remaining visits are
            // tried.
            val planTour = planTourRepository.getPlanTour()!!

            val planTourRequest = PlanTourDto(
                tourId = planTour.tourId,
                tourNumber = planTour.tourNumber,
                warehouseId = planTour.warehouseId
            )

            val tourVisitSyncRequest = TourVisitSyncRequestModel(
                tourVisitId = tourVisitId,
                planTourDto = planTourRequest,
                tourVisitStatus = tourVisitStatus,
                customerAddressRequestDto = customerAddress,
                customerRequestDto = customer,
                tourVisitEvents = tourVisitEvents,
                tourVisitTasksRequestDto = tourTaskRequest
            )

            val isTourVisitSynced =
                tourVisitRepository.syncTourVisits(requestModel = tourVisitSyncRequest)

            // A synced visit is stored again, marked synced
            if (isTourVisitSynced) {
                // copy changes only isSynced; every other field is kept from the loaded visit.
                val tourVisitWithStatusNullData = tourVisit.copy(
                    isSynced = true
                )
                tourVisitRepository.tourVisitDao.objectBox.put(tourVisitWithStatusNullData)
                // This passes the same dropship list that went into the request, so markSynced
                // receives exactly what was sent.
                customerSyncUseCase.markSynced(tourVisit, dropshipPrepaidPickupTasks)
            }

            isTourVisitSynced
        }

        // Returns true only when every visit's upload reported success.
        return isTourSyncSuccess.all { it }
    }
}
