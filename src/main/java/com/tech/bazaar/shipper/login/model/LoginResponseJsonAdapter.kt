/*
 * Reads and writes LoginResponse JSON by matching keys to local slots, then builds the object once
 * the whole JSON object has been consumed. Required fields are checked twice: an explicit JSON
 * null throws inside the key loop, and an absent key throws at construction. A bit mask records
 * whether the defaulted expiresAt was seen, which picks either the plain constructor or Kotlin's
 * default-argument constructor; the latter is found by reflection and cached.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson, so reordering keys
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "legacyToken", "userInfo", "refreshToken", "expiresAt")

    /**
     * This one non-null String adapter is also used for refreshToken and expiresAt, since all
     * three are plain strings.
     */
    private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    private val legacyTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "legacyToken"
    )

    private val userInfoAdapter: JsonAdapter<LoginResponse.UserInfo> = moshi.adapter(LoginResponse.UserInfo::class.java, emptySet(), "userInfo")

    /**
     * Caches the default-argument constructor. Concurrent first calls may each do the lookup, and
     * any of them stores an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LoginResponse>? = null
    override fun fromJson(reader: JsonReader): LoginResponse {
        var token: String? = null
        var legacyToken: String? = null
        var userInfo: LoginResponse.UserInfo? = null
        var refreshToken: String? = null
        var expiresAt: String? = null
        // Every bit starts set, which means "use the default". Only bit 4, the fifth constructor
        // parameter expiresAt, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = tokenAdapter.fromJson(reader)
                    if (token == null) throw Util.unexpectedNull("token", "token", reader)
                }

                1 -> {
                    legacyToken = legacyTokenAdapter.fromJson(reader)
                }

                2 -> {
                    userInfo = userInfoAdapter.fromJson(reader)
                    if (userInfo == null) throw Util.unexpectedNull("userInfo",
                        "userInfo", reader)
                }

                3 -> {
                    refreshToken = tokenAdapter.fromJson(reader)
                    if (refreshToken == null) throw Util.unexpectedNull("refreshToken",
                        "refreshToken", reader)
                }

                4 -> {
                    expiresAt = tokenAdapter.fromJson(reader)
                    if (expiresAt == null) throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                    // Clearing bit 4 turns -1 into 0xffffffef (-17), the value checked after the
                    // loop.
                    mask0 = mask0 and 0x00000010.inv()
                }

                -1 -> {
                    // Unknown keys are consumed and ignored so the reader stays aligned on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -17 means expiresAt arrived, so the plain constructor is used. With no
        // expiresAt the mask stays -1, and the other branch lets Kotlin apply its empty-string
        // default.
        return if (mask0 == 0xffffffef.toInt()) {
            LoginResponse(
                token = token ?: throw Util.missingProperty("token", "token", reader), legacyToken = legacyToken,
                userInfo = userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader), refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader), expiresAt = expiresAt!!
            ) // safe because it's checked at the mask0
        } else {
            val localConstructor: Constructor<LoginResponse> = this@LoginResponseJsonAdapter.constructorRef ?: LoginResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, LoginResponse.UserInfo::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this@LoginResponseJsonAdapter.constructorRef = it
            }
            // Arguments follow the declared constructor order, then the mask, then null for the
            // marker parameter. expiresAt is null here and is ignored because its mask bit is set.
            localConstructor.newInstance(
                token ?: throw Util.missingProperty("token", "token", reader),
                legacyToken,
                userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
                refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
                    reader),
                expiresAt,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes all five keys in declaration order, and a null legacyToken is handed to its
     * adapter rather than rejected.
     */
    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        tokenAdapter.toJson(writer, value.token)
        writer.name("legacyToken")
        legacyTokenAdapter.toJson(writer, value.legacyToken)
        writer.name("userInfo")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.name("refreshToken")
        tokenAdapter.toJson(writer, value.refreshToken)
        writer.name("expiresAt")
        tokenAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    /**
     * The capacity of 35 equals the length of GeneratedJsonAdapter(LoginResponse).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
    }
}
