/*
 * Reads and writes the brand nested in a product master response. It is a JSON object with two
 * required string keys, id and name, both handled by one string adapter.
 */
package com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductMasterGetResponse_BrandResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductMasterGetResponse.BrandResponse>() {

    /**
     * Index 0 is id and index 1 is name, matching the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name")

    private val stringAdapter:
            JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        // The capacity of 60 equals the text length: 21 for the prefix, 38 for the class name and
        // 1 for the parenthesis.
        return buildString(60) {
            append("GeneratedJsonAdapter(").append("ProductMasterGetResponse.BrandResponse").append(')')
        }
    }

    /**
     * Unknown keys are skipped. An explicit null for either key throws unexpectedNull at once; an
     * absent key throws missingProperty once the object has closed.
     */
    override fun fromJson(reader: JsonReader): ProductMasterGetResponse.BrandResponse {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, hence skipName before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductMasterGetResponse.BrandResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Rejects a null brand outright, then always writes id before name.
     */
    override fun toJson(writer: JsonWriter, value_: ProductMasterGetResponse.BrandResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer,value_.id)
        writer.name("name")
        stringAdapter.toJson(writer,value_.name)
        writer.endObject()
    }
}
