/*
 * Converts one product tax entry of a create request between JSON and
 * CpeCreateRequest.ProductRequest.ProductXTaxRequest using Moshi. Several JSON keys differ from
 * the property names: taxId maps to id, taxType to taxCodeType, and internationalCode to
 * taxInternationalCode. fromJson walks the object once, filling nullable locals through the shared
 * options table and child adapters. It then builds the object, throwing if any of the seven
 * required values is null or absent. The two enum values are optional, and toJson writes all nine
 * keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeCreateRequest_ProductRequest_ProductXTaxRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CpeCreateRequest.ProductRequest.ProductXTaxRequest>() {
    /**
     * A key's position in this list is the index selectName returns, so branches 0 to 8 in
     * fromJson depend on this order. Reordering or inserting a key needs the same change there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taxId", "name",
            "isMain", "isPercent",
            "value", "price",
            "discount", "taxType",
            "internationalCode")

    /**
     * One string adapter serves both id and name. The trailing argument is a field label for
     * Moshi's own reporting, not a JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isMain")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "value")

    private val nullableTaxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum?> =
            moshi.adapter(TaxCodeTypeEnum::class.java, emptySet(), "taxCodeType")

    private val nullableTaxInternationalCodeEnumAdapter: JsonAdapter<TaxInternationalCodeEnum?> =
            moshi.adapter(TaxInternationalCodeEnum::class.java, emptySet(),
            "taxInternationalCode")

    /**
     * Capacity 72 is the exact length of the result: 21 characters of prefix, 50 for the type name
     * and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("CpeCreateRequest.ProductRequest.ProductXTaxRequest")
                .append(')')
    }

    override fun fromJson(reader: JsonReader):
            CpeCreateRequest.ProductRequest.ProductXTaxRequest {
        // Locals start as null so that the code after the loop can tell a missing key from one
        // that was read.
        var id: String? = null
        var name: String? = null
        var isMain: Boolean? = null
        var isPercent: Boolean? = null
        var value_: Double? = null
        var price: Double? = null
        var discount: Double? = null
        var taxCodeType: TaxCodeTypeEnum? = null
        var taxInternationalCode: TaxInternationalCodeEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here at once, naming both the
                    // property and the JSON key. A repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "taxId",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    isMain = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isMain", "isMain", reader)
                }
                3 -> {
                    isPercent = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isPercent", "isPercent", reader)
                }
                4 -> {
                    value_ = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("value__", "value", reader)
                }
                5 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("price", "price", reader)
                }
                6 -> {
                    discount = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("discount", "discount", reader)
                }
                // The enum keys accept null, which leaves the property null just as if the key
                // were absent.
                7 -> taxCodeType = nullableTaxCodeTypeEnumAdapter.fromJson(reader)
                8 -> taxInternationalCode = nullableTaxInternationalCodeEnumAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required values are checked, so a missing key is
        // reported only after the whole object has been consumed. For example, input with the
        // seven required keys, an extra key and no taxType yields taxCodeType null, and the extra
        // key is skipped.
        reader.endObject()
        return CpeCreateRequest.ProductRequest.ProductXTaxRequest(
                id = id ?: throw Util.missingProperty("id", "taxId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                isMain = isMain ?: throw Util.missingProperty("isMain", "isMain", reader),
                isPercent = isPercent ?: throw Util.missingProperty("isPercent", "isPercent",
                        reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
                taxCodeType = taxCodeType,
                taxInternationalCode = taxInternationalCode
        )
    }

    /**
     * Each key is written under the same name fromJson reads, so this output can be read back by
     * fromJson. A null value is rejected, and nullable uses need the nullSafe wrapper that the
     * message names.
     */
    override fun toJson(writer: JsonWriter, value_: CpeCreateRequest.ProductRequest.ProductXTaxRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taxId")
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
        writer.name("taxType")
        nullableTaxCodeTypeEnumAdapter.toJson(writer, value_.taxCodeType)
        writer.name("internationalCode")
        nullableTaxInternationalCodeEnumAdapter.toJson(writer, value_.taxInternationalCode)
        writer.endObject()
    }
}
