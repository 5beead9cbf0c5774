/*
 * Converts the warehouse of a create request between JSON and CpeCreateRequest.WarehouseRequest
 * using Moshi. The JSON key warehouseId maps to the id property, while name keeps its name, and
 * both are required strings. fromJson fills two nullable locals in any key order and skips unknown
 * keys, then builds the object or throws. toJson writes warehouseId and then name.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeCreateRequest_WarehouseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CpeCreateRequest.WarehouseRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("warehouseId",
            "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * 55 characters exactly: 21 for the prefix, 33 for the type name and one for the parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CpeCreateRequest.WarehouseRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CpeCreateRequest.WarehouseRequest {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON key named plain id is not in options, so it is skipped and does not set
                // this property.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "warehouseId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // For example, {"warehouseId":"W1"} reads id and then fails here with a missing-property
        // error for name.
        reader.endObject()
        return CpeCreateRequest.WarehouseRequest(
                id = id ?: throw Util.missingProperty("id", "warehouseId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CpeCreateRequest.WarehouseRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("warehouseId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
