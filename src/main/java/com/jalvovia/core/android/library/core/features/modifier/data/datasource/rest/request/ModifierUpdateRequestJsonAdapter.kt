/*
 * Reads and writes ModifierUpdateRequest as a JSON object with the keys id and price. fromJson
 * collects both values in nullable locals, skips unknown keys, and constructs the request only
 * after the object ends. toJson writes id, then price. Any JSON null, missing key or null request
 * throws.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ModifierUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ModifierUpdateRequest>() {
    /**
     * Index 0 is id and 1 is price, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * A whole JSON number such as 5 is read as 5.0, because the Double adapter accepts any numeric
     * value.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "salePrice")

    /**
     * The capacity 43 is 21 + 21 + 1 characters for the prefix, the type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ModifierUpdateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ModifierUpdateRequest {
        var name: String? = null
        var salePrice: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "id",
                    reader)
                1 -> salePrice = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("salePrice", "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys are checked in argument order. For example, {"price":2.5} fails on name, whose key
        // is id.
        return ModifierUpdateRequest(
                name = name ?: throw Util.missingProperty("name", "id", reader),
                salePrice = salePrice ?: throw Util.missingProperty("salePrice", "price", reader)
        )
    }

    /**
     * A null request throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ModifierUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.salePrice)
        writer.endObject()
    }
}
