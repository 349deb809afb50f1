/*
 * Converts LoginResponse to and from a JSON object with the keys token, userInfo, refreshToken and
 * expiresAt. fromJson collects values in any key order, using one shared String adapter and a
 * UserInfo adapter from the Moshi instance, and tracks in a bit mask whether expiresAt arrived. If
 * expiresAt is present, the ordinary constructor is called; if it is absent, a reflected
 * constructor cached in constructorRef lets expiresAt take its default. toJson writes the four
 * keys in a fixed order.
 */
package com.tech.bazaar.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as MoshiExceptions

class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {

    /**
     * The order of these names fixes the indices 0 to 3 that selectName returns below, so
     * reordering them would send values to the wrong variables.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "userInfo", "refreshToken", "expiresAt")

    /**
     * This adapter is shared by token, refreshToken and expiresAt; a JSON null comes back as null,
     * which each caller rejects.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    private val userInfoAdapter: JsonAdapter<LoginResponse.UserInfo> =
        moshi.adapter(LoginResponse.UserInfo::class.java, emptySet(), "userInfo")

    // Cached synthetic constructor, used when a property with a default value is absent
    @Volatile
    private var constructorRef: Constructor<LoginResponse>? = null

    override fun fromJson(reader: JsonReader): LoginResponse {
        var token: String? = null
        var userInfo: LoginResponse.UserInfo? = null
        var refreshToken: String? = null
        var expiresAt: String? = null
        // Bit 3 is cleared once expiresAt has been read
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 marks a key not in options, and that key is skipped along with its
            // value; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull, while an absent key fails only
                // after the loop, with missingProperty.
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("token", "token", reader)

                1 -> userInfo = userInfoAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("userInfo", "userInfo", reader)

                2 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("refreshToken", "refreshToken", reader)

                3 -> {
                    expiresAt = stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("expiresAt", "expiresAt", reader)
                    // Example: -1 and 8.inv() is -1 and -9, which gives -9.
                    mask = mask and 8.inv()
                }

                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // A mask of -9 means expiresAt was read as non-null, so the cast cannot fail and the plain
        // constructor is enough.
        if (mask == -9) {
            return LoginResponse(
                token = token
                    ?: throw MoshiExceptions.missingProperty("token", "token", reader),
                userInfo = userInfo
                    ?: throw MoshiExceptions.missingProperty("userInfo", "userInfo", reader),
                refreshToken = refreshToken
                    ?: throw MoshiExceptions.missingProperty("refreshToken", "refreshToken", reader),
                expiresAt = expiresAt as String,
            )
        }

        val localConstructor: Constructor<LoginResponse> = constructorRef
            ?: LoginResponse::class.java.getDeclaredConstructor(
                String::class.java,
                LoginResponse.UserInfo::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                MoshiExceptions.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The mask still has bit 3 set, which tells Kotlin's default-argument constructor to use
        // the default for expiresAt instead of the null passed; the last null fills the marker
        // parameter.
        return localConstructor.newInstance(
            token
                ?: throw MoshiExceptions.missingProperty("token", "token", reader),
            userInfo
                ?: throw MoshiExceptions.missingProperty("userInfo", "userInfo", reader),
            refreshToken
                ?: throw MoshiExceptions.missingProperty("refreshToken", "refreshToken", reader),
            expiresAt,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, v.token)
        writer.name("userInfo")
        userInfoAdapter.toJson(writer, v.userInfo)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, v.refreshToken)
        writer.name("expiresAt")
        stringAdapter.toJson(writer, v.expiresAt)
        writer.endObject()
    }

    /**
     * The capacity 35 is the length of GeneratedJsonAdapter(LoginResponse): 20 + 1 + 13 + 1.
     */
    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter").append('(').append("LoginResponse").append(')') }
}
