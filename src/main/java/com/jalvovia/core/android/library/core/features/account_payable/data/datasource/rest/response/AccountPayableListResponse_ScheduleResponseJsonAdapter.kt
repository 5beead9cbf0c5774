/*
 * Reads and writes one schedule entry of an account-payable list response as a JSON object with
 * Moshi. fromJson matches keys against a fixed name table and hands each value to a type-specific
 * adapter created once from the Moshi instance. It assembles ScheduleResponse only after the
 * object closes, and toJson emits the same eight keys in the same order. The JSON names paidAmount
 * and batchId map to the properties paid and idBatch in both directions. paymentDate and idBatch
 * may be null or absent; every other property is required.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class AccountPayableListResponse_ScheduleResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountPayableListResponse.ScheduleResponse>() {
  /**
   * selectName returns positions in this list, so "batchId" gives 6 and "sequence" gives 7,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "paidAmount",
      "paymentState", "paymentDate", "dueDate", "batchId", "sequence")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val paymentStateEnumAdapter: JsonAdapter<PaymentStateEnum> =
      moshi.adapter(PaymentStateEnum::class.java, emptySet(), "paymentState")

  /**
   * Made by the same Moshi call as dateAdapter below and differs only in declared nullability, so
   * the required dueDate is guarded by an explicit check instead.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "paymentDate")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "dueDate")

  /**
   * The same String type as stringAdapter, declared nullable because the batch id is optional.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idBatch")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sequence")

  /**
   * Capacity 65 equals the label's length.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("AccountPayableListResponse.ScheduleResponse")
          .append(')') }

  /**
   * A null local after the loop means the key was absent. A required key present as JSON null
   * fails at once through unexpectedNull, while an absent one fails through missingProperty once
   * the object is closed.
   */
  override fun fromJson(reader: JsonReader): AccountPayableListResponse.ScheduleResponse {
    var id: String? = null
    var amount: Double? = null
    var paid: Double? = null
    var paymentState: PaymentStateEnum? = null
    var paymentDate: Date? = null
    var dueDate: Date? = null
    var idBatch: String? = null
    var sequence: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> amount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)

        // The error names both the property paid and the JSON key paidAmount.
        2 -> paid = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paid", "paidAmount", reader)

        3 -> paymentState = paymentStateEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentState", "paymentState", reader)

        4 -> paymentDate = nullableDateAdapter.fromJson(reader)
        5 -> dueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueDate", "dueDate",
            reader)

        // batchId accepts null, so an absent key and an explicit null both give idBatch = null.
        6 -> idBatch = nullableStringAdapter.fromJson(reader)
        7 -> sequence = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sequence", "sequence", reader)

        -1 -> {
          // An unknown key is consumed name and value both, so extra fields in the payload are
          // ignored without breaking the loop.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // paymentDate and idBatch pass through unchecked; each other property throws if it is still
    // null.
    return AccountPayableListResponse.ScheduleResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        paid = paid ?: throw Util.missingProperty("paid", "paidAmount", reader),
        paymentState = paymentState ?: throw Util.missingProperty("paymentState", "paymentState",
            reader),
        paymentDate = paymentDate,
        dueDate = dueDate ?: throw Util.missingProperty("dueDate", "dueDate", reader),
        idBatch = idBatch,
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader)
    )
  }

  override
      /**
       * Throws on a null value rather than writing JSON null. Otherwise it writes all eight keys,
       * the two nullable ones included, in options order under the same JSON names fromJson
       * expects.
       */
      fun toJson(writer: JsonWriter, value: AccountPayableListResponse.ScheduleResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("paidAmount")
    doubleAdapter.toJson(writer, value.paid)
    writer.name("paymentState")
    paymentStateEnumAdapter.toJson(writer, value.paymentState)
    writer.name("paymentDate")
    nullableDateAdapter.toJson(writer, value.paymentDate)
    writer.name("dueDate")
    dateAdapter.toJson(writer, value.dueDate)
    writer.name("batchId")
    nullableStringAdapter.toJson(writer, value.idBatch)
    writer.name("sequence")
    intAdapter.toJson(writer, value.sequence)
    writer.endObject()
  }
}
