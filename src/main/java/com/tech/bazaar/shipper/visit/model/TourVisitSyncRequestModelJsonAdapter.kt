/*
 * Converts a TourVisitSyncRequestModel to and from a JSON object whose seven keys are exactly the
 * property names. Every value except tourVisitId is delegated to the adapter Moshi supplies for
 * its type, and each of those adapters is fetched once at construction. fromJson scans the keys in
 * any order, keeps each decoded value in a nullable local, and ignores unknown keys. Once the
 * object closes, it constructs the model and fails if any key was absent. toJson requires a
 * non-null model and writes all seven keys in the order of the options list.
 */
package com.tech.bazaar.shipper.visit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiExceptions

class TourVisitSyncRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<TourVisitSyncRequestModel>() {
    /**
     * Branch numbers in fromJson follow this order: tourVisitId 0, planTourDto 1, tourVisitStatus
     * 2, customerAddressRequestDto 3, customerRequestDto 4, tourVisitEvents 5,
     * tourVisitTasksRequestDto 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tourVisitId", "planTourDto", "tourVisitStatus",
        "customerAddressRequestDto", "customerRequestDto", "tourVisitEvents",
        "tourVisitTasksRequestDto",
    )

    /**
     * Only tourVisitId uses this string adapter; the property name is passed so Moshi can name it
     * when the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tourVisitId")

    private val planTourDtoAdapter: JsonAdapter<PlanTourDto> =
        moshi.adapter(PlanTourDto::class.java, emptySet(), "planTourDto")

    /**
     * Enum values are read by constant name, so a status string that matches no TourVisitStatus
     * constant fails inside this adapter before the null check runs.
     */
    private val tourVisitStatusAdapter: JsonAdapter<TourVisitStatus> =
        moshi.adapter(TourVisitStatus::class.java, emptySet(), "tourVisitStatus")

    private val customerAddressRequestDtoAdapter: JsonAdapter<CustomerAddressRequestDto> =
        moshi.adapter(
            CustomerAddressRequestDto::class.java,
            emptySet(),
            "customerAddressRequestDto",
        )

    private val customerRequestDtoAdapter: JsonAdapter<CustomerRequestDto> =
        moshi.adapter(
            CustomerRequestDto::class.java,
            emptySet(),
            "customerRequestDto",
        )

