/*
 * Maps card details between JSON and CardTokenizerRequest.CardRequest, where the JSON keys
 * expirationMonth and expirationYear become the properties month and year. All four values are
 * strings, read and written through one String adapter, and every key is required and must not be
 * null. toJson emits pan, expirationMonth, expirationYear and cvv in that order.
 */
package com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTokenizerRequest_CardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardTokenizerRequest.CardRequest>() {

    /**
     * Index order matters: indices 1 and 2 are the expiration keys that fill month and year in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pan",
        "expirationMonth",
        "expirationYear",
        "cvv"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "pan")

    override fun fromJson(reader: JsonReader): CardTokenizerRequest.CardRequest {
        var pan: String? = null
        var month: String? = null
        var year: String? = null
        var cvv: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages carry both names, e.g. month with key expirationMonth, so a
                // failure names the Kotlin property and the JSON key.
                0 -> pan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pan",
                    "pan", reader)
                1 -> month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month",
                    "expirationMonth", reader)
                2 -> year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year",
                    "expirationYear", reader)
                3 -> cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv",
                    "cvv", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after the whole object is read. An object containing just pan fails here on
        // month, the first missing property checked.
        if (pan == null) {
            throw Util.missingProperty("pan", "pan", reader)
        }
        if (month == null) {
            throw Util.missingProperty("month", "expirationMonth", reader)
        }
        if (year == null) {
            throw Util.missingProperty("year", "expirationYear", reader)
        }
        if (cvv == null) {
            throw Util.missingProperty("cvv", "cvv", reader)
        }

        return CardTokenizerRequest.CardRequest(pan = pan, month = month, year = year, cvv = cvv)
    }

    override fun toJson(writer: JsonWriter, value_: CardTokenizerRequest.CardRequest?) {
        // Null is refused; use nullSafe to write a null card as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pan")
        stringAdapter.toJson(writer, value_.pan)
        writer.name("expirationMonth")
        stringAdapter.toJson(writer, value_.month)
        writer.name("expirationYear")
        stringAdapter.toJson(writer, value_.year)
        writer.name("cvv")
        stringAdapter.toJson(writer, value_.cvv)
        writer.endObject()
    }

    /**
     * Prints only the target type name, so the adapter's string form never includes card values.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("CardTokenizerRequest.CardRequest").
            append(')') }
}
