/*
 * Reads and writes a CardTokenizerRequest as a JSON object with the keys currency, card, client
 * and billingAddress, handing each value to the Moshi adapter for its type. fromJson fills four
 * nullable locals while walking the object, then after endObject checks each one and builds the
 * request only when all four are present. toJson always writes the four keys in the same order.
 * The JSON key client carries the customer property in both directions. Adapters are looked up
 * once, when the class is constructed, and reused on every call.
 */
package com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTokenizerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardTokenizerRequest>() {

    /**
     * selectName returns the position of a matched name in this list, so this order must match the
     * branches in fromJson; reordering the list without the branches would, say, send card data to
     * the currency adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "currency",
    "card",
    "client",
    "billingAddress"
    )

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
        emptySet(), "currency")

    private val cardRequestAdapter: JsonAdapter<CardTokenizerRequest.CardRequest> =
        moshi.adapter(CardTokenizerRequest.CardRequest::class.java, emptySet(), "card")

    private val customerRequestAdapter: JsonAdapter<CardTokenizerRequest.CustomerRequest> =
        moshi.adapter(CardTokenizerRequest.CustomerRequest::class.java, emptySet(), "customer")

    private val billingAddressRequestAdapter: JsonAdapter<CardTokenizerRequest.BillingAddressRequest> =
        moshi.adapter(CardTokenizerRequest.BillingAddressRequest::class.java,
        emptySet(), "billingAddress")

    override fun fromJson(reader: JsonReader): CardTokenizerRequest {
        var currency: CurrencyEnum? = null
        var card: CardTokenizerRequest.CardRequest? = null
        var customer: CardTokenizerRequest.CustomerRequest? = null
        var billingAddress: CardTokenizerRequest.BillingAddressRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"client":{...},"x":1} the first key returns 2 and fills customer, and
            // the second returns -1 and is skipped. A repeated key simply overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currency", "currency", reader)
                1 -> card = cardRequestAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("card", "card", reader)
                2 -> customer = customerRequestAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customer", "client", reader)
                3 -> billingAddress = billingAddressRequestAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billingAddress", "billingAddress", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null fails inside the loop, while an absent key fails only here, after
        // the whole object has been consumed.
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
        }
        if (card == null) {
            throw Util.missingProperty("card", "card", reader)
        }
        if (customer == null) {
            throw Util.missingProperty("customer", "client", reader)
        }
        if (billingAddress == null) {
            throw Util.missingProperty("billingAddress", "billingAddress", reader)
        }

        return CardTokenizerRequest(
            currency = currency, card = card, customer = customer, billingAddress = billingAddress)
    }

    override fun toJson(writer: JsonWriter, value_: CardTokenizerRequest?) {
        // A null request is refused rather than written as JSON null; a caller that needs JSON
        // null must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("card")
        cardRequestAdapter.toJson(writer, value_.card)
        writer.name("client")
        customerRequestAdapter.toJson(writer, value_.customer)
        writer.name("billingAddress")
        billingAddressRequestAdapter.toJson(writer, value_.billingAddress)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("CardTokenizerRequest").append(')') }
}
