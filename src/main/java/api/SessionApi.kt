package api

import com.tech.bazaar.shipper.login.model.LoginResponse
import com.tech.bazaar.shipper.login.model.SessionModel
import com.tech.bazaar.shipper.login.model.SessionResponseModel
import com.tech.bazaar.shipper.login.model.ValidateRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The login session: a session is opened for a phone number, then validated with the secret.
 */
interface SessionApi {
    @POST("/v1/session")
    suspend fun getSession(@Body reqData: SessionModel): Response<SessionResponseModel>

    @POST("/v1/session/validate")
    suspend fun validateSession(@Body reqData: ValidateRequestModel): Response<LoginResponse>
}
