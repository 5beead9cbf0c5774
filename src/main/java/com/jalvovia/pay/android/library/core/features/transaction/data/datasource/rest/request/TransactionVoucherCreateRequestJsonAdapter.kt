/*
 * Reads and writes TransactionVoucherCreateRequest as a JSON object with keys operationId,
 * signature and email. Only operationId is required, and signature and email share one nullable
 * String adapter, so either may be null or absent. fromJson gathers values into locals in any key
 * order, skips unknown keys, and builds the object after the JSON object closes.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionVoucherCreateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionVoucherCreateRequest>() {
  /**
   * Positions 0 to 2 must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operationId", "signature",
      "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "idTransaction")

  /**
   * Shared by both signature and email, even though it is labelled signature.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "signature")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("TransactionVoucherCreateRequest").append(')') }

  override fun fromJson(reader: JsonReader): TransactionVoucherCreateRequest {
    var idTransaction: String? = null
    var signature: String? = null
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null operationId throws here, while a missing one throws at construction.
        0 -> idTransaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTransaction",
            "operationId", reader)
        1 -> signature = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the next hasNext call sees the
          // following key; for {"operationId":"a","x":[1]}, the array is consumed here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent signature or email stay null, so {"operationId":"a"} yields a request with both set
    // to null.
    return TransactionVoucherCreateRequest(
        idTransaction = idTransaction ?: throw Util.missingProperty("idTransaction", "operationId",
            reader),
        signature = signature,
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionVoucherCreateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("operationId")
    stringAdapter.toJson(writer, value_.idTransaction)
    writer.name("signature")
    nullableStringAdapter.toJson(writer, value_.signature)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
