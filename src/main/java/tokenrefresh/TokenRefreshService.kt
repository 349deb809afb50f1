package tokenrefresh

import com.dorbelia.core_network.token.RefreshTokenRequest
import com.dorbelia.core_network.token.RefreshTokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The identity backend's token refresh. A refused refresh throws retrofit2.HttpException.
 */
interface TokenRefreshService {
    @POST("v1/session/refresh")
    suspend fun refresh(@Body request: RefreshTokenRequest): RefreshTokenResponse
}
