/*
 * Reads and writes the brand reference of the basic-information request as a JSON object with a
 * required "id" and "name". Both strings go through one shared String adapter. When reading,
 * unknown keys are skipped, and a null or missing field raises an error.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class
ProductUpdateRequest_BasicInformationRequest_BrandRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductUpdateRequest.BasicInformationRequest.BrandRequest>() {
    // Index 0 selects "id" and index 1 selects "name".
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    // The capacity of 79 is 21 characters for the prefix, plus 57 for the type name, plus 1 for
    // ")".
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("ProductUpdateRequest.BasicInformationRequest.BrandRequest").append(')')
    }

    override fun fromJson(reader: JsonReader):
                ProductUpdateRequest.BasicInformationRequest.BrandRequest {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id is rejected right away, while a missing id is caught when the brand is
                // built. A repeated key keeps its last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    // An unknown key was not consumed by selectName, so both its name and its
                    // value have to be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"id":"7"}, the id check passes and missingProperty is thrown for name.
        return ProductUpdateRequest.BasicInformationRequest.BrandRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                value_: ProductUpdateRequest.BasicInformationRequest.BrandRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
