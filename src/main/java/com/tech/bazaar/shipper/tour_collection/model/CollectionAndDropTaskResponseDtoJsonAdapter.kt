/*
 * Reads and writes CollectionAndDropTaskResponseDto as a JSON object with the keys collectionTasks
 * and dropTasks. Two list adapters, built once from the Moshi instance at construction, handle the
 * elements. While scanning keys, fromJson stores each list in a nullable local and builds the DTO
 * only after the object closes. Keys may come in any order and unknown keys are skipped. A list
 * that is null or absent throws instead of becoming empty.
 */
package com.tech.bazaar.shipper.tour_collection.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions

class CollectionAndDropTaskResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionAndDropTaskResponseDto>() {
    /**
     * The order here fixes the selectName results: 0 for collectionTasks and 1 for dropTasks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collectionTasks",
        "dropTasks")

    private val collectionTasksAdapter: JsonAdapter<List<CollectionDetailResponseDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CollectionDetailResponseDto::class.java), emptySet(), "collectionTasks")

    private val dropTasksAdapter: JsonAdapter<List<DropTaskResponseModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DropTaskResponseModel::class.java),
            emptySet(), "dropTasks")

    override fun fromJson(reader: JsonReader): CollectionAndDropTaskResponseDto {
        var collectionTasks: List<CollectionDetailResponseDto>? = null
        var dropTasks: List<DropTaskResponseModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> collectionTasks = collectionTasksAdapter.fromJson(reader) ?: throw
                MoshiExceptions.unexpectedNull("collectionTasks", "collectionTasks",
                    reader)
                1 -> dropTasks = dropTasksAdapter.fromJson(reader) ?: throw
                MoshiExceptions.unexpectedNull("dropTasks", "dropTasks", reader)
                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported as missing, which differs from a key present with
        // null; that case already failed during the read above.
        return CollectionAndDropTaskResponseDto(
            collectionTasks = collectionTasks ?: throw
            MoshiExceptions.missingProperty("collectionTasks", "collectionTasks",
                reader), dropTasks = dropTasks ?: throw
            MoshiExceptions.missingProperty("dropTasks", "dropTasks", reader)
        ) }

    override fun toJson(writer: JsonWriter, value_: CollectionAndDropTaskResponseDto?) {
        // Null is rejected here, so callers that must write null have to wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collectionTasks")
        collectionTasksAdapter.toJson(writer, value_.collectionTasks)
        writer.name("dropTasks")
        dropTasksAdapter.toJson(writer, value_.dropTasks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CollectionAndDropTaskResponseDto)"
}
