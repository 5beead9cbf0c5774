/*
 * Converts a tax entry of a price information request between JSON and its Kotlin class. The JSON
 * keys "taxType" and "internationalCode" map to the properties taxCodeType and
 * taxInternationalCode. fromJson requires id and both enum fields, but treats the numeric value as
 * optional, so null and an absent key both give a null value. toJson writes all four keys in a
 * fixed order. Conversion of the two enums is left to whatever adapters the Moshi instance
 * supplies for those types.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductCreateRequest_PriceInformationRequest_TaxesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductCreateRequest.PriceInformationRequest.TaxesRequest>() {
    /**
     * Indices follow this order: 0 "id", 1 "value", 2 "taxType", 3 "internationalCode".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "taxType", "internationalCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Double, whose adapter can read and write JSON null, unlike
     * the primitive double adapters used for required numbers.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    private val taxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum> =
        moshi.adapter(TaxCodeTypeEnum::class.java, emptySet(), "taxCodeType")

    private val taxInternationalCodeEnumAdapter: JsonAdapter<TaxInternationalCodeEnum> =
        moshi.adapter(TaxInternationalCodeEnum::class.java, emptySet(), "taxInternationalCode")

    /**
     * 79 equals the 21-character prefix, plus the 57-character class path, plus one parenthesis.
     */
    public override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(")
        append("ProductCreateRequest.PriceInformationRequest.TaxesRequest")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): ProductCreateRequest.PriceInformationRequest.TaxesRequest {
        var id: String? = null
        var value: Double? = null
        var taxCodeType: TaxCodeTypeEnum? = null
        var taxInternationalCode: TaxInternationalCodeEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // There is no null check here, so {"value": null} and a missing "value" key both
                // end with value set to null.
                1 -> value = nullableDoubleAdapter.fromJson(reader)
                // Errors name the property taxCodeType and the JSON key taxType, so they match
                // what a maintainer sees on each side.
                2 -> taxCodeType = taxCodeTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxCodeType",
                        "taxType", reader)
                3 -> taxInternationalCode =
                    taxInternationalCodeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxInternationalCode",
                            "internationalCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only value is passed through unchecked. The other three fields throw if their key never
        // appeared.
        return ProductCreateRequest.PriceInformationRequest.TaxesRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value,
            taxCodeType = taxCodeType ?: throw Util.missingProperty("taxCodeType", "taxType", reader),
            taxInternationalCode = taxInternationalCode ?: throw Util.missingProperty("taxInternationalCode",
                "internationalCode", reader)
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: ProductCreateRequest.PriceInformationRequest.TaxesRequest?
    ): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // The key is always named, even when value is null. JsonWriter then drops or keeps the
        // pair depending on its serializeNulls setting.
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.name("taxType")
        taxCodeTypeEnumAdapter.toJson(writer, value_.taxCodeType)
        writer.name("internationalCode")
        taxInternationalCodeEnumAdapter.toJson(writer, value_.taxInternationalCode)
        writer.endObject()
    }
}
