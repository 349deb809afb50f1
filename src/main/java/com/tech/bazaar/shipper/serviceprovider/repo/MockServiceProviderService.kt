/*
 * Returns nearby service providers from a local store, filling the store from the API the first
 * time it is found empty. findNearby reads the store, and only when it is empty does it call
 * fetchServiceProviders, put the result and read the store again. Any Exception raised while
 * fetching is caught and logged instead of reaching the caller, and an empty list is returned.
 */
package com.tech.bazaar.shipper.serviceprovider.repo

import api.ApiService
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProvider
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProviderEntity
import org.json.JSONObject

class MockServiceProviderService(
    private val appEvents: AppEvents,
    private val dbService: DBService,
    private val apiService: ApiService
) : ServiceProviderNearbyFinder {

    // Serves the stored providers if any, otherwise fetches and stores them first.
    override suspend fun findNearby(dsp: ServiceProvider, lat: Double, lng: Double): List<ServiceProviderEntity> {
        // Once anything is stored, it is returned for every dsp, lat and lng, so the API is not
        // called again.
        if (dbService.serviceProviderBox.getAll().isNotEmpty()) {
            return dbService.serviceProviderBox.getAll()
        }
        dbService.serviceProviderBox.put(fetchServiceProviders(dsp, lat, lng))
        return dbService.serviceProviderBox.getAll()
    }

    private suspend fun fetchServiceProviders(dsp: ServiceProvider, lat: Double, lng: Double): List<ServiceProviderEntity> {
        return try {
            val response = apiService.getServiceProviders(dsp, lat, lng)

            if (response.isSuccessful && response.body() != null) {
                val list = response.body()!!.serviceProviders
                appEvents.serviceProviderReceivedEvent(dsp, lat, lng, list.size)
                list.map {
                    ServiceProviderEntity(shopName = it.shopName, latitude = it.latitude, longitude = it.longitude)
                }
            } else {
                val code = response.raw().code
                val errorMessage = try {
                    // If the error body is absent, is not JSON or has no errors string, the fixed
                    // fallback message is logged.
                    JSONObject(response.errorBody()!!.charStream().readText()).getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }

                appEvents.serviceProviderFetchedErrorEvent(dsp, lat, lng, code, errorMessage)

                emptyList()
            }

        } catch (e: Exception) {
            appEvents.serviceProviderFetchedExceptionEvent(dsp, lat, lng, e.message ?: "Exception")
            emptyList()
        }
    }
}
