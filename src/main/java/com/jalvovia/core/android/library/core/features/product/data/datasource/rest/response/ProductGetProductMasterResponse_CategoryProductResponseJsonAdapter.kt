/*
 * Converts a category JSON object to and from CategoryProductResponse. id, name and color are
 * required strings and share one adapter. photo uses a separate nullable adapter and may be null
 * or absent. fromJson accepts keys in any order, skips unknown keys and checks the required fields
 * after the closing brace. toJson writes the four keys in table order, so its output reads back
 * through fromJson.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductGetProductMasterResponse_CategoryProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductGetProductMasterResponse.CategoryProductResponse>() {
    /**
     * selectName maps "id" to 0, "name" to 1, "color" to 2 and "photo" to 3; any other key gives
     * -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "color", "photo")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "photo")

    override fun toString(): String = "GeneratedJsonAdapter(ProductGetProductMasterResponse.CategoryProductResponse)"

    override fun fromJson(reader: JsonReader): ProductGetProductMasterResponse.CategoryProductResponse {
        var id: String? = null
        var name: String? = null
        var color: String? = null
        var photo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // color is required like id and name: a "color": null fails here at once, and a
                // missing color fails when the result is built.
                2 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                        "color", reader)
                // photo ends up null whether the value is a JSON null or the key is absent; a
                // later duplicate key overwrites an earlier value, even with null.
                3 -> photo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the value of the unknown key so that the loop resumes on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"c1","name":"Drinks","photo":null} fails here, because color never
        // appeared.
        return ProductGetProductMasterResponse.CategoryProductResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                color = color ?: throw Util.missingProperty("color", "color", reader),
                photo = photo
                )
    }

    /**
     * Throws on a null value; to write a nullable category, wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProductGetProductMasterResponse.CategoryProductResponse?) {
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
        // photo is always written as a key; whether a null value appears in the output depends on
        // the writer's serializeNulls setting.
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.endObject()
    }
}
