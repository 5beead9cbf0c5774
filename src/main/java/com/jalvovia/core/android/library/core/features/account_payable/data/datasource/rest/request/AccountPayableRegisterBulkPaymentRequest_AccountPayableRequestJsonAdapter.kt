/*
 * Converts one AccountPayableRequest, the element type of the top-level request's list, between
 * JSON and Kotlin. It reads the keys accountPayableId, schedules and currency in any order into
 * locals, requires all three once the object closes, and writes them back in that fixed order.
 * Schedules go through a list adapter that uses the ScheduleRequest adapter for each element, and
 * currency goes through Moshi's adapter for CurrencyEnum.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class
    AccountPayableRegisterBulkPaymentRequest_AccountPayableRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest>() {
  // Index order must match the when branches in fromJson: 0 is accountPayableId, 1 is schedules, 2
  // is currency.
  private val options: JsonReader.Options = JsonReader.Options.of("accountPayableId", "schedules",
      "currency")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfScheduleRequestAdapter:
      JsonAdapter<List<AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest.ScheduleRequest>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest.ScheduleRequest::class.java),
      emptySet(), "schedules")

  // This adapter, not this class, maps currency strings to CurrencyEnum constants and decides what
  // happens on an unrecognised value.
  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

  public override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest")
      append(')')
  }


  public override
      fun fromJson(reader: JsonReader): AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest
      {
    var id: String? = null
    var schedules:
        List<AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest.ScheduleRequest>? = null
    var currency: CurrencyEnum? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property and the JSON key, e.g. "id" and "accountPayableId",
        // because the two differ here.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "accountPayableId", reader)
        1 -> schedules = listOfScheduleRequestAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("schedules", "schedules", reader)
        2 -> currency = currencyEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currency", "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader lands on the next name, since an unknown
          // key can hold a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared; an empty schedules array
    // passes, because only presence is checked.
    return AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest(
        id = id ?: throw Util.missingProperty("id", "accountPayableId", reader),
        schedules = schedules ?: throw Util.missingProperty("schedules", "schedules", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountPayableId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("schedules")
    listOfScheduleRequestAdapter.toJson(writer, value_.schedules)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
