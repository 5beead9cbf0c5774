/*
 * Converts between the JSON form of ExpensePurchaseResponse and its Kotlin object using Moshi. The
 * object has two required fields, id and expensePurchaseType. Reading rejects null and absent
 * values for both and skips unknown keys, and writing emits both keys in order.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableGetResponse.ExpensePurchaseResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountPayableGetResponse_ExpensePurchaseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpensePurchaseResponse>() {
  /**
   * The positions 0 and 1 are the indices the when in fromJson branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "expensePurchaseType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val expensePurchaseTypeEnumAdapter: JsonAdapter<ExpensePurchaseTypeEnum> =
      moshi.adapter(ExpensePurchaseTypeEnum::class.java, emptySet(), "expensePurchaseType")

  /**
   * The capacity 71 is 21 characters for "GeneratedJsonAdapter(", 49 for the qualified class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("AccountPayableGetResponse.ExpensePurchaseResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ExpensePurchaseResponse {
    var id: String? = null
    var expensePurchaseType: ExpensePurchaseTypeEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Turning the JSON value into an enum constant is left to the enum adapter supplied by
        // Moshi; only a null result is checked here.
        1 -> expensePurchaseType = expensePurchaseTypeEnumAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("expensePurchaseType", "expensePurchaseType", reader)
      }
    }
    reader.endObject()
    // Since both fields are required, {"id":"x"} reaches this point with expensePurchaseType still
    // null and throws a missing-property JsonDataException.
    return ExpensePurchaseResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      expensePurchaseType = expensePurchaseType ?: throw
          Util.missingProperty("expensePurchaseType", "expensePurchaseType", reader),
    )
  }

  /**
   * A null root is refused; nullSafe() is the way to write JSON null for this type.
   */
  override fun toJson(writer: JsonWriter, value_: ExpensePurchaseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("expensePurchaseType")
    expensePurchaseTypeEnumAdapter.toJson(writer, value_.expensePurchaseType)
    writer.endObject()
  }
}
