/*
 * Converts a CategoryProductRequest to and from a JSON object whose three fields, "id", "name" and
 * "color", are all required non-null strings sharing one Moshi String adapter. Reading gathers
 * values into locals in any order and ignores unknown keys. It fails if any field is null or
 * absent. Writing emits the three fields in a fixed order and refuses a null object.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateRequest.BasicInformationRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductCreateRequest_BasicInformationRequest_CategoryProductRequestJsonAdapter(moshi: Moshi)
    : JsonAdapter<BasicInformationRequest.CategoryProductRequest>() {
    /**
     * Positions 0, 1 and 2 are the indices selectName yields, and they must stay aligned with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    public override fun toString(): String =
            "GeneratedJsonAdapter(ProductCreateRequest.BasicInformationRequest.CategoryProductRequest)"

    public override
            fun fromJson(reader: JsonReader): BasicInformationRequest.CategoryProductRequest {
        var id: String? = null
        var name: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                // For example, {"color": null} throws here, whereas leaving out "color" entirely
                // gets through the loop and throws missingProperty when the object is built.
                2 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                    "color", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before construction leaves the reader positioned after it, ready for
        // whichever adapter called this one.
        reader.endObject()
        return BasicInformationRequest.CategoryProductRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    public override
            fun toJson(writer: JsonWriter, value_: BasicInformationRequest.CategoryProductRequest?) {
        // Callers that may hold a null value need the nullSafe() wrapper, which deals with null
        // before delegating here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
