/*
 * Converts one schedule entry of an account-payable response between JSON and
 * AccountPayableGetResponse.ScheduleResponse using Moshi. The constructor fetches one delegate
 * adapter per field type from the given Moshi instance. fromJson walks the object once, matches
 * each key by its position in options and keeps the values in local nullable variables. Only after
 * the object is closed does it build the result, failing on any required field still unset. toJson
 * writes back the same ten JSON names that fromJson recognizes, in the same order.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class AccountPayableGetResponse_ScheduleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountPayableGetResponse.ScheduleResponse>() {
  /**
   * The position of each name is the number selectName returns in fromJson, so reordering this
   * list means renumbering the when branches. Three names differ from the properties they fill:
   * paidAmount fills paid, batchId fills idBatch and isAnnulled fills annulled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "paidAmount",
      "paymentState", "paymentDate", "dueDate", "batchId", "sequence", "isAnnulled", "annulledDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val paymentStateEnumAdapter: JsonAdapter<PaymentStateEnum> =
      moshi.adapter(PaymentStateEnum::class.java, emptySet(), "paymentState")

  /**
   * Shared by paymentDate and annulledDate, whose results are stored without a null check; dueDate
   * goes through dateAdapter and is rejected when null.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "paymentDate")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "dueDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idBatch")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sequence")

  /**
   * The object type is requested, not the primitive, so this field can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "annulled")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("AccountPayableGetResponse.ScheduleResponse").append(')')
    }

  /**
   * A required key present with a value the adapter reads as null fails at once through
   * unexpectedNull. A required key that never appears fails through missingProperty after the
   * object is closed. If a key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): AccountPayableGetResponse.ScheduleResponse {
    var id: String? = null
    var amount: Double? = null
    var paidAmount: Double? = null
    var paymentState: PaymentStateEnum? = null
    var paymentDate: Date? = null
    var dueDate: Date? = null
    var batchId: String? = null
    var sequence: Int? = null
    var annulled: Boolean? = null
    var annulledDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: the key "paidAmount" matches index 2, so its number goes into paidAmount and is
      // later passed as paid. A key such as "extra" gives -1, and both its name and its value are
      // skipped so the reader stays on the next key.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)

        2 -> paidAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paid",
            "paidAmount", reader)

        3 -> paymentState = paymentStateEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentState", "paymentState", reader)

        // Optional field: whatever the adapter returns is stored, and an absent key leaves it null
        // with no error.
        4 -> paymentDate = nullableDateAdapter.fromJson(reader)
        5 -> dueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueDate", "dueDate",
            reader)

        6 -> batchId = nullableStringAdapter.fromJson(reader)
        7 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
            "sequence", reader)

        8 -> annulled = nullableBooleanAdapter.fromJson(reader)
        9 -> annulledDate = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing first means missing-field errors are raised only once the whole object has been
    // consumed.
    reader.endObject()
    // The nullable fields paymentDate, idBatch, annulled and annulledDate pass through as read.
    // Any other field left unset raises missingProperty naming both forms, for example paid and
    // paidAmount.
    return AccountPayableGetResponse.ScheduleResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        paid = paidAmount ?: throw Util.missingProperty("paid", "paidAmount", reader),
        paymentState = paymentState ?: throw Util.missingProperty("paymentState", "paymentState",
            reader),
        paymentDate = paymentDate,
        dueDate = dueDate ?: throw Util.missingProperty("dueDate", "dueDate", reader),
        idBatch = batchId,
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        annulled = annulled,
        annulledDate = annulledDate,
    )
  }

  /**
   * value_ must be non-null; callers that may hold null need the nullSafe wrapper named in the
   * exception.
   */
  override fun toJson(writer: JsonWriter, value_: AccountPayableGetResponse.ScheduleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    // The paid property goes out under paidAmount, matching index 2 of options, so fromJson can
    // read it back.
    writer.name("paidAmount")
    doubleAdapter.toJson(writer, value_.paid)
    writer.name("paymentState")
    paymentStateEnumAdapter.toJson(writer, value_.paymentState)
    writer.name("paymentDate")
    nullableDateAdapter.toJson(writer, value_.paymentDate)
    writer.name("dueDate")
    dateAdapter.toJson(writer, value_.dueDate)
    // Nullable values still get a name written; when the value is null, whether that name appears
    // depends on the writer's serializeNulls setting.
    writer.name("batchId")
    nullableStringAdapter.toJson(writer, value_.idBatch)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("isAnnulled")
    nullableBooleanAdapter.toJson(writer, value_.annulled)
    writer.name("annulledDate")
    nullableDateAdapter.toJson(writer, value_.annulledDate)
    writer.endObject()
  }
}
