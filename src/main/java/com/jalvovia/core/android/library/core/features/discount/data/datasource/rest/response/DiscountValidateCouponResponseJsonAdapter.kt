/*
 * Converts the coupon-validation JSON object to and from DiscountValidateCouponResponse with
 * Moshi, linking the wire key "discountId" to id and "name" to name. fromJson reads the object in
 * one pass, storing each value by the index of its key, and builds the response only once both
 * values are present. toJson writes the same two keys, always in the same order. One String
 * adapter, fetched from the Moshi instance at construction, serves both fields.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountValidateCouponResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscountValidateCouponResponse>() {
    /**
     * The when branches in fromJson depend on this index order: 0 is discountId and 1 is name, so
     * reordering the keys would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discountId", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("DiscountValidateCouponResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): DiscountValidateCouponResponse {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once instead of counting as absent. If a
                // key appears twice, the later value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "discountId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object throws and names both the property and the JSON key; for
        // example, {"name":"X"} fails on id.
        return DiscountValidateCouponResponse(
            id = id ?: throw Util.missingProperty("id", "discountId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DiscountValidateCouponResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discountId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
