/*
 * Reads and writes CustomerCreateShippingInformationRequest as a JSON object with one required
 * "id" string key. fromJson walks the object, keeps the last "id" it sees and skips any other key
 * together with its value; toJson writes back only that key.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Provide request body for create shipping information request
 */
class CustomerCreateShippingInformationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerCreateShippingInformationRequest>() {
    /**
     * This list has a single entry, so selectName yields 0 for "id" and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * 62 matches the output length: 21 characters for the prefix, 40 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
            .append("CustomerCreateShippingInformationRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerCreateShippingInformationRequest {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "id" throws missingProperty here, while a JSON null for it has already thrown
        // unexpectedNull inside the loop.
        return CustomerCreateShippingInformationRequest(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value: CustomerCreateShippingInformationRequest?) {
        // Null values are rejected; wrap the adapter in nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
