/*
 * Reads and writes CpeCreateRequest.ExchangeRateRequest as a JSON object holding two required
 * numbers, sale and purchase, both through one Double adapter. An explicit null throws
 * unexpectedNull inside the loop, a missing key throws missingProperty after it, and any other key
 * is skipped.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CpeCreateRequest_ExchangeRateRequestJsonAdapter(moshi: Moshi) :
      JsonAdapter<CpeCreateRequest.ExchangeRateRequest>() {
       /**
        * sale is index 0 and purchase is index 1 in selectName results.
        */
       private val options: JsonReader.Options = JsonReader.Options.of("sale", "purchase")

       private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
          emptySet(), "sale")

       /**
        * 58 is the exact length: 21 for the prefix, 36 for the type name, 1 for the parenthesis.
        */
       override fun toString(): String = buildString(58) {
          append("GeneratedJsonAdapter(").append("CpeCreateRequest.ExchangeRateRequest").append(
             ')')
       }

       override fun fromJson(reader: JsonReader): CpeCreateRequest.ExchangeRateRequest {
          // Double? locals let null mean not yet read, so a real 0.0 still counts as present.
          var sale: Double? = null
          var purchase: Double? = null
          reader.beginObject()
          while (reader.hasNext()) {
             when (reader.selectName(options)) {
                0 -> sale = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sale",
                   "sale", reader)
                1 -> purchase = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                   "purchase", "purchase", reader)
                -1 -> {
                   // Unknown name, skip it.
                   reader.skipName()
                   reader.skipValue()
                }
             }
          }
          reader.endObject()
          // {"sale":3.85} gets through the loop but throws missingProperty for purchase here.
          return CpeCreateRequest.ExchangeRateRequest(
             sale = sale ?: throw Util.missingProperty("sale", "sale", reader),
             purchase = purchase ?: throw Util.missingProperty("purchase", "purchase", reader)
          )
       }

       override fun toJson(writer: JsonWriter, value: CpeCreateRequest.ExchangeRateRequest?) {
          if (value == null) {
             throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          // Writes sale before purchase, the same order as the options list.
          writer.beginObject()
          writer.name("sale")
          doubleAdapter.toJson(writer, value.sale)
          writer.name("purchase")
          doubleAdapter.toJson(writer, value.purchase)
          writer.endObject()
       }
    }
