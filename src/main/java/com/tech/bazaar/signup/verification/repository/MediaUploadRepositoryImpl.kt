/*
 * Uploads one image file to the verification service as a multipart form part and exposes the
 * service's response through a cold flow.
 */
package com.tech.bazaar.signup.verification.repository

import com.tech.bazaar.signup.verification.api.remote.VerificationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.upload.model.MediaUploadResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class DefaultMediaUploadRepository(private val apiService: VerificationService) : MediaUploadRepository {

    override fun uploadMedia(file: File): Flow<MediaUploadResponse> {
        // The upload runs only when the flow is collected, and each new collection repeats it.
        return flow {
            val requestFile: RequestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            // The form field is named image, and the file's own name is sent as the filename.
            val filePart: MultipartBody.Part = MultipartBody.Part.createFormData(
                "image",
                file.name,
                requestFile
            )

            val uploadType = "shop"
            // An exception from this call reaches the collector, and nothing is emitted.
            val response = apiService.uploadDocumentImage(filePart, uploadType)
            emit(response)
        }
    }
}
