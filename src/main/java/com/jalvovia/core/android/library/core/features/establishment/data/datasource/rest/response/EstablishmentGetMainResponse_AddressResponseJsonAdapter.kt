/*
 * Converts between JSON objects and EstablishmentGetMainResponse.AddressResponse for Moshi,
 * reading and writing the same fourteen JSON names. fromJson walks the object once. It matches
 * each name against the options table and hands each value to a String, RoadTypeResponse or
 * RoadZoneEnum adapter, all taken from the Moshi instance at construction. It then builds the
 * response, and fails if department, province or district is absent or null. toJson writes every
 * property back under its JSON name, in the order the table lists them.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EstablishmentGetMainResponse_AddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EstablishmentGetMainResponse.AddressResponse>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay aligned with
     * the when branches in fromJson. Several JSON names differ from the property names: for
     * example, index 5 streetName fills roadName and index 7 typeZoneId fills roadZone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("department",
        "province", "district", "ubigeo", "roadType", "streetName", "roadNumber",
        "typeZoneId", "zoneName", "streetInsideNumber", "kilometer", "allotment",
        "block", "departmentNumber")

    /**
     * Used only for the three required fields. It can still return null for a JSON null, which
     * fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "department")

    /**
     * Shared by the nine optional String properties, so a JSON null just leaves the property null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "ubigeo")

    private val nullableRoadTypeResponseAdapter: JsonAdapter<EstablishmentGetMainResponse.AddressResponse.RoadTypeResponse?> =
            moshi.adapter<EstablishmentGetMainResponse.AddressResponse.RoadTypeResponse?>(
            EstablishmentGetMainResponse.AddressResponse.RoadTypeResponse::class.java, emptySet(),
            "roadType")

    private val nullableRoadZoneEnumAdapter: JsonAdapter<RoadZoneEnum?> =
            moshi.adapter<RoadZoneEnum?>(RoadZoneEnum::class.java, emptySet(), "roadZone")

    /**
     * The capacity of 66 is the exact length of the result: 21 characters of prefix, 44 of class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("EstablishmentGetMainResponse.AddressResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EstablishmentGetMainResponse.AddressResponse {
        // Every property starts as null. After the loop, a required field that is still null shows
        // that its key never appeared, and optional fields simply stay null.
        var department: String? = null
        var province: String? = null
        var district: String? = null
        var ubigeo: String? = null
        var roadType: EstablishmentGetMainResponse.AddressResponse.RoadTypeResponse? = null
        var roadName: String? = null
        var roadNumber: String? = null
        var roadZone: RoadZoneEnum? = null
        var zoneName: String? = null
        var insideNumber: String? = null
        var kilometer: String? = null
        var allotment: String? = null
        var block: String? = null
        var departmentNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once with unexpectedNull, naming the
                // property and JSON key, instead of waiting for the end of the object.
                0 -> department = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("department", "department", reader)
                1 -> province = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("province", "province", reader)
                2 -> district = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("district", "district", reader)
                3 -> ubigeo = nullableStringAdapter.fromJson(reader)
                4 -> roadType = nullableRoadTypeResponseAdapter.fromJson(reader)
                5 -> roadName = nullableStringAdapter.fromJson(reader)
                6 -> roadNumber = nullableStringAdapter.fromJson(reader)
                7 -> roadZone = nullableRoadZoneEnumAdapter.fromJson(reader)
                8 -> zoneName = nullableStringAdapter.fromJson(reader)
                9 -> insideNumber = nullableStringAdapter.fromJson(reader)
                10 -> kilometer = nullableStringAdapter.fromJson(reader)
                11 -> allotment = nullableStringAdapter.fromJson(reader)
                12 -> block = nullableStringAdapter.fromJson(reader)
                13 -> departmentNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed together with its whole value, including nested
                    // objects or arrays, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject. For example, an object with just
        // province and district fails with missingProperty for department. The same object with
        // department added builds, with the eleven optional properties left null.
        return EstablishmentGetMainResponse.AddressResponse(
            department = department ?: throw Util.missingProperty("department", "department", reader),
            province = province ?: throw Util.missingProperty("province", "province", reader),
            district = district ?: throw Util.missingProperty("district", "district", reader),
            ubigeo = ubigeo,
            roadType = roadType,
            roadName = roadName,
            roadNumber = roadNumber,
            roadZone = roadZone,
            roadZoneName = zoneName,
            insideNumber = insideNumber,
            kilometer = kilometer,
            allotment = allotment,
            block = block,
            departmentNumber = departmentNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: EstablishmentGetMainResponse.AddressResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its value, using the same JSON key fromJson reads, so this
        // adapter can read its own output back into the same property values.
        writer.beginObject()
        writer.name("department")
        stringAdapter.toJson(writer, value_.department)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("district")
        stringAdapter.toJson(writer, value_.district)
        writer.name("ubigeo")
        nullableStringAdapter.toJson(writer, value_.ubigeo)
        writer.name("roadType")
        nullableRoadTypeResponseAdapter.toJson(writer, value_.roadType)
        writer.name("streetName")
        nullableStringAdapter.toJson(writer, value_.roadName)
        writer.name("roadNumber")
        nullableStringAdapter.toJson(writer, value_.roadNumber)
        writer.name("typeZoneId")
        nullableRoadZoneEnumAdapter.toJson(writer, value_.roadZone)
        writer.name("zoneName")
        nullableStringAdapter.toJson(writer, value_.roadZoneName)
        writer.name("streetInsideNumber")
        nullableStringAdapter.toJson(writer, value_.insideNumber)
        writer.name("kilometer")
        nullableStringAdapter.toJson(writer, value_.kilometer)
        writer.name("allotment")
        nullableStringAdapter.toJson(writer, value_.allotment)
        writer.name("block")
        nullableStringAdapter.toJson(writer, value_.block)
        writer.name("departmentNumber")
        nullableStringAdapter.toJson(writer, value_.departmentNumber)
        writer.endObject()
    }
}
