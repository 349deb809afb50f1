/*
 * Declares the Retrofit endpoints for verification: a multipart document image upload and a store
 * verification submission.
 */
package com.tech.bazaar.signup.verification.api.remote

import app.upload.model.MediaUploadResponse
import app.upload.model.SignupVerificationRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface VerificationService {

    /**
     * The entity argument fills the {entity} path segment, and the image is sent as one multipart
     * part.
     */
    @Multipart
    @POST("/v1/admin/document/image/{entity}")
    suspend fun uploadDocumentImage(
        @Part image: MultipartBody.Part,
        @Path("entity") entity: String
    ): MediaUploadResponse

    /**
     * Sends a list of requests as the body and returns Any, so callers get no typed response.
     */
    @POST("/v1/customer/store/verify")
    suspend fun verify(@Body signupVerificationRequest: List<SignupVerificationRequest>): Any
}
