/*
 * Wraps the remote config and feature-tag calls with analytics logging, keeps fetched tags as
 * ConfigEntity rows read back by numeric type id, and saves and loads a location config as JSON in
 * preferences. Both fetch methods log either a success event or a failure with the HTTP code and
 * an error message, then return the raw response. An exception thrown by a call is logged with
 * code 4001 and rethrown. Loading the location config prefers the encrypted preferences, copies
 * over a value found only in the plain ones, and otherwise returns a fixed default.
 */
package com.tech.bazaar.shipper.config.repo

import com.google.gson.Gson
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.base.DBService
import com.tech.bazaar.shipper.config.model.ConfigEntity
import com.tech.bazaar.shipper.config.model.ConfigEntity_
import com.tech.bazaar.shipper.config.model.ConfigType
import com.tech.bazaar.shipper.config.model.FeatureTaggingResponse
import com.tech.bazaar.shipper.config.model.FetchConfigResponse
import com.tech.bazaar.shipper.config.model.LocationConfigModel
import api.ApiService
import io.grpc.t_2
import org.json.JSONObject
import prefs.AppPrefs
import retrofit2.Response

class ConfigService(
    val configApi: ApiService,
    val preferences: AppPrefs,
    val analytics: AppEvents,
    val dbService: DBService
) : ConfigRemoteDataSource {
    /**
     * The response is returned whether or not it succeeded, so callers must check isSuccessful
     * themselves; only exceptions thrown by the call reach the catch below.
     */
    override suspend fun fetchConfig(keys: String?): Response<FetchConfigResponse> {
        try {
            val riderConfigResponse = configApi.fetchConfig(keys)
            if (riderConfigResponse.isSuccessful && riderConfigResponse.body() != null) {
                val params = HashMap<String, Any?>().apply {
                    put("IsFromBackend", false)
                }
                analytics.sink.post(BaseEvent("api_config_success", params))
            } else {
                val errorBody = riderConfigResponse.errorBody()
                val errorMessage =
                    try {
                        val errorJson = errorBody!!.charStream().readText()
                        val json = JSONObject(errorJson)
                        json.getString("errors")
                    } catch (e: Exception) {
                        "Request fail hogayi, dubaara koshish karein"
                    }
                analytics.logConfigFailure(
                    riderConfigResponse.code(),
                    errorMessage
                )
            }
            return riderConfigResponse
        }catch (e:Exception){
            // 4001 marks a thrown exception rather than an HTTP status, and rethrowing after
            // logging lets the caller still see the failure.
            analytics.logConfigFailure(
                4001,
                e.message.toString()
            )
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Follows the same flow as fetchConfig and posts the same success event name, but with
     * IsFromBackend set to true.
     */
    override suspend fun fetchFeatureTags(): Response<List<FeatureTaggingResponse>> {
        try {
            val response = configApi.fetchFeatureTags()

            if (response.isSuccessful && response.body() != null) {
                val params = HashMap<String, Any?>().apply {
                    put("IsFromBackend", true)
                }
                analytics.sink.post(BaseEvent("api_config_success", params))
            } else {
                val errorBody = response.errorBody()
                val errorMessage =
                    try {
                        val errorJson = errorBody!!.charStream().readText()
                        val json = JSONObject(errorJson)
                        json.getString("errors")
                    } catch (e: Exception) {
                        "Request fail hogayi, dubaara koshish karein"
                    }
                analytics.logConfigFailure(
                    response.code(),
                    errorMessage
                )
            }
            return response
        }catch (e:Exception){
            analytics.logConfigFailure(
                4001,
                e.message.toString()
            )
            e.printStackTrace()
            throw e
        }
    }

    /**
     * The removals and the put run in one transaction, so an exception thrown inside it aborts the
     * whole change.
     */
    override fun saveTags(featureTags: List<ConfigEntity>) = dbService.configBox.store.runInTx {
        // A fetch replaces the stored tags of its types: the feature tags' (even none enabled) those of ALLOWED_FEATURES, the config's the others.
        val fetched = if (featureTags.all { it.type == ConfigType.ALLOWED_FEATURES }) listOf(ConfigType.ALLOWED_FEATURES) else ConfigType.values().toList() - ConfigType.ALLOWED_FEATURES
        // Rows are removed by the same numeric type id that getTags filters on.
        fetched.forEach { dbService.configBox.query().equal(ConfigEntity_.type, it.id.toLong()).build().remove() }
        dbService.configBox.put(featureTags)
    }

    /**
     * Returns the value of every row whose type equals configId; an id with no rows gives an empty
     * list.
     */
    override fun getTags(configId: Int): ArrayList<String> {
        val builder = dbService.configBox.query()
        builder.equal(
            ConfigEntity_.type,
            configId.toLong()
        )
        val query = builder.build()

        val list: List<ConfigEntity> = query.find()

        return list.mapTo(ArrayList()) { it.value }
    }

    override fun saveLocationConfig(
        locationUpdateInterval: LocationConfigModel
    ) {
        try {
            // Any exception here or while writing is printed and swallowed, so a failed save is
            // silent to the caller.
            val encryptedPreferences =
                t_2.L(
                    preferences.context as AppApplication,
                    preferences.masterKey
                )
            val editor = encryptedPreferences.edit()
            // The whole model is stored as one JSON string under the key that getLocationConfig
            // reads.
            editor.putString(
                "LOCATION_CONFIG_PREFERENCE",
                Gson().toJson(
                    locationUpdateInterval
                )
            ).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLocationConfig(): LocationConfigModel {
        val context = preferences.context
        var locationConfig: LocationConfigModel? = null
        try {
            // Both handles are written to the shared AppPrefs fields on every call, so other code
            // reading those fields gets the ones set here.
            AppPrefs.configPreferences = t_2.I(context as AppApplication)
            AppPrefs.encryptedPreferences = t_2.L(context, preferences.masterKey)
            val string =
                AppPrefs.encryptedPreferences.getString("LOCATION_CONFIG_PREFERENCE", "") ?: ""

            // An empty string means nothing is stored in the encrypted preferences; only in that
            // case are the plain preferences consulted.
            if (string.isNotEmpty()) {
                locationConfig = Gson().fromJson(
                    string,
                    LocationConfigModel::class.java
                )
            } else {
                val plainString =
                    AppPrefs.configPreferences.getString("LOCATION_CONFIG_PREFERENCE", "") ?: ""
                if (plainString.isNotEmpty()) {
                    // Move the value kept in the plain preferences into the encrypted ones
                    val editor = AppPrefs.encryptedPreferences.edit()
                    editor.putString(
                        "LOCATION_CONFIG_PREFERENCE",
                        AppPrefs.configPreferences.getString("LOCATION_CONFIG_PREFERENCE", "")
                    )
                    editor.apply()
                    editor.commit()
                    // The model is parsed from the value just written to the encrypted
                    // preferences, so it is the same text that later calls will read.
                    val migrated =
                        AppPrefs.encryptedPreferences.getString("LOCATION_CONFIG_PREFERENCE", "") ?: ""
                    locationConfig = Gson().fromJson(
                        migrated,
                        LocationConfigModel::class.java
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If nothing is stored, parsing yields null, or any step throws, the fixed default is
        // returned, so callers never receive null.
        return locationConfig ?: LocationConfigModel(40, 20, 300)
    }
}
