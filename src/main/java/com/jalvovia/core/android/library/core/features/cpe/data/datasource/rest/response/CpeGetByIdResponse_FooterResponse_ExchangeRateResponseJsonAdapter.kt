/*
 * Reads and writes the exchange rate object nested in a CPE footer, whose two numbers, sale and
 * purchase, are both required. fromJson fills them from keys matched in options, skips any other
 * key, and builds the value only after the object closes. toJson writes sale then purchase.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeGetByIdResponse_FooterResponse_ExchangeRateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeGetByIdResponse.FooterResponse.ExchangeRateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sale", "purchase")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "sale")

    override fun toString(): String =
            "GeneratedJsonAdapter(CpeGetByIdResponse.FooterResponse.ExchangeRateResponse)"

    /**
     * For {"sale":3.75,"purchase":3.70,"note":"x"}, selectName yields 0, 1 and -1, so note is
     * skipped and the result holds 3.75 and 3.70. A null sale fails on that key; an absent
     * purchase fails after endObject.
     */
    override fun fromJson(reader: JsonReader): CpeGetByIdResponse.FooterResponse.ExchangeRateResponse {
        var sale: Double? = null
        var purchase: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sale = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sale", "sale", reader)
                1 -> purchase = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("purchase", "purchase", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because selectName left the unmatched name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CpeGetByIdResponse.FooterResponse.ExchangeRateResponse(
                sale = sale ?: throw Util.missingProperty("sale", "sale", reader),
                purchase = purchase ?: throw Util.missingProperty("purchase", "purchase", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: CpeGetByIdResponse.FooterResponse.ExchangeRateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sale")
        doubleAdapter.toJson(writer, value_.sale)
        writer.name("purchase")
        doubleAdapter.toJson(writer, value_.purchase)
        writer.endObject()
    }
}
