/*
 * Reads and writes the category attached to the basic-information request as a JSON object with
 * three required strings: "id", "name" and "color". When reading, values are collected by option
 * index and the category is built only after the closing brace. Unknown keys are skipped, and any
 * null or missing field raises an error.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class
ProductUpdateRequest_BasicInformationRequest_CategoryProductRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductUpdateRequest.BasicInformationRequest.CategoryProductRequest>() {
    // Each index returned by selectName follows this order: 0 is id, 1 is name and 2 is color.
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "color")

    // One String adapter serves all three fields. What differs between them is only how fromJson
    // treats null.
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    // The capacity of 89 is 21 characters for "GeneratedJsonAdapter(", plus 67 for the type name,
    // plus 1 for ")".
    override fun toString(): String = buildString(89) {
        append("GeneratedJsonAdapter(").append("ProductUpdateRequest.BasicInformationRequest.CategoryProductRequest").append(')')
    }

    override fun fromJson(reader: JsonReader):
                ProductUpdateRequest.BasicInformationRequest.CategoryProductRequest {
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
                // color is as strict as id and name: a JSON null fails here with unexpectedNull.
                2 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                        "color", reader)
                -1 -> {
                    // selectName leaves an unknown name in place, so skipName has to come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in the order id, name, color. For {"id":"3","name":"Tools"},
        // missingProperty is thrown for color.
        return ProductUpdateRequest.BasicInformationRequest.CategoryProductRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                color = color ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                value_: ProductUpdateRequest.BasicInformationRequest.CategoryProductRequest?) {
        // Writing a null category is refused; the nullSafe wrapper named in the message is needed
        // for that.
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
