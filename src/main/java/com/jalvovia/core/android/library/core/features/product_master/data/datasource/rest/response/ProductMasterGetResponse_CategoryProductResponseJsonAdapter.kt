/*
 * Converts the category nested in a product master response to and from a JSON object with the
 * keys id, name, color and photo. The first three are required strings read through one shared
 * adapter; only photo may be absent or null. fromJson gathers values into locals and builds the
 * object once the whole JSON object has been read. toJson writes the four keys in that same order.
 */
package com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductMasterGetResponse_CategoryProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductMasterGetResponse.CategoryProductResponse>() {

    /**
     * Positions 0 to 3 are id, name, color and photo; the branch numbers in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "color", "photo")

    private val stringAdapter:
            JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")


    /**
     * A separate nullable string adapter, so photo can keep a null instead of throwing the way the
     * required keys do.
     */
    private val nullableStringAdapter:
            JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "photo")

     override fun toString(): String {
        // The capacity of 70 equals the text length: 21 for the prefix, 48 for the class name and
        // 1 for the parenthesis.
        return buildString(70) {
            append("GeneratedJsonAdapter(").append("ProductMasterGetResponse.CategoryProductResponse").append(')')
        }
    }

    /**
     * A required key sent as JSON null fails with unexpectedNull, and one that is missing fails
     * with missingProperty after the loop. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ProductMasterGetResponse.CategoryProductResponse {
        var id: String? = null
        var name: String? = null
        var color: String? = null
        var photo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    color = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("color", "color", reader)
                }
                3 -> {
                    photo = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // The name must be skipped first, because selectName does not consume a name
                    // it cannot match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // photo is passed through as read, so it is null when the key was absent or null.
        return ProductMasterGetResponse.CategoryProductResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                color = color ?: throw Util.missingProperty("color", "color", reader),
                photo = photo
        )
    }

    /**
     * Rejects a null category, then writes all four keys, photo included, even when photo holds
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ProductMasterGetResponse.CategoryProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer,value_.id)

        writer.name("name")
        stringAdapter.toJson(writer,value_.name)

        writer.name("color")
        stringAdapter.toJson(writer,value_.color)

        writer.name("photo")
        nullableStringAdapter.toJson(writer,value_.photo)

        writer.endObject()
    }

}
