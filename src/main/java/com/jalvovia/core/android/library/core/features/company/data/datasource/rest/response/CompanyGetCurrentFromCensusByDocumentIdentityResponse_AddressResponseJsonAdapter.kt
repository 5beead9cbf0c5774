/*
 * Reads and writes the nested company address object, mapping fourteen JSON keys onto
 * AddressResponse properties. The department, province and district members are required non-null
 * strings; the other eleven are optional strings or road enums, resolved through adapters looked
 * up once from Moshi at construction. fromJson gathers values into locals while scanning the
 * object and builds the address only after the closing brace, and toJson writes the keys back in
 * the same order and spelling.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyGetCurrentFromCensusByDocumentIdentityResponse.AddressResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanyGetCurrentFromCensusByDocumentIdentityResponse_AddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressResponse>() {
    /**
     * Indexes into this list drive the when in fromJson, so position 4, "typeRoadId", fills
     * roadType. Several JSON keys differ from the properties: typeRoadId, streetName,
     * streetNumber, typeZoneId, zoneName and streetInsideNumber become roadType, roadName,
     * roadNumber, roadZone, roadZoneName and insideNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("department", "province",
            "district", "ubigeo", "typeRoadId", "streetName", "streetNumber", "typeZoneId",
            "zoneName", "streetInsideNumber", "kilometer", "allotment", "block", "departmentNumber")

    /**
     * Non-null String adapter for the three required members; "department" is just the label
     * passed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "department")

    /**
     * Shared by all nine optional string members, each of which keeps a JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ubigeo")

    /**
     * Enum conversion is delegated to the adapter Moshi supplies for RoadTypeEnum, so how an
     * unrecognised road code is treated depends on that adapter, not on this class.
     */
    private val nullableRoadTypeEnumAdapter: JsonAdapter<RoadTypeEnum?> =
            moshi.adapter(RoadTypeEnum::class.java, emptySet(), "roadType")

    private val nullableRoadZoneEnumAdapter: JsonAdapter<RoadZoneEnum?> =
            moshi.adapter(RoadZoneEnum::class.java, emptySet(), "roadZone")

    /**
     * Capacity 91 is 21 prefix characters, plus 69 for the qualified name ending in
     * ".AddressResponse", plus the closing parenthesis.
     */
    override fun toString(): String = buildString(91) {
        append("GeneratedJsonAdapter(").append("CompanyGetCurrentFromCensusByDocumentIdentityResponse.AddressResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressResponse {
        var department: String? = null
        var province: String? = null
        var district: String? = null
        var ubigeo: String? = null
        var roadType: RoadTypeEnum? = null
        var roadName: String? = null
        var roadNumber: String? = null
        var roadZone: RoadZoneEnum? = null
        var roadZoneName: String? = null
        var insideNumber: String? = null
        var kilometer: String? = null
        var allotment: String? = null
        var block: String? = null
        var departmentNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    department = stringAdapter.fromJson(reader)
                    // An explicit null for a required member aborts reading at once with
                    // unexpectedNull, naming both the property and the JSON key.
                    if (department == null) {
                        throw Util.unexpectedNull("department", "department", reader)
                    }
                }
                1 -> {
                    province = stringAdapter.fromJson(reader)
                    if (province == null) {
                        throw Util.unexpectedNull("province", "province", reader)
                    }
                }
                2 -> {
                    district = stringAdapter.fromJson(reader)
                    if (district == null) {
                        throw Util.unexpectedNull("district", "district", reader)
                    }
                }
                // For optional members, null and absence are treated alike; both leave the
                // property null.
                3 -> ubigeo = nullableStringAdapter.fromJson(reader)
                4 -> roadType = nullableRoadTypeEnumAdapter.fromJson(reader)
                5 -> roadName = nullableStringAdapter.fromJson(reader)
                6 -> roadNumber = nullableStringAdapter.fromJson(reader)
                7 -> roadZone = nullableRoadZoneEnumAdapter.fromJson(reader)
                8 -> roadZoneName = nullableStringAdapter.fromJson(reader)
                9 -> insideNumber = nullableStringAdapter.fromJson(reader)
                10 -> kilometer = nullableStringAdapter.fromJson(reader)
                11 -> allotment = nullableStringAdapter.fromJson(reader)
                12 -> block = nullableStringAdapter.fromJson(reader)
                13 -> departmentNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, such as extra fields from the server, are dropped together
                    // with their full value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing department, province or district is detected only here, checked in argument
        // order; for example, an object carrying only ubigeo and district throws missingProperty
        // for department, the first check reached.
        return AddressResponse(
                department = department ?: throw Util.missingProperty("department", "department",
                        reader),
                province = province ?: throw Util.missingProperty("province", "province", reader),
                district = district ?: throw Util.missingProperty("district", "district", reader),
                ubigeo = ubigeo,
                roadType = roadType,
                roadName = roadName,
                roadNumber = roadNumber,
                roadZone = roadZone,
                roadZoneName = roadZoneName,
                insideNumber = insideNumber,
                kilometer = kilometer,
                allotment = allotment,
                block = block,
                departmentNumber = departmentNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressResponse?) {
        // Null input throws rather than writing null; the adapter must be wrapped with nullSafe()
        // for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are emitted even when their values are null; a null optional member is
        // passed to its adapter as null, which the writer may drop unless serializeNulls is on.
        writer.beginObject()
        writer.name("department")
        stringAdapter.toJson(writer, value.department)
        writer.name("province")
        stringAdapter.toJson(writer, value.province)
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("ubigeo")
        nullableStringAdapter.toJson(writer, value.ubigeo)
        // roadType is written back under typeRoadId so that fromJson can read it again.
        writer.name("typeRoadId")
        nullableRoadTypeEnumAdapter.toJson(writer, value.roadType)
        writer.name("streetName")
        nullableStringAdapter.toJson(writer, value.roadName)
        writer.name("streetNumber")
        nullableStringAdapter.toJson(writer, value.roadNumber)
        writer.name("typeZoneId")
        nullableRoadZoneEnumAdapter.toJson(writer, value.roadZone)
        writer.name("zoneName")
        nullableStringAdapter.toJson(writer, value.roadZoneName)
        writer.name("streetInsideNumber")
        nullableStringAdapter.toJson(writer, value.insideNumber)
        writer.name("kilometer")
        nullableStringAdapter.toJson(writer, value.kilometer)
        writer.name("allotment")
        nullableStringAdapter.toJson(writer, value.allotment)
        writer.name("block")
        nullableStringAdapter.toJson(writer, value.block)
        writer.name("departmentNumber")
        nullableStringAdapter.toJson(writer, value.departmentNumber)
        writer.endObject()
    }
}
