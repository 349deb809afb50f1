/*
 * Converts LoginResponse.UserInfo to and from JSON with no defaults, so all six keys must appear
 * with non-null string values. A key loop fills nullable locals and throws on explicit nulls. The
 * constructor call afterwards throws for any key never seen. One shared String adapter serves
 * every field.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResponse_UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse.UserInfo>() {
    /**
     * selectName returns a key's position in this list, so entry 2, phoneNumber, lands in the
     * branch that fills the phone property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fullName", "phoneNumber", "nationalId", "countryCode", "accountStatus")

    /**
     * This adapter is shared by all six fields, even though the lookup names only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Repeated keys are accepted and the last value wins, because each branch simply overwrites
     * its local.
     */
    override fun fromJson(reader: JsonReader): LoginResponse.UserInfo {
        var id: String? = null
        var fullName: String? = null
        var phoneNumber: String? = null
        var nationalId: String? = null
        var countryCode: String? = null
        var accountStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    fullName = stringAdapter.fromJson(reader)
                    if (fullName == null) throw Util.unexpectedNull("fullName",
                        "fullName", reader)
                }

                2 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    // The error names both the Kotlin property (phone) and the JSON key
                    // (phoneNumber), since they differ.
                    if (phoneNumber == null) throw Util.unexpectedNull("phone",
                        "phoneNumber", reader)
                }

                3 -> {
                    nationalId = stringAdapter.fromJson(reader)
                    if (nationalId == null) throw Util.unexpectedNull("nationalId",
                        "nationalId", reader)
                }

                4 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) throw Util.unexpectedNull("countryCode",
                        "countryCode", reader)
                }

                5 -> {
                    accountStatus = stringAdapter.fromJson(reader)
                    if (accountStatus == null) throw Util.unexpectedNull("accountStatus",
                        "accountStatus", reader)
                }

                -1 -> {
                    // Skipping the name and value of an unknown key lets extra fields pass without
                    // failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws a missing-property error for a key that never appeared. For example, a
        // reply without nationalId fails here, after the whole object has been read.
        return LoginResponse.UserInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader), phone = phoneNumber ?: throw Util.missingProperty("phone",
                "phoneNumber", reader), nationalId = nationalId ?: throw Util.missingProperty("nationalId", "nationalId", reader), countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader), accountStatus = accountStatus ?: throw Util.missingProperty("accountStatus", "accountStatus", reader)
        )
    }

    /**
     * Writes the six keys in a fixed order, mapping phone back to phoneNumber so the output
     * matches what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: LoginResponse.UserInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phone)
        writer.name("nationalId")
        stringAdapter.toJson(writer, value.nationalId)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("accountStatus")
        stringAdapter.toJson(writer, value.accountStatus)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the produced name.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LoginResponse.UserInfo").append(')')
    }
}
