/*
 * Converts one tax entry of the checkout response between JSON and CheckoutGetResponse.TaxRequest
 * using Moshi. The constructor takes one delegate adapter per value type from the given Moshi.
 * fromJson gathers values into nullable locals and builds the object only after the JSON object
 * closes. All nine properties are required and non-null, so a JSON null or an absent key ends the
 * parse with an exception. toJson writes the same nine keys back in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutGetResponse_TaxRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckoutGetResponse.TaxRequest>() {
    /**
     * A key's position here is the index selectName returns, so "id" is 0 and "internationalCode"
     * is 8, and the when branches in fromJson rely on it; reordering keys means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isMain", "isPercent", "value",
            "price", "discount", "taxType", "internationalCode")

    /**
     * One string adapter reads and writes both id and name; the last argument only names the field
     * in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isMain")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "value")

    private val taxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum> =
            moshi.adapter(TaxCodeTypeEnum::class.java, emptySet(), "taxCodeType")

    private val taxInternationalCodeEnumAdapter: JsonAdapter<TaxInternationalCodeEnum> =
            moshi.adapter(TaxInternationalCodeEnum::class.java, emptySet(),
                    "taxInternationalCode")

    /**
     * The capacity of 52 is the exact result length: 21 characters of prefix, 30 for the type name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CheckoutGetResponse.TaxRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutGetResponse.TaxRequest {
        var id: String? = null
        var name: String? = null
        var isMain: Boolean? = null
        var isPercent: Boolean? = null
        var value__: Double? = null
        var price: Double? = null
        var discount: Double? = null
        var taxCodeType: TaxCodeTypeEnum? = null
        var taxInternationalCode: TaxInternationalCodeEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key is read again with the later value
            // overwriting the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws at once, naming the Kotlin
                // property first and the JSON key second.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> isMain = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMain",
                        "isMain", reader)
                3 -> isPercent = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isPercent", "isPercent", reader)
                4 -> value__ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__", "value", reader)
                5 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                6 -> discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "discount", "discount", reader)
                // The JSON key taxType fills taxCodeType, and internationalCode likewise fills
                // taxInternationalCode.
                7 -> taxCodeType = taxCodeTypeEnumAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("taxCodeType", "taxType", reader)
                8 -> taxInternationalCode = taxInternationalCodeEnumAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("taxInternationalCode", "internationalCode",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value of an unlisted key keeps the reader
                    // positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared. For example, an object lacking
        // "discount" throws missingProperty for discount even if the other eight values parsed.
        return CheckoutGetResponse.TaxRequest(id = id ?: throw Util.missingProperty("id", "id",
                reader), name = name ?: throw Util.missingProperty("name", "name", reader),
                isMain = isMain ?: throw Util.missingProperty("isMain", "isMain", reader),
                isPercent = isPercent ?: throw Util.missingProperty("isPercent", "isPercent",
                        reader), value = value__ ?: throw Util.missingProperty("value__", "value",
                reader), price = price ?: throw Util.missingProperty("price", "price", reader),
                discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
                taxCodeType = taxCodeType ?: throw Util.missingProperty("taxCodeType", "taxType",
                        reader), taxInternationalCode = taxInternationalCode ?: throw
            Util.missingProperty("taxInternationalCode", "internationalCode", reader))
    }

    /**
     * A null TaxRequest throws instead of writing JSON null; callers that need null support wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CheckoutGetResponse.TaxRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isMain")
        booleanAdapter.toJson(writer, value_.isMain)
        writer.name("isPercent")
        booleanAdapter.toJson(writer, value_.isPercent)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        // Written keys must match the options table so that this output parses back through
        // fromJson.
        writer.name("taxType")
        taxCodeTypeEnumAdapter.toJson(writer, value_.taxCodeType)
        writer.name("internationalCode")
        taxInternationalCodeEnumAdapter.toJson(writer, value_.taxInternationalCode)
        writer.endObject()
    }
}
