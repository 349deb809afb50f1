/*
 * Decides whether a feature key is enabled by checking stored config tags in order: global lists,
 * then warehouse entries, then rider-phone entries, returning true on the first match.
 */
package com.tech.bazaar.shipper.config.repo

import com.tech.bazaar.shipper.config.model.ConfigType
import com.tech.bazaar.shipper.plan_tour.repo.PlanTourRepository2
import com.tech.bazaar.shipper.rider.repo.RiderSessionCache

class FeatureAccessChecker(
    val configService: ConfigRemoteDataSource,
    val bazaarUserService: RiderSessionCache,
    val planTourService: PlanTourRepository2
) : ConfigKeyValidator {
    override fun isKeyAllowed(key:String): Boolean {
        if (configService.getTags(ConfigType.ALLOWED_FEATURES.id)
                .contains(key) || configService.getTags(ConfigType.FEATURE_NAME.id).contains(key)
        ) return true

        val currentWarehouse = planTourService.getPlanTour()?.warehouseId ?: ""
        val warehouse = configService.getTags(ConfigType.WAREHOUSE_ID.id)
            .map {
                it.split(",")
            }.find {
                (it.first() == currentWarehouse && it.last() == key)
            }

        if (warehouse?.isNotEmpty() == true)
            return true

        // A phone tag qualifies by substring: it must contain the user's phone, or "" when there
        // is no user, and also contain the key.
        val userPhone = bazaarUserService.getUser()?.phone ?: ""
        configService.getTags(ConfigType.RIDER_PHONE.id)
            .filter {
                it.contains(userPhone)
            }.find { userPhoneNo ->
                userPhoneNo.contains(key)
            }.let { riderPhoneNo->
                if (riderPhoneNo != null)
                    return true
            }
        return false
    }

}
