/*
 * Wraps the session API calls with analytics. A successful response posts a timed event with the
 * elapsed milliseconds. A non-2xx response logs a failure with the HTTP code and an error message
 * read from the body. A thrown exception logs a failure with code 4001 and is rethrown. The
 * response itself is returned unchanged, so callers still see its status. Force-update checks go
 * to a separate ApiService with no analytics.
 */
package com.tech.bazaar.shipper.login.repo

import api.ApiService
import api.SessionApi
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.login.model.ForceUpdateResponse
import com.tech.bazaar.shipper.login.model.LoginResponse
import com.tech.bazaar.shipper.login.model.SessionModel
import com.tech.bazaar.shipper.login.model.SessionResponseModel
import com.tech.bazaar.shipper.login.model.ValidateRequestModel
import org.json.JSONObject
import retrofit2.Response
import java.util.HashMap

class LoginService(
    private val forceUpdateApi: ApiService,
    private val sessionApi: SessionApi,
    private val analytics: AppEvents
) : LoginRepository2 {
    override suspend fun validateSession(
        reqData: ValidateRequestModel,
        mobile: String
    ): Response<LoginResponse> {
        return try {
            // The clock starts before the network call, so the time includes the full round trip;
            // for example, a start at 1000 and a finish at 1250 records 250.
            val startTime = System.currentTimeMillis()
            val res = sessionApi.validateSession(reqData)
            if (res.isSuccessful) {
                val apiTimeTaken = System.currentTimeMillis() - startTime
                val params = HashMap<String, Any?>()
                params["ApiTimeTaken"] = apiTimeTaken
                val event = BaseEvent("on_login_success", params)
                analytics.sink.post(event)
            } else {
                val code = res.raw().code
                val errorBody = res.errorBody()
                val errormsg = try {
                    // Expects a JSON object with a string "errors" field. A null body (thrown by
                    // !!), non-JSON text or a missing field all drop to the fixed fallback
                    // message.
                    val error = errorBody!!.charStream().readText()
                    val json = JSONObject(error)
                    json.getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                analytics.logLoginFailure(
                    phoneNumber = mobile,
                    errorCode = code,
                    errorMessage = errormsg
                )
            }
            // The return sits inside the try, so an exception raised while posting analytics is
            // also caught below, logged as 4001 and rethrown.
            return res
        } catch (e: Exception) {
            analytics.logLoginFailure(
                phoneNumber = mobile,
                errorCode = 4001,
                errorMessage = e.message ?: ""
            )
            // Rethrowing keeps the original exception for the caller; the log call above only
            // records it.
            throw e
        }

    }

    override suspend fun checkForceUpdate(fields: String): Response<ForceUpdateResponse> {
        return forceUpdateApi.checkForceUpdate(fields)
    }

    override suspend fun getSession(reqData: SessionModel): Response<SessionResponseModel> {
        return try {
            val startTime = System.currentTimeMillis()
            val res = sessionApi.getSession(reqData)
            if (res.isSuccessful) {
                val apiTimeTaken = System.currentTimeMillis() - startTime
                val params = HashMap<String, Any?>()
                params["ApiTimeTaken"] = apiTimeTaken
                val event = BaseEvent("on_get_session_success", params)
                analytics.sink.post(event)
            } else {
                // The request's username is sent to analytics as the phone number for session
                // failures.
                val mobile = reqData.username
                val code = res.raw().code
                val errorBody = res.errorBody()
                val errormsg = try {
                    val error = errorBody!!.charStream().readText()
                    val json = JSONObject(error)
                    json.getString("errors")
                } catch (e: Exception) {
                    "Request fail hogayi, dubaara koshish karein"
                }
                analytics.logGetSessionFailure(
                    phoneNumber = mobile,
                    errorCode = code,
                    errorMessage = errormsg
                )
            }
            return res
        } catch (e: Exception) {
            analytics.logLoginFailure(
                phoneNumber = reqData.username,
                errorCode = 4001,
                errorMessage = e.message ?: ""
            )
            // As in validateSession, the caller receives the original exception after the failure
            // is logged.
            throw e
        }

    }
}
