/*
 * Adapts LoginApiService calls onto an injected LoginRepository2. Validation and session requests
 * pass straight through and return the Retrofit response unchanged. The force-update check asks
 * for two named config keys in one comma-separated string and reduces the result to a nullable
 * body.
 */
package com.tech.bazaar.shipper.login.repo

import com.tech.bazaar.shipper.login.model.ForceUpdateResponse
import com.tech.bazaar.shipper.login.model.LoginResponse
import com.tech.bazaar.shipper.login.model.SessionModel
import com.tech.bazaar.shipper.login.model.SessionResponseModel
import com.tech.bazaar.shipper.login.model.ValidateRequestModel
import retrofit2.Response

class LoginRepository(private val service: LoginRepository2) : LoginApiService {
    override suspend fun validateUser(
        reqData: ValidateRequestModel,
        mobile: String
    ): Response<LoginResponse> {
        return service.validateSession(reqData, mobile)
    }

    override suspend fun createSession(reqData: SessionModel): Response<SessionResponseModel> {
        return service.getSession(reqData)
    }
    override suspend fun checkForceUpdate(): ForceUpdateResponse? {
        return try {
            // Joins to "min_allowed_version,blocked_versions", the single fields argument the
            // service expects.
            val keysString = listOf("min_allowed_version", "blocked_versions").joinToString(",")
            val response = service.checkForceUpdate(
                keysString
            )
            if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
