/*
 * Converts DiscountValidateDiscountsRequest to and from JSON under the keys discountIds, localId,
 * clientId and currency. fromJson stores each recognised value in a local, skips unknown keys, and
 * builds the request only after the object closes. It throws if discountIds, localId or currency
 * is null or absent. toJson writes the four keys in the same order as the option table.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscountValidateDiscountsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountValidateDiscountsRequest>() {
    /**
     * Positions here are the indices matched in fromJson. discountIds is 0, localId 1, clientId 2
     * and currency 3; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discountIds", "localId",
            "clientId", "currency")

    /**
     * Built from a parameterized List<String> type, so Moshi supplies a collection adapter that
     * reads a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "ids")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "idEstablishment")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "idCustomer")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
            moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("DiscountValidateDiscountsRequest").append(')') }

    override fun fromJson(reader: JsonReader): DiscountValidateDiscountsRequest {
        var ids: List<String>? = null
        var idEstablishment: String? = null
        var idCustomer: String? = null
        var currency: CurrencyEnum? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for discountIds is rejected. An empty array passes and yields
                // an empty list.
                0 -> ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
                    "discountIds", reader)
                1 -> idEstablishment = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idEstablishment", "localId", reader)
                // clientId is the only optional key, so a null or missing value simply leaves
                // idCustomer null.
                2 -> idCustomer = nullableStringAdapter.fromJson(reader)
                3 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes nested objects and arrays, so an unknown key with
                    // any value shape is passed over without failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected here rather than inside the loop, because absence is
        // only known once the whole object has been read.
        return DiscountValidateDiscountsRequest(
            ids = ids ?: throw Util.missingProperty("ids", "discountIds", reader),
            idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment",
                    "localId", reader),
            idCustomer = idCustomer,
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    /**
     * A null request is refused with an exception. Wrapping the adapter with nullSafe() is the way
     * to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountValidateDiscountsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("discountIds")
        listOfStringAdapter.toJson(writer, value_.ids)
        writer.name("localId")
        stringAdapter.toJson(writer, value_.idEstablishment)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value_.idCustomer)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
