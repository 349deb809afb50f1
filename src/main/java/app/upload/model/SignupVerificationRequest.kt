/*
 * Gson request body for a verification result. Every field defaults to null, so a caller sets only
 * the ones it needs, such as rejectReason or the coordinates.
 */
package app.upload.model

import com.google.gson.annotations.SerializedName

data class SignupVerificationRequest(
    @SerializedName("verificationStatus")
    val verificationStatus: String? = null,

    @SerializedName("storeId")
    val storeId: String? = null,

    @SerializedName("imageId")
    val imageId: String? = null,

    @SerializedName("rejectReason")
    val rejectReason: String? = null,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("longitude")
    val longitude: Double? = null
)
