/*
 * Maps a road-type JSON object with keys id and name to and from RoadTypeResponse. Both fields are
 * optional: a missing or null field does not throw and stays null, and unknown keys are skipped.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EstablishmentGetMainResponse_AddressResponse_RoadTypeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EstablishmentGetMainResponse.AddressResponse.RoadTypeResponse>() {
    /**
     * Index 0, the JSON key id, is read as a RoadTypeEnum and stored as roadType; index 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableRoadTypeEnumAdapter: JsonAdapter<RoadTypeEnum?> =
            moshi.adapter<RoadTypeEnum?>(RoadTypeEnum::class.java, emptySet(), "roadType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * 83 is 21 prefix characters, plus 61 for the class name, plus one for the parenthesis.
     */
    override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(").append("EstablishmentGetMainResponse.AddressResponse.RoadTypeResponse").
        append(')')
    }

    override fun fromJson(reader: JsonReader):
            EstablishmentGetMainResponse.AddressResponse.RoadTypeResponse {
        var roadType: RoadTypeEnum? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> roadType = nullableRoadTypeEnumAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, in the order roadType then name.
        return EstablishmentGetMainResponse.AddressResponse.RoadTypeResponse(roadType, name)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EstablishmentGetMainResponse.AddressResponse.RoadTypeResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // The enum goes back out under id, mirroring fromJson.
        nullableRoadTypeEnumAdapter.toJson(writer, value_.roadType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
