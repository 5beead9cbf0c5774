/*
 * Moshi adapter that reads and writes PaymentTransactionListRequest as a JSON object with one
 * deviceIds array, handing the array itself to a List<String> adapter.
 */
package com.jalvovia.sale.pos.feature.transaction.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentTransactionListRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentTransactionListRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceIds")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "idDevices")

  override fun fromJson(reader: JsonReader): PaymentTransactionListRequest {
    var idDevices: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for deviceIds and -1 for any other key; other keys are skipped with
      // their values, so extra fields are tolerated.
      when (reader.selectName(options)) {
        // An explicit JSON null for deviceIds fails here, while a missing key fails later at
        // construction; a repeated key keeps the last value.
        0 -> idDevices = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDevices",
            "deviceIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentTransactionListRequest(
        idDevices = idDevices ?: throw Util.missingProperty("idDevices", "deviceIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentTransactionListRequest?) {
    // Writes non-null values only; wrap the adapter with nullSafe() to serialize a nullable
    // request.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceIds")
    listOfStringAdapter.toJson(writer, value_.idDevices)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentTransactionListRequest)"
}
