/*
 * Builds customer verification DTOs from every stored store verification. Before each DTO is made,
 * that verification's image is uploaded to get its server id. execute reads all the verifications
 * through the old repository's service, and getCustomerVerification maps them in order. The
 * function waits for one upload per entry before moving on, so the uploads run one after another.
 */
package com.tech.bazaar.shipper.visit.usecase

import com.tech.bazaar.shipper.store.repo.TourVisitRepositoryOld
import com.tech.bazaar.shipper.tour_order.model.StoreVerificationEntity
import com.tech.bazaar.shipper.utils.UseCase
import com.tech.bazaar.shipper.visit.model.CustomerVerificationDto
import kotlinx.coroutines.CoroutineDispatcher

class CreateSyncCustomerVerificationTaskRequestDto(
    dispatcher: CoroutineDispatcher,
    val tourVisitRepository: TourVisitRepositoryOld
) : UseCase<Unit, List<CustomerVerificationDto>>(dispatcher) {
    override suspend fun execute(parameters: Unit): List<CustomerVerificationDto> {
        return getCustomerVerification(tourVisitRepository.tourVisitService.getAllVerifications())
    }

    suspend fun getCustomerVerification(model: List<StoreVerificationEntity>): List<CustomerVerificationDto> {
        return model.map {
            CustomerVerificationDto(
                verificationStatus = it.status,
                storeId = it.storeId,
                imageId = getUploadedImageId(it),
                rejectReason = it.rejectReason,
                latitude = it.latitude,
                longitude = it.longitude
            )
        }
    }

    suspend fun getUploadedImageId(customerVerificationEntity: StoreVerificationEntity): String{

        // A verification with a null imageId skips the upload and gets an empty id.
        val paths =  customerVerificationEntity.imageId ?: return ""
        val response = tourVisitRepository.tourVisitService.uploadImage(paths)
        // A non-successful response, a null body or a null id also gives an empty id, so the DTO
        // is still built.
        return if (response.isSuccessful)
            response.body()?.id ?: ""
        else{
            ""
        }

    }
}
