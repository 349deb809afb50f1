package network

import retrofit2.Response

/**
 * A response with the server's error text and code, as androidx.compose.material.z_2.U reads them
 * from an error body {"errors": "...", "errorCode": "..."}; both are null when there are none.
 */
class ApiResult<out T>(
    val response: Response<out T>,
    val message: String?,
    val errorCode: String?
)
