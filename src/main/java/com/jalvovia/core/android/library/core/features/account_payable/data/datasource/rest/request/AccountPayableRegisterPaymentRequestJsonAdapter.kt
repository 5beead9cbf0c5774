/*
 * Reads and writes AccountPayableRegisterPaymentRequest as a flat JSON object with the keys
 * scheduleIds, payment and isFull. Sub-adapters fetched once from the Moshi instance at
 * construction handle the list, the nested payment object and the boolean.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request.AccountPayableRegisterPaymentRequest.PaymentRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Construction fails if the Moshi instance cannot supply any of the three sub-adapters.
 */
class AccountPayableRegisterPaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountPayableRegisterPaymentRequest>() {
  /**
   * selectName returns the index of the matched key (0 to 2) or -1 for any other key, and fromJson
   * branches on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scheduleIds",
      "payment", "isFull")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "idSchedules")

  /**
   * The payment object's own keys are written and read by whatever PaymentRequest adapter this
   * Moshi instance resolves.
   */
  private val paymentRequestAdapter: JsonAdapter<PaymentRequest> = moshi.adapter(PaymentRequest::class.java,
      emptySet(), "payment")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "full")

  override fun toString(): String =
      "GeneratedJsonAdapter(AccountPayableRegisterPaymentRequest)"

  /**
   * A present key holding null fails at once, while a key that never appears fails only after the
   * whole object has been read; if a key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): AccountPayableRegisterPaymentRequest {
    // Locals start as null so that after the loop, null can only mean the key was absent.
    var idSchedules: List<String>? = null
    var payment: PaymentRequest? = null
    var full: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idSchedules = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idSchedules", "scheduleIds", reader)
        1 -> payment = paymentRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("payment", "payment", reader)
        2 -> full = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("full", "isFull", reader)
        else -> {
          // Unknown keys are skipped along with their values; for example, an "extra": 1 entry is
          // ignored and reading continues.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountPayableRegisterPaymentRequest(
        idSchedules = idSchedules ?: throw Util.missingProperty("idSchedules", "scheduleIds", reader),
        payment = payment ?: throw Util.missingProperty("payment", "payment", reader),
        full = full ?: throw Util.missingProperty("full", "isFull", reader)
    )
  }

  /**
   * Always writes the three keys in the same order, and never omits any of them.
   */
  override fun toJson(writer: JsonWriter, value: AccountPayableRegisterPaymentRequest?) {
    // A null request is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scheduleIds")
    listOfStringAdapter.toJson(writer, value.idSchedules)
    writer.name("payment")
    paymentRequestAdapter.toJson(writer, value.payment)
    writer.name("isFull")
    booleanAdapter.toJson(writer, value.full)
    writer.endObject()
  }
}
