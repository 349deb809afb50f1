/*
 * Maps MfaSteps to and from JSON, where fallbacks is required and name has a default. The key loop
 * fills locals and records in mask0 whether name was seen. Afterwards the plain constructor is
 * used if it was; otherwise a reflected, cached default-argument constructor lets Kotlin supply
 * the empty name.
 */
package com.tech.bazaar.shipper.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MfaStepsJsonAdapter(moshi: Moshi) : JsonAdapter<MfaSteps>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "fallbacks")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Builds a List<Fallbacks> adapter from a parameterized type, so element parsing is delegated
     * to whatever adapter Moshi has for Fallbacks.
     */
    private val fallbackListAdapter: JsonAdapter<List<Fallbacks>> = moshi.adapter(Types.newParameterizedType(List::class.java, Fallbacks::class.java),
        emptySet(), "fallbackList")

    @Volatile
    private var constructorRef: Constructor<MfaSteps>? = null
    override fun fromJson(reader: JsonReader): MfaSteps {
        var name: String? = null
        var fallbackList: List<Fallbacks>? = null
        // Bit 0 stands for the first constructor parameter, name, and a set bit asks the synthetic
        // constructor for the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nameAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    fallbackList = fallbackListAdapter.fromJson(reader)
                    if (fallbackList == null) throw Util.unexpectedNull("fallbackList",
                        "fallbacks", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With name present the mask is -1 and ~1, which is 0xfffffffe (-2). An absent name leaves
        // -1 and falls through to the reflective branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            MfaSteps(
                name = name!!, // safe because it's checked at the mask0
                fallbackList = fallbackList ?: throw Util.missingProperty("fallbackList", "fallbacks", reader)
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: both properties,
            // the int mask, then the marker type.
            val localConstructor: Constructor<MfaSteps> = this@MfaStepsJsonAdapter.constructorRef ?: MfaSteps::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this@MfaStepsJsonAdapter.constructorRef = it
            }
            // name is null here, and the set bit 0 in mask0 makes the constructor substitute the
            // empty default instead.
            localConstructor.newInstance(
                name,
                fallbackList ?: throw Util.missingProperty("fallbackList", "fallbacks", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Always writes both keys, emitting name even when it equals the default.
     */
    override fun toJson(writer: JsonWriter, value: MfaSteps?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("fallbacks")
        fallbackListAdapter.toJson(writer, value.fallbackList)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MfaSteps").append(')')
    }
}
