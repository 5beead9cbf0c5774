/*
 * Converts PreparationOrderUpdateOrderNumberRequest to and from a JSON object with the keys
 * orderNumber and updatedAt. Both properties are required and have no defaults, so fromJson calls
 * the constructor directly after the read loop, throwing when either key was never seen.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreparationOrderUpdateOrderNumberRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreparationOrderUpdateOrderNumberRequest>() {
    /**
     * Index 0 matches orderNumber and index 1 matches updatedAt; selectName gives -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderNumber",
        "updatedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderNumber")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "updatedAt")

    /**
     * The capacity of 62 is 21 prefix characters plus 40 of class name plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PreparationOrderUpdateOrderNumberRequest")
            .append(')')
        }

    override fun fromJson(reader: JsonReader): PreparationOrderUpdateOrderNumberRequest {
        var orderNumber: String? = null
        // Null here means the key has not been read yet; a JSON null value for a key throws at
        // once instead of being stored.
        var updatedAt: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, because each branch overwrites its local.
            when (reader.selectName(options)) {
                0 -> {
                    // orderNumber
                    orderNumber = stringAdapter.fromJson(reader)
                    if (orderNumber == null) {
                        throw Util.unexpectedNull("orderNumber", "orderNumber",
                            reader)
                    }
                }
                1 -> {
                    // updatedAt
                    updatedAt = longAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // an extra key does not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty fires only for keys that never appeared; a key that was present with a
        // null value has already thrown unexpectedNull inside the loop.
        return PreparationOrderUpdateOrderNumberRequest(
            orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber",
                "orderNumber", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: PreparationOrderUpdateOrderNumberRequest?) {
        // A null value is refused here; wrapping this adapter with nullSafe writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value_.orderNumber)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
