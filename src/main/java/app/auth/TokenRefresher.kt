/*
 * Renews the session by sending the stored phone and refresh token to the renew endpoint, then
 * stores a user rebuilt with the returned tokens. renew returns the new token on success and null
 * on a handled failure. It raises RefreshTokenExpiredException when handleRenewError sees a 403.
 * handleRenewError parses the error body, logs a failure event with the HTTP code, and on 403
 * posts forced-logout events before throwing. Analytics events go out through AppEvents before the
 * call and after each outcome.
 */
package app.auth

import api.ApiService
import app.facade.RepoManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.analytics.UIEvent
import com.tech.bazaar.shipper.base.TaggedLogger
import com.tech.bazaar.shipper.base.model.ErrorResponse
import com.tech.bazaar.shipper.login.model.LoginResponse
import com.tech.bazaar.shipper.login.model.RenewTokenModel
import com.tech.bazaar.shipper.network.RefreshTokenExpiredException
import com.tech.bazaar.shipper.rider.model.BazaarUser
import java.io.IOException
import javax.inject.Inject
import dagger.Lazy
import javax.inject.Singleton
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

@Singleton
class TokenRefresher @Inject
/**
 * The Lazy providers delay creating ApiService and RepoManager until renew first uses them.
 */
internal constructor(private val apiService: Lazy<ApiService>, private val repoManager: Lazy<RepoManager>, private val events:AppEvents) {

    private val logger = TaggedLogger(TokenRefresher::class.java.simpleName)

    @Throws(RefreshTokenExpiredException::class)
    fun renew(): String? {

        val repo = repoManager.get()
        val currentUser = repo.user
        // A missing user, phone or refresh token becomes an empty string, and the request is still
        // sent.
        val phone = currentUser?.phone ?: ""
        val refreshToken = repo.user?.refreshToken ?: ""
        events.sink.post(BaseEvent("api_token_renew_call", HashMap()))

        try {
            val response = apiService.get().renewToken(RenewTokenModel(
                phone,
                refreshToken
            )).execute()

            // A failed reply goes to handleRenewError, which throws on 403 or returns so that
            // renew yields null.
            if (!response.isSuccessful) {
                handleRenewError(response)
                return null
            }

            val loginResponse = response.body()
            if (loginResponse != null) {
                val user = repo.user

                // The stored user is only replaced when one exists
                user?.run {
                    // Only the token, its expiry and the refresh token come from the response. The other
                    // fields are copied from the stored user.
                    repo.user = BazaarUser(
                        userId,
                        firstName,
                        lastName,
                        this.phone,
                        company,
                        email,
                        loginResponse.token,
                        null,
                        loginResponse.expiresAt,
                        attendanceTime
                    ).apply {
                        // The unqualified refreshToken here is the local read at the start, so an
                        // empty refresh token in the response keeps the one that was sent; for
                        // example, response "" and sent "r1" leave "r1".
                        this.refreshToken = loginResponse.refreshToken.takeIf { it.isNotEmpty() }
                            ?: refreshToken
                    }
                }
            } else {
                // A successful reply with no body is handled like an error reply.
                handleRenewError(response)
                return null
            }
            events.logTokenRenewSuccess()
            // The caller checks this token for emptiness before re-authorizing. It is returned
            // even when no stored user existed and nothing was saved.
            return loginResponse.token
        }
        catch (error: HttpException){
            val localResponse=error.response()
            val rawResponse = localResponse?.raw()

            // Only HTTP 500 failures are logged here; any other HttpException falls through to
            // return null.
            if (rawResponse?.code == 500){
                events.logTokenRenewFailure(4001,"Renew Http Exception: "+(error.message ?:""))
            }
        }
        catch (error: IOException){
            events.logTokenRenewFailure(4001,"Renew IO Exception: "+(error.message ?:""))

        }
        return null
    }

    // Throws only for a 403 reply; every other status is logged and the method returns normally.
    @Throws(RefreshTokenExpiredException::class)
    private fun handleRenewError(response: Response<LoginResponse>) {

        var errorResponse: ErrorResponse? = null
        val gson = Gson()
        val newError = response.errorBody()
        try {
            val t = object : TypeToken<ErrorResponse>() {}.type
            errorResponse = gson.fromJson<ErrorResponse>(newError?.charStream(), t)
        } catch (e: Exception) {
        }

            logger.log.info("Error Code: 0")
            var orignalErrorMessage = ""
            var errorCode = response.raw().code
            try{
                orignalErrorMessage = JSONObject(newError!!.charStream().readText()).getString("errors")
            }catch (error:Exception){
                orignalErrorMessage="Request fail hogayi, dubaara koshish karein"
            }
            events.logTokenRenewFailure(errorCode, "Renew Custom Exception: $orignalErrorMessage")

            if (response.raw().code == 403) {
                logger.log.info("User session against refresh token was not found.")
                // Both events are posted before the throw, because the exception ends the call.
                events.sink.post(UIEvent("forced_logout_popup", null))

                var params = HashMap<String, Any>().apply {
                    put("ErrorCode", 1002)
                    put("ErrorMessage", "User session against refresh token was not found.")
                    put("ApiCode",0)
                }
                events.sink.post(BaseEvent("api_refresh_token_expired_forced_logout", params))
                throw RefreshTokenExpiredException()
            }
    }
}
