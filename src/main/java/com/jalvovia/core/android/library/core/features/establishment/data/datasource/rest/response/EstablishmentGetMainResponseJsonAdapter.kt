/*
 * Converts EstablishmentGetMainResponse to and from JSON by matching each key to a fixed index and
 * handing its value to a Moshi adapter for that type. Reading collects values into nullable locals
 * first and builds the object only after the closing brace, which is when missing required fields
 * are detected. Writing always emits the six keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EstablishmentGetMainResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EstablishmentGetMainResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so id is 0 and latitude
     * is 5. Reordering these names without changing the when branches would send values to the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name",
            "address", "longitude", "latitude")

    /**
     * This one adapter serves both id and name, and fromJson rejects a null from it explicitly.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableAddressResponseAdapter:
            JsonAdapter<EstablishmentGetMainResponse.AddressResponse?> =
        moshi.adapter(EstablishmentGetMainResponse.AddressResponse::class.java, emptySet(),
            "address")

    /**
     * javaObjectType asks for the boxed Double so that null can be carried. The same adapter is
     * shared by longitude and latitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "longitude")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("EstablishmentGetMainResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EstablishmentGetMainResponse {
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var address: EstablishmentGetMainResponse.AddressResponse? = null
        var longitude: Double? = null
        var latitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here with unexpectedNull. A key that is
                // missing altogether fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // A JSON null and an absent address both leave this value null.
                3 -> address = nullableAddressResponseAdapter.fromJson(reader)
                4 -> longitude = nullableDoubleAdapter.fromJson(reader)
                5 -> latitude = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Because each key assignment overwrites the last one, a repeated key keeps its final
        // value. For example, {"id":"7","name":"A"} gives null code, address and coordinates,
        // while {"name":"A"} throws missingProperty for id.
        return EstablishmentGetMainResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address,
            longitude = longitude,
            latitude = latitude
        )
    }

    /**
     * Only the top-level value is checked for null, since nested nulls go to the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: EstablishmentGetMainResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null property still has its name written, and the nullable adapter together with the
        // writer's own settings decide what is output for it.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        nullableAddressResponseAdapter.toJson(writer, value_.address)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.endObject()
    }
}
