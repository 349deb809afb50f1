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

/**
 * Builds one sync request for each stored tour visit and uploads it. It reports whether every
 * upload succeeded.
 */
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

    override suspend fun execute(param: Unit): Boolean {
        return execute()
    }

    private suspend fun execute(): Boolean {

        val tourVisits = tourVisitRepository.tourVisitDao.loadTourVisits()

        // With no stored visits there is nothing to send, and that counts as success.
        if (tourVisits.isEmpty()) {
            return true
        }

        val isTourSyncSuccess = tourVisits.map { tourVisit ->
            val tourVisitId = tourVisit.tourVisitId
            val tourVisitStatus = tourVisit.tourVisitStatus
            val customerAddress = CustomerAddressRequestDto(
                addressId = tourVisit.addressId,
                address = tourVisit.address,
                latitude = tourVisit.latitude,
                longitude = tourVisit.longitude,
                addressAdditionalInfo = tourVisit.addressAdditionalInfo
            )

            val customer = CustomerRequestDto(
                customerId = tourVisit.customerId,
                customerName = tourVisit.customerName,
                customerOwnerName = tourVisit.customerOwnerName,
                customerPhoneNumber = tourVisit.customerPhoneNumber,
                customerChannel = tourVisit.customerChannel
            )

            // Events are mapped one-to-one and keep their stored order.
            val tourVisitEvents = tourVisit.tourVisitEvents.map { event ->
                TourVisitEvent(
                    eventTime = event.eventTime,
                    eventType = event.eventType,
                    longitude = event.longitude,
                    latitude = event.latitude,
                    distanceFromCustomer = event.distanceFromCustomer
                )
            }

            val normalTourOrders = tourVisitEventSyncUseCase.invoke(tourVisit)
            val pickupTasks = visitTasksUseCase.invoke(tourVisit)
            // This takes Unit rather than the visit, so its result does not depend on which visit
            // is being built.
            val startCustomerVerificationTask = customerVerificationTaskCreator.invoke(Unit)

            val spotOrders = visitDetailsUseCase.invoke(tourVisit)

            // This also takes Unit, so the same call runs once per visit with no visit-specific
            // input.
            val dropshipPrepaidPickupTasks = customerSyncUseCase.invoke(Unit)
            val endOfVisitStatus = visitStatusUseCase.invoke(tourVisit)

            val tourTaskRequest = TourVisitTasksRequestDto(
                normalTourOrders = normalTourOrders,
                collectionOrders = pickupTasks,
                customerVerification = startCustomerVerificationTask,
                spotOrders = spotOrders,
                dropshipPrepaidOrders = dropshipPrepaidPickupTasks,
                endOfVisit = endOfVisitStatus
            )

            // Read again for every visit. A null plan tour throws here, which ends the loop and
            // skips the remaining visits.
            val planTour = planTourRepository.getPlanTour()!!

            val planTourRequest = PlanTourDto(
                tourId = planTour.tourId,
                tourNumber = planTour.tourNumber,
                warehouseId = planTour.warehouseId
            )

            val tourVisitSyncRequest = TourVisitSyncRequestModel(
                tourVisitId = tourVisitId,
                plan = planTourRequest,
                tourVisitStatus = tourVisitStatus,
                customerAddress = customerAddress,
                customer = customer,
                tourVisitsEvents = tourVisitEvents,
                tasks = tourTaskRequest
            )

            val isTourVisitSynced =
                tourVisitRepository.syncTourVisits(tourVisitSyncRequest = tourVisitSyncRequest)

            // A synced visit is stored again without its pending status
            if (isTourVisitSynced) {
                // copy keeps every other field of the stored visit. A visit that failed to sync
                // keeps its stored state unchanged.
                val tourVisitWithStatusNullData = tourVisit.copy(
                    tourVisitStatus = null,
                    isReadyToStart = true
                )
                tourVisitRepository.tourVisitDao.objectBox.put(tourVisitWithStatusNullData)

            }

            isTourVisitSynced
        }

        // map is not lazy, so every visit is sent even after one fails. The result is true only
        // when all visits synced.
        return isTourSyncSuccess.all { it }
    }
}
