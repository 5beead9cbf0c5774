/*
 * Converts between JSON objects and CheckoutCreateRequest.ProductRequest.TaxRequest values with
 * Moshi, mapping taxId, taxType and internationalCode onto id, taxCodeType and
 * taxInternationalCode. All nine properties are required, and no nullable adapter is declared.
 * Reading rejects an explicit JSON null as soon as it is read, and rejects a missing key once the
 * object is closed. Writing emits the nine keys in the same order as the option table. The five
 * member adapters are fetched from Moshi once at construction and shared across fields of the same
 * type.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutCreateRequest_ProductRequest_TaxRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutCreateRequest.ProductRequest.TaxRequest>() {
    /**
     * selectName returns a key's position in this list, so index 7 is taxType and index 8 is
     * internationalCode; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taxId", "name", "isMain",
            "isPercent", "value", "price", "discount", "taxType", "internationalCode")

    /**
     * Used for both taxId and name, so both reject null through the same path.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isMain")

    /**
     * Shared by value, price and discount; JSON numbers for all three decode as Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "value")

    private val taxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum> =
            moshi.adapter(TaxCodeTypeEnum::class.java, emptySet(), "taxCodeType")

    /**
     * The last argument to adapter is only a label Moshi uses in its error message if no adapter
     * can be found for the enum type.
     */
    private val taxInternationalCodeEnumAdapter: JsonAdapter<TaxInternationalCodeEnum> =
            moshi.adapter(TaxInternationalCodeEnum::class.java, emptySet(), "taxInternationalCode")

    /**
     * Capacity 69 is the exact length of the text built, 21 + 47 + 1 characters.
     */
    override fun toString(): String = buildString(69) {
            append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.ProductRequest.TaxRequest").append(')') }

    override fun fromJson(reader: JsonReader): CheckoutCreateRequest.ProductRequest.TaxRequest {
        // Each local stays null until its key is read; a repeated key overwrites the earlier
        // value.
        var id: String? = null
        var name: String? = null
        var isMain: Boolean? = null
        var isPercent: Boolean? = null
        var value: Double? = null
        var price: Double? = null
        var discount: Double? = null
        var taxCodeType: TaxCodeTypeEnum? = null
        var taxInternationalCode: TaxInternationalCodeEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "taxId",
                            reader)
                }
                1 -> {
                    // Here name is required, unlike in DiscountRequest, so "name": null throws
                    // unexpectedNull, which reports both the property and the JSON key as name.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    isMain = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMain",
                            "isMain", reader)
                }
                3 -> {
                    isPercent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPercent",
                            "isPercent", reader)
                }
                4 -> {
                    value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                5 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                            "price", reader)
                }
                6 -> {
                    discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
                            "discount", reader)
                }
                7 -> {
                    taxCodeType = taxCodeTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxCodeType",
                            "taxType", reader)
                }
                8 -> {
                    // A null result from an explicit JSON null throws with both the property name
                    // taxInternationalCode and the key internationalCode, so error text matches
                    // either side.
                    taxInternationalCode = taxInternationalCodeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxInternationalCode",
                            "internationalCode", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value leaves the reader at the next key, so
                    // keys outside the option list are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws missingProperty for a key never seen; for example, an object with
        // eight keys but no "discount" fails here, after endObject has already run.
        return CheckoutCreateRequest.ProductRequest.TaxRequest(
                id = id ?: throw Util.missingProperty("id", "taxId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                isMain = isMain ?: throw Util.missingProperty("isMain", "isMain", reader),
                isPercent = isPercent ?: throw Util.missingProperty("isPercent", "isPercent",
                        reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
                taxCodeType = taxCodeType ?: throw Util.missingProperty("taxCodeType", "taxType",
                        reader),
                taxInternationalCode = taxInternationalCode ?: throw Util.missingProperty("taxInternationalCode",
                        "internationalCode", reader)
                )
    }

    override fun toJson(writer: JsonWriter,
            value_: CheckoutCreateRequest.ProductRequest.TaxRequest?) {
        // Writing null is refused; wrapping with nullSafe() allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all nine keys are written on each call.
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
        // Property taxCodeType goes out under the key taxType, the same name fromJson matches at
        // index 7.
        writer.name("taxType")
        taxCodeTypeEnumAdapter.toJson(writer, value_.taxCodeType)
        writer.name("internationalCode")
        taxInternationalCodeEnumAdapter.toJson(writer, value_.taxInternationalCode)
        writer.endObject()
    }
}
