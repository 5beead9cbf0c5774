/*
 * Converts between JSON objects and AccountPayableListResponse with Moshi. fromJson reads the
 * object's keys once and matches each against a fixed name table. It hands each value to a
 * per-type adapter taken from the Moshi instance at construction, and builds the response only
 * after the object is closed. toJson writes the same thirteen keys back in a fixed order with the
 * same adapters, so JSON names that differ from property names (issuedDate, amount, isAnnulled)
 * map the same way in both directions. paymentDate is the only property allowed to be null or
 * absent; all others are required.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class AccountPayableListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountPayableListResponse>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the when
   * branches in fromJson; for example a "dueDate" key yields 5. These are JSON names, which for
   * issuedDate, amount and isAnnulled differ from the Kotlin properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sequence", "issuedDate",
      "supplier", "currency", "dueDate", "paymentDate", "amount", "amountExpired",
      "amountToExpired", "isAnnulled", "paymentState", "schedules")

  /**
   * The last argument only names a property for Moshi's error messages; each adapter is reused for
   * every property of its value type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "sequence")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "issueDate")

  private val supplierResponseAdapter: JsonAdapter<SupplierResponse> =
      moshi.adapter(SupplierResponse::class.java, emptySet(), "supplier")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

  /**
   * Built by the same call as dateAdapter, and only the declared Kotlin type differs; required
   * dates are guarded by explicit null checks in fromJson instead.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "paymentDate")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amountToPay")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "annulled")

  private val paymentStateEnumAdapter: JsonAdapter<PaymentStateEnum> =
      moshi.adapter(PaymentStateEnum::class.java, emptySet(), "paymentState")

  /**
   * Types.newParameterizedType builds the List<ScheduleResponse> type at run time, so Moshi can
   * supply a list adapter that uses whatever adapter it holds for ScheduleResponse.
   */
  private val listOfScheduleResponseAdapter:
      JsonAdapter<List<AccountPayableListResponse.ScheduleResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AccountPayableListResponse.ScheduleResponse::class.java), emptySet(), "schedules")

  /**
   * Initial capacity 48 is exactly the label's length, so the builder never grows.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AccountPayableListResponse").append(')') }

  /**
   * Every local starts as null, so a null after the loop means the key never appeared. A required
   * key sent as JSON null throws JsonDataException at once through unexpectedNull, while an absent
   * one throws through missingProperty after the loop.
   */
  override fun fromJson(reader: JsonReader): AccountPayableListResponse {
    var id: String? = null
    var sequence: Int? = null
    var issueDate: Date? = null
    var supplier: SupplierResponse? = null
    var currency: CurrencyEnum? = null
    var dueDate: Date? = null
    var paymentDate: Date? = null
    var amountToPay: Double? = null
    var amountExpired: Double? = null
    var amountToExpired: Double? = null
    var annulled: Boolean? = null
    var paymentState: PaymentStateEnum? = null
    var schedules: List<AccountPayableListResponse.ScheduleResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
            "sequence", reader)

        // The error names both the property issueDate and the JSON key issuedDate, which differ.
        2 -> issueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "issuedDate", reader)

        3 -> supplier = supplierResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("supplier", "supplier", reader)

        4 -> currency = currencyEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currency", "currency", reader)

        5 -> dueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueDate", "dueDate",
            reader)

        // paymentDate accepts JSON null, so an explicit null and an absent key both leave it null.
        6 -> paymentDate = nullableDateAdapter.fromJson(reader)
        7 -> amountToPay = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountToPay",
            "amount", reader)

        8 -> amountExpired = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amountExpired", "amountExpired", reader)

        9 -> amountToExpired = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amountToExpired", "amountToExpired", reader)

        10 -> annulled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("annulled", "isAnnulled", reader)

        11 -> paymentState = paymentStateEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentState", "paymentState", reader)

        12 -> schedules = listOfScheduleResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("schedules", "schedules", reader)

        -1 -> {
          // -1 means a name not in options; skipping both the name and the value keeps the reader
          // aligned on the next key, so unknown fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required checks come after the loop because a key's absence is only known once the whole
    // object has been read.
    reader.endObject()
    return AccountPayableListResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issuedDate", reader),
        supplier = supplier ?: throw Util.missingProperty("supplier", "supplier", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        dueDate = dueDate ?: throw Util.missingProperty("dueDate", "dueDate", reader),
        paymentDate = paymentDate,
        amountToPay = amountToPay ?: throw Util.missingProperty("amountToPay", "amount", reader),
        amountExpired = amountExpired ?:
            throw Util.missingProperty("amountExpired", "amountExpired", reader),
        amountToExpired = amountToExpired ?:
            throw Util.missingProperty("amountToExpired", "amountToExpired", reader),
        annulled = annulled ?: throw Util.missingProperty("annulled", "isAnnulled", reader),
        paymentState = paymentState ?:
            throw Util.missingProperty("paymentState", "paymentState", reader),
        schedules = schedules ?: throw Util.missingProperty("schedules", "schedules", reader)
    )
  }

  /**
   * Rejects a null root value instead of writing JSON null; otherwise it writes every key,
   * paymentDate included, with the same JSON names fromJson reads, so the output parses back.
   */
  override fun toJson(writer: JsonWriter, value: AccountPayableListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("sequence")
    intAdapter.toJson(writer, value.sequence)
    writer.name("issuedDate")
    dateAdapter.toJson(writer, value.issueDate)
    writer.name("supplier")
    supplierResponseAdapter.toJson(writer, value.supplier)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value.currency)
    writer.name("dueDate")
    dateAdapter.toJson(writer, value.dueDate)
    writer.name("paymentDate")
    // paymentDate goes through the nullable adapter because it is the only property here whose
    // value may be null.
    nullableDateAdapter.toJson(writer, value.paymentDate)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amountToPay)
    writer.name("amountExpired")
    doubleAdapter.toJson(writer, value.amountExpired)
    writer.name("amountToExpired")
    doubleAdapter.toJson(writer, value.amountToExpired)
    writer.name("isAnnulled")
    booleanAdapter.toJson(writer, value.annulled)
    writer.name("paymentState")
    paymentStateEnumAdapter.toJson(writer, value.paymentState)
    writer.name("schedules")
    listOfScheduleResponseAdapter.toJson(writer, value.schedules)
    writer.endObject()
  }
}
