/*
 * Reads and writes DropShipTaskDto as a JSON object with exactly three named properties. A
 * delegate adapter for each property is obtained from Moshi once, at construction, and an Options
 * table maps each name to the index that fromJson branches on. fromJson fills three locals from
 * the stream and skips unknown names, then builds the DTO and fails if any property was null or
 * absent. toJson writes the same three names in a fixed order.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tech.bazaar.shipper.dropship.model.UOM
import com.squareup.moshi.internal.Util as MoshiExceptions

class DropShipTaskDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DropShipTaskDto>() {
    /**
     * The order of these names sets the indices 0, 1 and 2 that the when branches in fromJson
     * test, so reordering them means updating those branches too.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("dropShipDropSubTask", "dropShipPickSubTasks", "uomDtos")

    /**
     * The empty set means no qualifier annotations, and the final string names the property in
     * Moshi's error messages.
     */
    val nullableDropShipDropSubTaskDtoAdapter:
            JsonAdapter<DropShipTaskDto.DropShipDropSubTaskDto> =
        moshi.adapter(
            DropShipTaskDto.DropShipDropSubTaskDto::class.java, emptySet(),
            "dropShipDropSubTask")

    /**
     * Types.newParameterizedType builds List<DropShipPickSubTaskDto>, so Moshi returns a
     * collection adapter that uses the nested class's adapter for each element.
     */
    val nullableListOfDropShipPickSubTaskDtoAdapter:
            JsonAdapter<List<DropShipTaskDto.DropShipPickSubTaskDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DropShipTaskDto.DropShipPickSubTaskDto::class.java), emptySet(),
            "dropShipPickSubTasks")

    val nullableListOfUOMAdapter: JsonAdapter<List<UOM>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UOM::class.java), emptySet(), "uomDtos")

    /**
     * Each local starts as null, which means the name has not yet been seen. If a name appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): DropShipTaskDto {
        reader.beginObject()

        var dropShipDropSubTask:DropShipTaskDto.DropShipDropSubTaskDto? = null
        var dropShipPickSubTasks:List<DropShipTaskDto.DropShipPickSubTaskDto>? = null
        var uomDtos:List<UOM>? = null

        while (reader.hasNext()){
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here with unexpectedNull, which is a separate error
                // from a name that is missing.
                0-> dropShipDropSubTask = nullableDropShipDropSubTaskDtoAdapter.fromJson(reader)
                ?: throw MoshiExceptions.unexpectedNull("dropShipDropSubTask",
                    "dropShipDropSubTask", reader)
                1-> dropShipPickSubTasks = nullableListOfDropShipPickSubTaskDtoAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("dropShipPickSubTasks",
                        "dropShipPickSubTasks", reader)
                2-> uomDtos = nullableListOfUOMAdapter.fromJson(reader)
                    ?: throw MoshiExceptions.unexpectedNull("uomDtos", "uomDtos", reader)
                    -1 -> {
                        // Unknown name: skip it and its value
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()

        // A name that never appeared becomes missingProperty. For example,
        // {"dropShipPickSubTasks":[],"uomDtos":[]} fails on dropShipDropSubTask.
        return DropShipTaskDto(
            dropShipDropSubTask = dropShipDropSubTask ?: throw MoshiExceptions.missingProperty(
                "dropShipDropSubTask",
                "dropShipDropSubTask", reader
            ),
            dropShipPickSubTasks = dropShipPickSubTasks ?: throw MoshiExceptions.missingProperty(
                "dropShipPickSubTasks",
                "dropShipPickSubTasks", reader
            ),
            uomDtos = uomDtos ?: throw MoshiExceptions.missingProperty(
                "uomDtos", "uomDtos", reader
            )
        )
    }

    /**
     * A null DTO is rejected rather than written as JSON null, and the message points callers to
     * nullSafe().
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: DropShipTaskDto?) {
        if (value_ == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dropShipDropSubTask")
        nullableDropShipDropSubTaskDtoAdapter.toJson(writer, value_.dropShipDropSubTask)
        writer.name("dropShipPickSubTasks")
        nullableListOfDropShipPickSubTaskDtoAdapter.toJson(writer, value_.dropShipPickSubTasks)
        writer.name("uomDtos")
        nullableListOfUOMAdapter.toJson(writer, value_.uomDtos)
        writer.endObject()
    }

    /**
     * The capacity of 37 matches the result exactly: "GeneratedJsonAdapter(" is 21 characters,
     * plus 15 for the class name and 1 for ')'.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(")
            append("DropShipTaskDto")
            append(')')
        }
}