    /**
     * Each list element is decoded by whatever adapter Moshi resolves for TourVisitEvent, so
     * element-level rules come from that adapter, not from this class.
     */
    private val listOfTourVisitEventAdapter: JsonAdapter<List<TourVisitEvent>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TourVisitEvent::class.java),
            emptySet(),
            "tourVisitEvents",
        )

    private val tourVisitTasksRequestDtoAdapter: JsonAdapter<TourVisitTasksRequestDto> =
        moshi.adapter(
            TourVisitTasksRequestDto::class.java,
            emptySet(),
            "tourVisitTasksRequestDto",
        )

    /**
     * The capacity 47 is the exact result length: 21 for the prefix, 25 for
     * TourVisitSyncRequestModel and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("TourVisitSyncRequestModel")
        append(')')
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): TourVisitSyncRequestModel {
        // The locals start null, which marks a key as unseen; if a key repeats, the later value
        // replaces the earlier one without error.
        var tourVisitId: String? = null
        var planTourDto: PlanTourDto? = null
        var tourVisitStatus: TourVisitStatus? = null
        var customerAddressRequestDto: CustomerAddressRequestDto? = null
        var customerRequestDto: CustomerRequestDto? = null
        var tourVisitEvents: List<TourVisitEvent>? = null
        var tourVisitTasksRequestDto: TourVisitTasksRequestDto? = null

        // beginObject fails unless the reader sits on an object, so a JSON array or scalar at this
        // position is rejected before any key is read.
        reader.beginObject()

        while (reader.hasNext()) {
            // A known name is consumed by selectName, while -1 leaves it unread; the branches rely
            // on that difference.
            when (reader.selectName(options)) {
                0 -> {
                    tourVisitId = stringAdapter.fromJson(reader)
                    // An explicit null is an error even though the key is present, so a payload
                    // with "tourVisitId": null fails here rather than at construction.
                    if (tourVisitId == null) throw MoshiExceptions.unexpectedNull(
                        "tourVisitId",
                        "tourVisitId",
                        reader
                    )
                }

                1 -> {
                    // The nested plan is decoded entirely by its own adapter, which advances the
                    // reader past the whole nested object before the loop continues.
                    planTourDto = planTourDtoAdapter.fromJson(reader)
                    if (planTourDto == null) throw MoshiExceptions.unexpectedNull("planTourDto", "planTourDto", reader)
                }

                2 -> {
                    tourVisitStatus = tourVisitStatusAdapter.fromJson(reader)
                    if (tourVisitStatus == null) throw MoshiExceptions.unexpectedNull(
                        "tourVisitStatus",
                        "tourVisitStatus",
                        reader,
                    )
                }

                3 -> {
                    customerAddressRequestDto = customerAddressRequestDtoAdapter.fromJson(reader)
                    if (customerAddressRequestDto == null) throw MoshiExceptions.unexpectedNull(
                        "customerAddressRequestDto",
                        "customerAddressRequestDto",
                        reader,
                    )
                }

                4 -> {
                    customerRequestDto = customerRequestDtoAdapter.fromJson(reader)
                    if (customerRequestDto == null) throw MoshiExceptions.unexpectedNull(
                        "customerRequestDto",
                        "customerRequestDto",
                        reader,
                    )
                }

                5 -> {
                    // An empty JSON array passes and gives an empty list; only null or a missing
                    // key is rejected.
                    tourVisitEvents = listOfTourVisitEventAdapter.fromJson(reader)
                    if (tourVisitEvents == null) throw MoshiExceptions.unexpectedNull(
                        "tourVisitEvents",
                        "tourVisitEvents",
                        reader,
                    )
                }

                6 -> {
                    tourVisitTasksRequestDto = tourVisitTasksRequestDtoAdapter.fromJson(reader)
                    if (tourVisitTasksRequestDto == null) throw MoshiExceptions.unexpectedNull(
                        "tourVisitTasksRequestDto",
                        "tourVisitTasksRequestDto",
                        reader,
                    )
                }

                -1 -> {
                    // Skipping both name and value keeps the reader aligned, so unrecognised keys,
                    // even with nested structures, are dropped without affecting the known ones.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes this object's closing brace, leaving the reader positioned for whatever follows
        // in the enclosing JSON.
        reader.endObject()

        // Missing keys surface here through missingProperty, checked in argument order; with both
        // tourVisitStatus and tourVisitEvents absent, only tourVisitStatus is reported.
        return TourVisitSyncRequestModel(
            tourVisitId = tourVisitId ?: throw MoshiExceptions.missingProperty("tourVisitId", "tourVisitId", reader),
            planTourDto = planTourDto ?: throw MoshiExceptions.missingProperty("planTourDto", "planTourDto", reader),
            tourVisitStatus = tourVisitStatus
                ?: throw MoshiExceptions.missingProperty("tourVisitStatus", "tourVisitStatus", reader),
            customerAddressRequestDto = customerAddressRequestDto
                ?: throw MoshiExceptions.missingProperty(
                    "customerAddressRequestDto",
                    "customerAddressRequestDto",
                    reader
                ),
            customerRequestDto = customerRequestDto
                ?: throw MoshiExceptions.missingProperty("customerRequestDto", "customerRequestDto", reader),
            tourVisitEvents = tourVisitEvents ?: throw MoshiExceptions.missingProperty(
                "tourVisitEvents",
                "tourVisitEvents",
                reader
            ),
            tourVisitTasksRequestDto = tourVisitTasksRequestDto
                ?: throw MoshiExceptions.missingProperty(
                    "tourVisitTasksRequestDto",
                    "tourVisitTasksRequestDto",
                    reader,
                ),
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value: TourVisitSyncRequestModel?) {
        // Writing null is refused instead of producing JSON null; wrapping the adapter with
        // nullSafe() changes that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options list, so the output has a stable shape
        // whatever order the input used.
        writer.beginObject()
        writer.name("tourVisitId")
        stringAdapter.toJson(writer, value.tourVisitId)
        writer.name("planTourDto")
        planTourDtoAdapter.toJson(writer, value.planTourDto)
        writer.name("tourVisitStatus")
        tourVisitStatusAdapter.toJson(writer, value.tourVisitStatus)
        writer.name("customerAddressRequestDto")
        customerAddressRequestDtoAdapter.toJson(writer, value.customerAddressRequestDto)
        writer.name("customerRequestDto")
        customerRequestDtoAdapter.toJson(writer, value.customerRequestDto)
        writer.name("tourVisitEvents")
        // The list is written element by element through the same TourVisitEvent adapter used for
        // reading, so both directions share one element format.
        listOfTourVisitEventAdapter.toJson(writer, value.tourVisitEvents)
        writer.name("tourVisitTasksRequestDto")
        tourVisitTasksRequestDtoAdapter.toJson(writer, value.tourVisitTasksRequestDto)
        writer.endObject()
    }
}
