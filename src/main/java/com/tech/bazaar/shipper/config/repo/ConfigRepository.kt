/*
 * Loads remote configuration, persists it through the data source and hands stored values back to
 * callers. hasCachedConfig requests the named config fields, then splits the response two ways.
 * The first entries of radius and the two time intervals become a LocationConfigModel, while the
 * string lists and the remaining first numbers become typed ConfigEntity rows saved in one batch.
 * clearCache fetches feature tags and saves only the enabled ones as ALLOWED_FEATURES entities.
 * Both suspend methods return true only once a non-null successful body has been saved, and false
 * on any failure or exception.
 */
package com.tech.bazaar.shipper.config.repo

import com.tech.bazaar.shipper.config.model.ConfigEntity
import com.tech.bazaar.shipper.config.model.ConfigType
import com.tech.bazaar.shipper.config.model.FetchConfigResponse
import com.tech.bazaar.shipper.config.model.LocationConfigModel

class ConfigRepository(
    private val dataSource: ConfigRemoteDataSource
) : ConfigLocalDataSource {

    override fun getLocationConfig(): LocationConfigModel? {
        return dataSource.getLocationConfig()
    }

    override suspend fun hasCachedConfig(): Boolean {
        return try {
            // The keys are joined with commas, giving "radius,timeInterval,...". The order differs
            // from the adapter's table, which has no effect because the adapter matches keys by
            // name.
            val fields = listOf(
                "radius", "timeInterval", "fastestTimeInterval","test_access_riders", "test_access_warehouse_ids",
                "full_access_features", "attendanceRadius", "geofencing_distance",
                "displacement_distance_min", "displacement_distance_max", "accuracy_min"
            ).joinToString(",")
            val response = dataSource.fetchConfig(fields)
            // A non-2xx response or an empty body returns false without touching anything already
            // stored.
            if (response.isSuccessful && response.body() != null) {
                val config = response.body()
                // The location config is saved before the tags, so if cacheResponseEntities
                // throws, the location config stays saved and the method still returns false.
                saveRadiusSettings(config)
                cacheResponseEntities(config)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun cacheResponseEntities(response: FetchConfigResponse?) {
        val riders = response?.testAccessRiders ?: emptyList()
        val warehouses = response?.testAccessWarehouseIds ?: emptyList()
        val features = response?.fullAccessFeatures ?: emptyList()
        // Each number uses only the list's first element, truncated by toInt. For example, [499.9,
        // 600.0] stores "499". An empty list falls back to the default, 500 here.
        val radius = response?.attendanceRadius?.firstOrNull()?.toInt() ?: 500
        val geofencingDistance = response?.geofencingDistance?.firstOrNull()?.toInt() ?: 100
        val displacementDistanceMin = response?.displacementDistanceMin?.firstOrNull()?.toInt() ?: 10
        val displacementDistanceMax = response?.displacementDistanceMax?.firstOrNull()?.toInt() ?: 200
        val accuracyMin = response?.accuracyMin?.firstOrNull()?.toInt() ?: 1000

        // Riders, warehouses and features come first, then exactly five numeric entries stored as
        // decimal strings. The batch therefore holds at least five entities even when every list
        // is empty.
        val entities = mutableListOf<ConfigEntity>()
        entities.addAll(riders.map { ConfigEntity(value = it, type = ConfigType.RIDER_PHONE) })
        entities.addAll(warehouses.map { ConfigEntity(value = it, type = ConfigType.WAREHOUSE_ID) })
        entities.addAll(features.map { ConfigEntity(value = it, type = ConfigType.FEATURE_NAME) })
        entities.add(ConfigEntity(value = radius.toString(), type = ConfigType.ATTENDACE_RADIUS))
        entities.add(ConfigEntity(value = geofencingDistance.toString(), type = ConfigType.GEOFENCING_RADIUS))
        entities.add(ConfigEntity(value = displacementDistanceMin.toString(), type = ConfigType.DISPLACEMENT_DISTANCE_MIN))
        entities.add(ConfigEntity(value = displacementDistanceMax.toString(), type = ConfigType.DISPLACEMENT_DISTANCE_MAX))
        entities.add(ConfigEntity(value = accuracyMin.toString(), type = ConfigType.ACCURACY_MIN))
        dataSource.saveTags(entities)
    }

    private fun saveRadiusSettings(response: FetchConfigResponse?) {
        // radius is the minimal displacement between updates, not a geofence. The defaults are 300, 40 and 20.
        val radius = response?.radius?.firstOrNull()?.toInt() ?: 300
        val timeInterval = response?.timeInterval?.firstOrNull()?.toInt() ?: 40
        val fastestTimeInterval = response?.fastestTimeInterval?.firstOrNull()?.toInt() ?: 20

        // The arguments are positional, so the order timeInterval, fastestTimeInterval, radius
        // must match the constructor's parameter order.
        dataSource.saveLocationConfig(
            LocationConfigModel(
                timeInterval,
                fastestTimeInterval,
                radius
            )
        )

    }

    /**
     * The id goes unchanged to getTags.
     */
    override fun getFeatureNames(id: Int): List<String> {
        return dataSource.getTags(id)
    }

    override suspend fun clearCache(): Boolean {
        return try {
            val response = dataSource.fetchFeatureTags()
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()
                val entities = mutableListOf<ConfigEntity>()
                entities.addAll(
                    body?.filter { it.isEnabled }?.map {
                        ConfigEntity(value = it.name, type = ConfigType.ALLOWED_FEATURES)
                    } ?: emptyList()
                )
                dataSource.saveTags(entities)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            // Exceptions thrown by saveTags also end up here and yield false.
            false
        }
    }
}
