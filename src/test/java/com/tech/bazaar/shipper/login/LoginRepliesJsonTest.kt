/*
 * Checks how a plain Moshi reads and writes the two login replies: the session reply with its
 * mfaSteps and their fallbacks, and the login reply with its tokens and userInfo. Each test builds
 * an adapter from the one shared Moshi and feeds it a literal JSON string. The tests check the
 * defaults for absent fields and that a required field, whether missing or null, raises a
 * JsonDataException naming that field.
 */
package com.tech.bazaar.shipper.login

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.tech.bazaar.shipper.login.model.LoginResponse
import com.tech.bazaar.shipper.login.model.SessionResponseModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login job's replies, read as Moshi reads them: through the written-out @JsonClass adapters. */
class LoginRepliesJsonTest {

    /**
     * No KotlinJsonAdapterFactory is added, so each model class is read only through its own
     * adapter.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun sessionReplyParsesStepsAndDefaultsAbsentFields() {
        val adapter = moshi.adapter(SessionResponseModel::class.java)
        // The unknown extra field is skipped, token falls back to an empty string and state to
        // null, and each step's fallbacks are read into fallbackList.
        val reply = adapter.fromJson(
            """{"mfaSteps":[{"name":"password","fallbacks":[{"name":"otp"}]}],"extra":1}"""
        )!!
        assertEquals("", reply.token)
        assertNull(reply.state)
        assertEquals("password", reply.mfaStepsList.single().name)
        assertEquals("otp", reply.mfaStepsList.single().fallbackList.single().name)
        // Writing the reply back uses the JSON name mfaSteps, not the property name mfaStepsList.
        assertTrue(adapter.toJson(reply).contains("\"mfaSteps\""))
    }

    @Test
    fun sessionReplyWithoutStepsFailsWithTheAdapterError() {
        val error = assertThrows(JsonDataException::class.java) {
            // A reply that has only token lacks mfaSteps, which the adapter treats as required;
            // the message is passed to assertTrue so that a failure shows it.
            moshi.adapter(SessionResponseModel::class.java).fromJson("""{"token":"t"}""")
        }
        assertTrue(error.message!!, error.message!!.contains("mfaSteps"))
    }

    @Test
    fun loginReplyParsesUserAndTokens() {
        // legacyToken may be null, the absent expiresAt defaults to an empty string, and the JSON
        // field phoneNumber is read into userInfo.phone.
        val reply = moshi.adapter(LoginResponse::class.java).fromJson(
            """{"token":"a","legacyToken":null,"refreshToken":"r","userInfo":{"id":"7","fullName":"Ali",
               "phoneNumber":"03001234567","nationalId":"n","countryCode":"PK","accountStatus":"active"}}"""
        )!!
        assertEquals("a", reply.token)
        assertEquals("r", reply.refreshToken)
        assertEquals("", reply.expiresAt)
        assertEquals("03001234567", reply.userInfo.phone)
    }

    @Test
    fun loginReplyWithNullTokenFailsWithTheAdapterError() {
        val error = assertThrows(JsonDataException::class.java) {
            // token is non-null in the model, so the explicit null fails before the empty userInfo
            // is read.
            moshi.adapter(LoginResponse::class.java).fromJson(
                """{"token":null,"refreshToken":"r","userInfo":{}}"""
            )
        }
        assertTrue(error.message!!, error.message!!.contains("token"))
    }
}
