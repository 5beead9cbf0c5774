/*
 * Converts the establishment block of a CPE header between JSON and EstablishmentResponse, using
 * Moshi's streaming reader and writer. establishmentId, name and address are required strings, and
 * each fails on JSON null or absence. isRegisterInSunat, annexedCode and canBilling are optional
 * and stay null when they are null or missing. The JSON key establishmentId fills the property id,
 * and the two boolean fields share one boxed-Boolean adapter.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeGetByIdResponse_HeaderResponse_EstablishmentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeGetByIdResponse.HeaderResponse.EstablishmentResponse>() {
    /**
     * Index order here drives the when branches; isRegisterInSunat at index 3 and canBilling at
     * index 5 both use the boolean adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("establishmentId", "name",
        "address", "isRegisterInSunat", "annexedCode", "canBilling")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Boolean adapter so that a JSON null decodes to null;
     * Moshi's adapter for the primitive boolean does not accept null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isRegisterInSunat")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "annexedCode")

    override fun toString(): String = "GeneratedJsonAdapter(CpeGetByIdResponse" +
            ".HeaderResponse.EstablishmentResponse)"


    /**
     * A repeated key overwrites the earlier value, and keys outside options are skipped along with
     * their values.
     */
    override fun fromJson(reader: JsonReader): CpeGetByIdResponse.HeaderResponse.EstablishmentResponse {
        var id: String? = null
        var name: String? = null
        var address: String? = null
        var isRegisterInSunat: Boolean? = null
        var annexedCode: String? = null
        var canBilling: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error names both the property id and the JSON key establishmentId.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "establishmentId", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }

                2 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                }

                // There is no null check here, so after the loop the property can be true, false,
                // or null when the key was null or absent.
                3 -> isRegisterInSunat = nullableBooleanAdapter.fromJson(reader)
                4 -> annexedCode = nullableStringAdapter.fromJson(reader)
                5 -> canBilling = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported in the order id, name, address, so with name and
        // address both absent the error names name.
        return CpeGetByIdResponse.HeaderResponse.EstablishmentResponse(
            id = id ?: throw Util.missingProperty("id", "establishmentId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            isRegisterInSunat = isRegisterInSunat,
            annexedCode = annexedCode,
            canBilling = canBilling
        )
    }

    /**
     * Emits the six keys in a fixed order and writes id back under establishmentId, so the output
     * matches what fromJson reads.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CpeGetByIdResponse.HeaderResponse.EstablishmentResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("establishmentId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("isRegisterInSunat")
        nullableBooleanAdapter.toJson(writer, value_.isRegisterInSunat)
        writer.name("annexedCode")
        nullableStringAdapter.toJson(writer, value_.annexedCode)
        writer.name("canBilling")
        nullableBooleanAdapter.toJson(writer, value_.canBilling)
        writer.endObject()
    }
}
