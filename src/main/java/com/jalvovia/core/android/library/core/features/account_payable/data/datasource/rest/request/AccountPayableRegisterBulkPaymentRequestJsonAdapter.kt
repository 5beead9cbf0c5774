/*
 * Reads and writes the top-level bulk payment request with Moshi's streaming JsonReader and
 * JsonWriter. The field adapters are fetched once from the Moshi instance in the constructor, and
 * the list adapter uses the AccountPayableRequest adapter for each element. fromJson collects both
 * keys in whatever order they arrive and builds the object only after the closing brace. toJson
 * writes the keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

public class AccountPayableRegisterBulkPaymentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountPayableRegisterBulkPaymentRequest>() {
  /**
   * Positions here are the indices that selectName returns, so branch 0 is accountsPayable and
   * branch 1 is paymentDate; reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountsPayable", "paymentDate")

  private val listOfAccountPayableRequestAdapter:
      JsonAdapter<List<AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest::class.java), emptySet(),
      "accountsPayable")

  /**
   * The JSON form of paymentDate comes from whatever Date adapter this Moshi instance provides.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "paymentDate")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AccountPayableRegisterBulkPaymentRequest")
      append(')')
  }


  public override fun fromJson(reader: JsonReader): AccountPayableRegisterBulkPaymentRequest {
    var accountsPayable: List<AccountPayableRegisterBulkPaymentRequest.AccountPayableRequest>? =
        null
    var paymentDate: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws right away; a repeated key simply overwrites the earlier value.
        0 -> accountsPayable = listOfAccountPayableRequestAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("accountsPayable", "accountsPayable", reader)
        1 -> paymentDate = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paymentDate", "paymentDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws missingProperty here rather
    // than unexpectedNull.
    return AccountPayableRegisterBulkPaymentRequest(
        accountsPayable = accountsPayable ?: throw Util.missingProperty("accountsPayable",
            "accountsPayable", reader),
        paymentDate = paymentDate ?: throw Util.missingProperty("paymentDate", "paymentDate",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountPayableRegisterBulkPaymentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountsPayable")
    listOfAccountPayableRequestAdapter.toJson(writer, value_.accountsPayable)
    writer.name("paymentDate")
    dateAdapter.toJson(writer, value_.paymentDate)
    writer.endObject()
  }
}
