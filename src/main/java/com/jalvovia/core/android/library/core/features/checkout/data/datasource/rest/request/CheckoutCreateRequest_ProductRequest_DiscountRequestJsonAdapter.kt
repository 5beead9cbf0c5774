/*
 * Converts between JSON objects and CheckoutCreateRequest.ProductRequest.DiscountRequest values
 * with Moshi, mapping wire keys such as checkoutDiscountId, discountId and isPercent onto the
 * properties id, idDiscount and percent. Reading fills one nullable local per property and builds
 * the object only after the closing brace is consumed. Required properties are therefore checked
 * twice: when an explicit null arrives, and when the key never appears. Writing emits all eight
 * keys in the same fixed order as the option table. The member adapters are looked up once from
 * the Moshi instance at construction and reused on every call.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutCreateRequest_ProductRequest_DiscountRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutCreateRequest.ProductRequest.DiscountRequest>() {
    /**
     * selectName returns a key's position in this list, so reordering it means renumbering the
     * when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkoutDiscountId",
            "discountId", "discountType", "name", "value", "isPercent", "amount", "couponCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Shared by discountId, name and couponCode, the three properties allowed to be null; the
     * other adapters' results are null-checked in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "idDiscount")

    private val discountTypeEnumAdapter: JsonAdapter<DiscountTypeEnum> =
            moshi.adapter(DiscountTypeEnum::class.java, emptySet(), "discountType")

    /**
     * One adapter serves both value and amount, so both decode JSON numbers as Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "percent")

    /**
     * The initial capacity 74 equals the length of the text built, 21 + 52 + 1 characters.
     */
    override fun toString(): String = buildString(74) {
            append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.ProductRequest.DiscountRequest").append(')') }

    override fun fromJson(reader: JsonReader): CheckoutCreateRequest.ProductRequest.DiscountRequest {
        // A null local means the key has not been seen yet; for a duplicate key, the last
        // occurrence wins.
        var id: String? = null
        var idDiscount: String? = null
        var discountType: DiscountTypeEnum? = null
        var name: String? = null
        var value: Double? = null
        var percent: Boolean? = null
        var amount: Double? = null
        var couponCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "checkoutDiscountId": null fails here with unexpectedNull,
                    // before the rest of the object is read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "checkoutDiscountId", reader)
                }
                1 -> {
                    idDiscount = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    discountType = discountTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountType",
                            "discountType", reader)
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                5 -> {
                    percent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
                            "isPercent", reader)
                }
                6 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                }
                7 -> {
                    couponCode = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader aligned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key absent from the input reaches this point with its local still null; for
        // example, an object without "amount" throws missingProperty naming amount.
        return CheckoutCreateRequest.ProductRequest.DiscountRequest(
                id = id ?: throw Util.missingProperty("id", "checkoutDiscountId", reader),
                idDiscount = idDiscount,
                discountType = discountType ?: throw Util.missingProperty("discountType",
                        "discountType", reader),
                name = name,
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                percent = percent ?: throw Util.missingProperty("percent", "isPercent", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                couponCode = couponCode
                )
    }

    override fun toJson(writer: JsonWriter,
            value_: CheckoutCreateRequest.ProductRequest.DiscountRequest?) {
        // Null input is rejected rather than written; callers needing null output wrap the adapter
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkoutDiscountId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("discountId")
        // A null idDiscount is passed to the nullable adapter; whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.idDiscount)
        writer.name("discountType")
        discountTypeEnumAdapter.toJson(writer, value_.discountType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("isPercent")
        booleanAdapter.toJson(writer, value_.percent)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("couponCode")
        nullableStringAdapter.toJson(writer, value_.couponCode)
        writer.endObject()
    }
}
