/*
 * Reads and writes TransactionVoucherSendRequest as a JSON object with the required keys
 * operationId and email. One non-null String adapter serves both values. fromJson rejects a JSON
 * null for either key at once, and it reports an absent key only after the object ends. toJson
 * writes both keys in a fixed order.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionVoucherSendRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionVoucherSendRequest>() {
  /**
   * Index 0 is operationId and 1 is email, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operationId", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "idTransaction")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TransactionVoucherSendRequest").append(')') }

  override fun fromJson(reader: JsonReader): TransactionVoucherSendRequest {
    var idTransaction: String? = null
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idTransaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTransaction",
            "operationId", reader)
        // email reuses stringAdapter, so {"email":null} fails here instead of producing a null
        // email.
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"operationId":"a"}, this throws missingProperty for email.
    return TransactionVoucherSendRequest(
        idTransaction = idTransaction ?: throw Util.missingProperty("idTransaction", "operationId",
            reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionVoucherSendRequest?) {
    // Throws instead of writing null; wrap the adapter with nullSafe() when null must be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("operationId")
    stringAdapter.toJson(writer, value_.idTransaction)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
