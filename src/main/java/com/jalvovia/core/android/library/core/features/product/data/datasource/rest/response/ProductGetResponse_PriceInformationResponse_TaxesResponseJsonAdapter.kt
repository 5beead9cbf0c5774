/*
 * Maps a TaxesResponse to and from a JSON object in which only id is required, while value, tax
 * type and international code may be absent or null. Two JSON keys differ from the property names:
 * "taxType" feeds taxCodeType and "internationalCode" feeds taxInternationalCode. fromJson fills
 * locals in one pass through the object and builds the result after endObject. toJson writes all
 * four keys back under their JSON names.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductGetResponse_PriceInformationResponse_TaxesResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductGetResponse.PriceInformationResponse.TaxesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "taxType",
            "internationalCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * javaObjectType asks Moshi for the boxed Double adapter, which lets a JSON null come through
     * as null instead of being rejected.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "value")

    /**
     * The adapter is declared nullable, so an absent or null "taxType" leaves taxCodeType null
     * rather than failing.
     */
    private val nullableTaxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum?> = moshi.adapter<TaxCodeTypeEnum?>(TaxCodeTypeEnum::class.java,
            emptySet(), "taxCodeType")

    private val nullableTaxInternationalCodeEnumAdapter: JsonAdapter<TaxInternationalCodeEnum?> =
            moshi.adapter<TaxInternationalCodeEnum?>(TaxInternationalCodeEnum::class.java,
                    emptySet(), "taxInternationalCode")

    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("ProductGetResponse.PriceInformationResponse.TaxesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductGetResponse.PriceInformationResponse.TaxesResponse {
        var id: String? = null
        var value_: Double? = null
        var taxCodeType: TaxCodeTypeEnum? = null
        var taxInternationalCode: TaxInternationalCodeEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values. Branches 1 to 3 store
            // whatever their adapter returns, so {"id":"x","value":null} yields value = null with
            // no error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> value_ = nullableDoubleAdapter.fromJson(reader)
                2 -> taxCodeType = nullableTaxCodeTypeEnumAdapter.fromJson(reader)
                3 -> taxInternationalCode = nullableTaxInternationalCodeEnumAdapter.fromJson(reader)
                else -> continue
            }
        }
        reader.endObject()
        // Only id is checked for absence. The other three fields pass through as read and stay
        // null when their keys never appeared.
        return ProductGetResponse.PriceInformationResponse.TaxesResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                value = value_,
                taxCodeType = taxCodeType,
                taxInternationalCode = taxInternationalCode
        )
    }

    /**
     * A null TaxesResponse is refused here, but null fields inside it are handed to their nullable
     * adapters as null.
     */
    override fun toJson(writer: JsonWriter, value_: ProductGetResponse.PriceInformationResponse.TaxesResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.name("taxType")
        nullableTaxCodeTypeEnumAdapter.toJson(writer, value_.taxCodeType)
        writer.name("internationalCode")
        nullableTaxInternationalCodeEnumAdapter.toJson(writer, value_.taxInternationalCode)
        writer.endObject()
    }
}
