/*
 * Maps CustomerCreateResponse to and from JSON, where the property id travels as "clientId" and
 * idEntity as "entityId". fromJson requires "clientId" to be present and non-null, turns a missing
 * or null "entityId" into null, and skips any other key. toJson writes both keys under the same
 * names that options reads, so its output parses back to the same values.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerCreateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerCreateResponse>() {
    /**
     * Index 0 feeds id and index 1 feeds idEntity in fromJson's when branches; the order must
     * match those branch numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "entityId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "idEntity")

    /**
     * 44 is 21 prefix characters, 22 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CustomerCreateResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerCreateResponse {
        reader.beginObject()
        var id: String? = null
        var idEntity: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the property id and the JSON key clientId, so a failure can
                // be traced from either side.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "clientId", reader)
                1 -> idEntity = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A response with no "clientId" key fails here; a missing "entityId" is allowed and stays
        // null.
        return CustomerCreateResponse(
            id = id ?: throw Util.missingProperty("id", "clientId", reader),
            idEntity = idEntity,
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerCreateResponse?) {
        // Null responses are rejected; wrap in nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value.id)
        writer.name("entityId")
        nullableStringAdapter.toJson(writer, value.idEntity)
        writer.endObject()
    }
}
