/*
 * Converts DiscountValidateCouponRequest to and from JSON under the keys couponCode, localId,
 * clientId and currency. Child adapters are fetched from Moshi once, at construction. fromJson
 * reads the object into locals, in any key order, and builds the request only at the end. toJson
 * writes the four keys in a fixed order. A required value that is null or missing raises a
 * JsonDataException naming both the Kotlin property and the JSON key.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscountValidateCouponRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountValidateCouponRequest>() {
    /**
     * The index order must match the when branches in fromJson. For example, selectName returns 0
     * for couponCode, 3 for currency and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponCode", "localId",
            "clientId", "currency")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "couponCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "idCustomer")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
            moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DiscountValidateCouponRequest").append(')') }

    override fun fromJson(reader: JsonReader): DiscountValidateCouponRequest {
        var couponCode: String? = null
        var idEstablishment: String? = null
        var idCustomer: String? = null
        var currency: CurrencyEnum? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with the value null fails here. A key that never appears is caught
                // after the loop by missingProperty.
                0 -> couponCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCode", "couponCode", reader)
                1 -> idEstablishment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idEstablishment", "localId", reader)
                // There is no null check, so an explicit null or an absent clientId both leave
                // idCustomer null.
                2 -> idCustomer = nullableStringAdapter.fromJson(reader)
                3 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Requirements are enforced only after endObject, so input order does not matter. If a key
        // repeats, its last value wins.
        return DiscountValidateCouponRequest(
            couponCode = couponCode ?: throw Util.missingProperty("couponCode", "couponCode", reader),
            idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment", "localId", reader),
            idCustomer = idCustomer,
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    /**
     * Writing a null request throws instead of emitting JSON null. Callers that need null must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DiscountValidateCouponRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponCode")
        stringAdapter.toJson(writer, value_.couponCode)
        writer.name("localId")
        stringAdapter.toJson(writer, value_.idEstablishment)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value_.idCustomer)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
