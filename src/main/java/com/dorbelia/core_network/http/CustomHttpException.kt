/*
 * Turns a failed Retrofit response into an unchecked exception with a code and message taken from
 * its JSON error body. The body is read once, at construction; when parsing fails, the HTTP status
 * code or status message is used instead.
 */
package com.dorbelia.core_network.http

import org.json.JSONObject
import org.json.simple.JSONArray
import org.json.simple.parser.JSONParser
import retrofit2.Response

open class CustomHttpException(private val response: Response<*>) : RuntimeException() {
    private val errorJson: String?
    private val customCode: Int
    private val customMessage: String?

    init {
        errorJson = response.errorBody()?.string()
        customCode = getErrorCode(errorJson)
        customMessage = getErrorMessage(errorJson)
    }

    override val message: String
        get() {
            // For code 401 and message "Bad token" this yields "HTTP 401 Bad token".
            return "HTTP $customCode $customMessage"
        }

    fun code(): Int {
        return customCode
    }

    fun message(): String? {
        return customMessage
    }

    private fun getErrorMessage(rawJson: String?): String? {
        return try {
            val jsonObject = JSONParser().parse(rawJson) as org.json.simple.JSONObject


            var msg: String? = jsonObject["message"] as String?

            // Fall back to the first entry of "errors" when no message is given
            if (msg.isNullOrBlank()) {
                // With {"message":"","errors":["Bad input"]} the result is "Bad input"; a missing
                // or empty errors array throws and falls back to response.message().
                val jsonArray = jsonObject["errors"] as JSONArray
                msg = jsonArray[0] as String
            }

            msg

        } catch (e: Exception) {
            response.message()
        }
    }

    private fun getErrorCode(rawJson: String?): Int {
        return try {
            val jsonObject = JSONObject(rawJson)
            jsonObject.getInt("code")
        } catch (e: Exception) {
            response.code()
        }
    }
}
