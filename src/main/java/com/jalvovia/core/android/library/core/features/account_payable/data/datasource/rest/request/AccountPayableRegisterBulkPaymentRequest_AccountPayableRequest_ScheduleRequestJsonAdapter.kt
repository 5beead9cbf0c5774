/*
 * Converts one ScheduleRequest, the innermost level of the bulk payment request, between JSON and
 * Kotlin. The keys scheduleId and incomingAmount are required and fail if they are null or absent,
 * while reason is optional and maps onto the nullable amountExcessType. Reading accepts keys in
 * any order and skips unknown ones, and writing emits all three in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class
    AccountPayableRegisterBulkPaymentRequest_AccountPayableRequest_ScheduleRequestJsonAdapter(moshi: Moshi)
    :
    JsonAdapter<AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest.ScheduleRequest>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("scheduleId", "reason",
      "incomingAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  // Declared nullable because fromJson stores its result directly, so a JSON null for reason
  // becomes a null amountExcessType.
  private val nullableAmountExcessTypeEnumAdapter: JsonAdapter<AmountExcessTypeEnum?> =
      moshi.adapter(AmountExcessTypeEnum::class.java, emptySet(), "amountExcessType")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  public override fun toString(): String = buildString(100) {
      append("GeneratedJsonAdapter(").append("AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest.ScheduleRequest")
      append(')')
  }


  public override
      fun fromJson(reader: JsonReader): AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest.ScheduleRequest
      {
    var id: String? = null
    var amountExcessType: AmountExcessTypeEnum? = null
    var amount: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "scheduleId",
            reader)
        1 -> amountExcessType = nullableAmountExcessTypeEnumAdapter.fromJson(reader)
        // A null incomingAmount throws here; a missing one throws when the object is built below.
        2 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "incomingAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and amount are checked, so an absent reason and an explicit null reason both give a
    // null amountExcessType.
    return AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest.ScheduleRequest(
        id = id ?: throw Util.missingProperty("id", "scheduleId", reader),
        amountExcessType = amountExcessType,
        amount = amount ?: throw Util.missingProperty("amount", "incomingAmount", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest.ScheduleRequest?)
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scheduleId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("reason")
    // When amountExcessType is null, a JSON null is written, and whether the reason key stays in
    // the output depends on the writer's serializeNulls setting.
    nullableAmountExcessTypeEnumAdapter.toJson(writer, value_.amountExcessType)
    writer.name("incomingAmount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
