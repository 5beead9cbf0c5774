/*
 * Converts a brand JSON object, with the required string keys id and name, to and from
 * BrandResponse through one shared String adapter. fromJson takes the two keys in any order and
 * skips any other key. It builds the object only after the closing brace, and toJson writes id and
 * then name.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductGetProductMasterResponse_BrandResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductGetProductMasterResponse.BrandResponse>() {
    /**
     * selectName returns 0 for "id", 1 for "name" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun toString(): String = "GeneratedJsonAdapter(ProductGetProductMasterResponse.BrandResponse)"

    override fun fromJson(reader: JsonReader): ProductGetProductMasterResponse.BrandResponse {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while an absent key is reported later by
                // missingProperty; a repeated key keeps its last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Needed after skipName so that the next loop pass starts on a key, not on the
                    // skipped key's value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"b1"} reaches this point with name still null and throws
        // missingProperty for name.
        return ProductGetProductMasterResponse.BrandResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
                )
    }

    /**
     * Throws on a null value; to write a nullable brand, wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProductGetProductMasterResponse.BrandResponse?) {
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
