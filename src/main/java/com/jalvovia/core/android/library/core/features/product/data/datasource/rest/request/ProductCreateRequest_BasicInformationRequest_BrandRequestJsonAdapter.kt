/*
 * Converts a BrandRequest to and from a JSON object with two required string fields, "id" and
 * "name". One Moshi String adapter serves both fields. fromJson collects each value into a local
 * nullable and skips keys it does not know. It builds the object only after the closing brace, so
 * key order in the input does not matter. toJson writes both fields in a fixed order and rejects a
 * null object.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateRequest.BasicInformationRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductCreateRequest_BasicInformationRequest_BrandRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BasicInformationRequest.BrandRequest>() {
    /**
     * selectName returns the position in this list, so 0 means "id" and 1 means "name" in the when
     * below; reordering these strings requires reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    public override fun toString(): String =
            "GeneratedJsonAdapter(ProductCreateRequest.BasicInformationRequest.BrandRequest)"

    public override fun fromJson(reader: JsonReader): BasicInformationRequest.BrandRequest {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while a key that never
                // appears is caught later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BasicInformationRequest.BrandRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BasicInformationRequest.BrandRequest?) {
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
