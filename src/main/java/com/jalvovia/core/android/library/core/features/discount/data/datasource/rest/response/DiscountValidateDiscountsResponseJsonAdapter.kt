/*
 * Converts the discount-validation JSON object to and from DiscountValidateDiscountsResponse with
 * Moshi. It uses a String adapter for "discountId" and a Boolean adapter for "isValid". fromJson
 * matches each key by its index in options, skips keys it does not know, and builds the result
 * only once both keys have been seen. toJson writes discountId and then isValid, and rejects a
 * null value.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountValidateDiscountsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscountValidateDiscountsResponse>() {
    /**
     * Index 0 must stay "discountId" and index 1 "isValid" to match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discountId", "isValid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Uses the boxed Boolean adapter, so a JSON null comes back as null and is caught below rather
     * than read as false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "valid")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("DiscountValidateDiscountsResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): DiscountValidateDiscountsResponse {
        var id: String? = null
        var valid: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "discountId", reader)
                // An explicit "isValid": null throws unexpectedNull. It does not fall back to a
                // default.
                1 -> valid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "isValid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: {"discountId":"a"} with no isValid throws missingProperty for
        // valid.
        return DiscountValidateDiscountsResponse(
            id = id ?: throw Util.missingProperty("id", "discountId", reader),
            valid = valid ?: throw Util.missingProperty("valid", "isValid", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DiscountValidateDiscountsResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discountId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isValid")
        booleanAdapter.toJson(writer, value_.valid)
        writer.endObject()
    }
}
