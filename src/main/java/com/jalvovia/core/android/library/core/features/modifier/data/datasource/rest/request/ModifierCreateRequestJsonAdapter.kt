/*
 * Reads and writes ModifierCreateRequest as a JSON object with the keys id, name and price; Moshi
 * looks up an adapter by this class name for a type marked generateAdapter. While scanning the
 * keys, reading fills three nullable locals, and it builds the object only after the closing
 * brace.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModifierCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModifierCreateRequest>() {
    /**
     * The order matters because selectName returns the index of the matched key, and the branches
     * 0, 1 and 2 in fromJson assume id, name and price in that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "salePrice")

    override fun toString(): String = "GeneratedJsonAdapter(ModifierCreateRequest)"

    override fun fromJson(reader: JsonReader): ModifierCreateRequest {
        var id: String? = null
        var name: String? = null
        var salePrice: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null throws unexpectedNull at once, while a key that never appears is
            // caught later by missingProperty; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("name", "name", reader)
                2 -> salePrice = doubleAdapter.fromJson(reader)?.toDouble() ?:
                    throw Util.unexpectedNull("salePrice", "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a","price":2.5,"x":1} skips x and then throws missingProperty for
        // name here.
        return ModifierCreateRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            salePrice = salePrice ?: throw Util.missingProperty("salePrice", "price", reader)
        )
    }

    /**
     * Keys are always written in the order id, name, price, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: ModifierCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.salePrice)
        writer.endObject()
    }
}
