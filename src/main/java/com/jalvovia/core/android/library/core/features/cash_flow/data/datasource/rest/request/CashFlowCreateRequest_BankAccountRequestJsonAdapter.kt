/*
 * Converts the nested BankAccountRequest of a cash-flow create request to and from a JSON object
 * with Moshi. bankAccountType is written as accountType, currency as currencyCode and
 * accountNumberCCI as ciiAccountNumber. Delegate adapters for strings and for the three enums are
 * resolved from Moshi once, at construction. Unlike the outer request, all six properties are
 * required: fromJson throws on an explicit null or an absent key, and toJson always writes all six
 * keys.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest.request.CashFlowCreateRequest.BankAccountRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CashFlowCreateRequest_BankAccountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankAccountRequest>() {
  /**
   * Index order must match the branches in fromJson: "accountType" is 2 and "ciiAccountNumber" is
   * 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "bank",
      "accountType",
      "currencyCode",
      "accountNumber",
      "ciiAccountNumber")

  /**
   * Shared by the three string properties id, accountNumber and accountNumberCCI.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter<BankEnum>(BankEnum::class.java,
      emptySet(), "bank")

  private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
      moshi.adapter<BankAccountTypeEnum>(BankAccountTypeEnum::class.java, emptySet(),
      "bankAccountType")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter<CurrencyEnum>(CurrencyEnum::class.java, emptySet(), "currency")

  /**
   * The capacity of 62 is the exact length: 21 characters for the prefix, 40 for the qualified
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("CashFlowCreateRequest.BankAccountRequest")
      append(')')
    }

  /**
   * Follows the same pattern as the outer adapter: keys may come in any order, a repeated key
   * keeps the last value, and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): BankAccountRequest {
    var id: String? = null
    var bank: BankEnum? = null
    var bankAccountType: BankAccountTypeEnum? = null
    var currency: CurrencyEnum? = null
    var accountNumber: String? = null
    var accountNumberCCI: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // For "id": null, this throws immediately and names property id and key id.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          bank = bankEnumAdapter.fromJson(reader)
          if (bank == null) {
            throw Util.unexpectedNull("bank", "bank", reader)
          }
        }
        2 -> {
          bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader)
          if (bankAccountType == null) {
            throw Util.unexpectedNull("bankAccountType", "accountType", reader)
          }
        }
        // The JSON key is currencyCode, so {"currencyCode": ...} fills currency; a key named
        // "currency" would be unknown here and skipped.
        3 -> {
          currency = currencyEnumAdapter.fromJson(reader)
          if (currency == null) {
            throw Util.unexpectedNull("currency", "currencyCode", reader)
          }
        }
        4 -> {
          accountNumber = stringAdapter.fromJson(reader)
          if (accountNumber == null) {
            throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
          }
        }
        5 -> {
          accountNumberCCI = stringAdapter.fromJson(reader)
          if (accountNumberCCI == null) {
            throw Util.unexpectedNull("accountNumberCCI", "ciiAccountNumber", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so a body that holds only id reports bank as the missing
    // property.
    return BankAccountRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bank = bank ?: throw Util.missingProperty("bank", "bank", reader),
        bankAccountType = bankAccountType ?: throw Util.missingProperty("bankAccountType",
            "accountType", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currencyCode", reader),
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "accountNumber", reader),
        accountNumberCCI = accountNumberCCI ?: throw Util.missingProperty("accountNumberCCI",
            "ciiAccountNumber", reader)
    )
  }

  /**
   * A null value is refused; nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BankAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("bank")
    bankEnumAdapter.toJson(writer, value_.bank)
    writer.name("accountType")
    bankAccountTypeEnumAdapter.toJson(writer, value_.bankAccountType)
    writer.name("currencyCode")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("ciiAccountNumber")
    // Written under ciiAccountNumber, the same key that fromJson reads into accountNumberCCI.
    stringAdapter.toJson(writer, value_.accountNumberCCI)
    writer.endObject()
  }
}
