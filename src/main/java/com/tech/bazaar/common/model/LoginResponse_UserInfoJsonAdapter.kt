/*
 * Converts LoginResponse.UserInfo to and from a JSON object with the keys id, fullName,
 * phoneNumber and nationalId, where phoneNumber maps to the phone property. fromJson reads keys in
 * any order, rejects explicit nulls for every key except nationalId, and clears a mask bit when
 * fullName is read. If fullName arrived, the ordinary constructor is called; otherwise a reflected
 * constructor cached in constructorRef lets fullName take its default.
 */
package com.tech.bazaar.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as MoshiExceptions

class LoginResponse_UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse.UserInfo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "fullName", "phoneNumber", "nationalId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This adapter handles the same String type but is typed as nullable, so a JSON null for
     * nationalId is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nationalId")

    // Cached synthetic constructor, used when a property with a default value is absent
    @Volatile
    private var constructorRef: Constructor<LoginResponse.UserInfo>? = null

    override fun fromJson(reader: JsonReader): LoginResponse.UserInfo {
        var id: String? = null
        var fullName: String? = null
        var phoneNumber: String? = null
        var nationalId: String? = null
        // Bit 1 is cleared once fullName has been read
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 marks an unmatched key, which is skipped along with its value; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("id", "id", reader)

                1 -> {
                    fullName = stringAdapter.fromJson(reader)
                        ?: throw MoshiExceptions.unexpectedNull("fullName", "fullName", reader)
                    // Example: -1 and 2.inv() is -1 and -3, which gives -3.
                    mask = mask and 2.inv()
                }

                // Errors here report the property name phone alongside the JSON name phoneNumber.
                2 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("phone", "phoneNumber", reader)

                // A null for nationalId, whether explicit or from an absent key, is stored without
                // any error.
                3 -> nationalId = nullableStringAdapter.fromJson(reader)

                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // A mask of -3 means fullName was read as non-null, so the cast holds; id and phoneNumber
        // are still checked in case they were absent.
        if (mask == -3) {
            return LoginResponse.UserInfo(
                id = id
                    ?: throw MoshiExceptions.missingProperty("id", "id", reader),
                fullName = fullName as String,
                phone = phoneNumber
                    ?: throw MoshiExceptions.missingProperty("phone", "phoneNumber", reader),
                nationalId = nationalId,
            )
        }

        val localConstructor: Constructor<LoginResponse.UserInfo> = constructorRef
            ?: LoginResponse.UserInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                MoshiExceptions.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The mask still has bit 1 set, so the default-argument constructor uses the default for
        // fullName in place of the null passed; the last null fills the marker parameter.
        return localConstructor.newInstance(
            id
                ?: throw MoshiExceptions.missingProperty("id", "id", reader),
            fullName,
            phoneNumber
                ?: throw MoshiExceptions.missingProperty("phone", "phoneNumber", reader),
            nationalId,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse.UserInfo?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, v.id)
        writer.name("fullName")
        stringAdapter.toJson(writer, v.fullName)
        writer.name("phoneNumber")
        // The phone property is written under the key phoneNumber, matching how fromJson reads it.
        stringAdapter.toJson(writer, v.phone)
        writer.name("nationalId")
        nullableStringAdapter.toJson(writer, v.nationalId)
        writer.endObject()
    }

    /**
     * The capacity 44 is the length of GeneratedJsonAdapter(LoginResponse.UserInfo): 20 + 1 + 22 +
     * 1.
     */
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter").append('(').append("LoginResponse.UserInfo").append(')') }
}
