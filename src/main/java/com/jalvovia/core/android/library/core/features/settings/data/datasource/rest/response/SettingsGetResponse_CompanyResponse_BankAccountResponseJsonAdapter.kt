/*
 * Converts a bank account entry between JSON and
 * SettingsGetResponse.CompanyResponse.BankAccountResponse using Moshi. The constructor resolves
 * one delegate adapter per value type from the Moshi instance it is given. fromJson walks the
 * object's keys, sends each one through the options table to its delegate, and builds the result
 * only after the whole object has been read. All seven properties are required and must be
 * non-null on input. toJson writes the same seven keys in a fixed order, so a value that is read
 * and written again keeps its keys but not necessarily their original order.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_CompanyResponse_BankAccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.CompanyResponse.BankAccountResponse>() {
  /**
   * selectName returns the position of a key in this list, and the numbered branches in fromJson
   * rely on that position, so moving a key without renumbering its branch would store the value in
   * the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bank", "currency",
      "accountType", "accountNumber", "ciiAccountNumber", "isActive")

  /**
   * One string adapter serves id, accountNumber and ciiAccountNumber; the "id" label only names
   * the lookup in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter(BankEnum::class.java,
      emptySet(), "bank")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

  private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
      moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "accountType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  /**
   * The capacity 77 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 55 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.CompanyResponse.BankAccountResponse").append(')')
  }

  override
  fun fromJson(reader: JsonReader): SettingsGetResponse.CompanyResponse.BankAccountResponse {
    // Each property starts as null, so a null that remains after the loop means the key never
    // appeared.
    var id: String? = null
    var bank: BankEnum? = null
    var currency: CurrencyEnum? = null
    var accountType: BankAccountTypeEnum? = null
    var accountNumber: String? = null
    var accountNumberCCI: String? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, a repeated key overwrites the earlier value, and -1 marks a
      // key that is not in options.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here at once, with the reader's path in the exception,
            // instead of waiting for the missing-key check.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                "id", reader)
        }
        1 -> {
            bank = bankEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank",
                "bank", reader)
        }
        2 -> {
            currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                "currency", reader)
        }
        3 -> {
            accountType = bankAccountTypeEnumAdapter.fromJson(reader)
        		    ?: throw Util.unexpectedNull("accountType", "accountType", reader)
        }
        4 -> {
            accountNumber = stringAdapter.fromJson(reader)
        		    ?: throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
        }
        5 -> {
            // The property is accountNumberCCI but the JSON key is ciiAccountNumber, and both
            // names are passed so the error reports each.
            accountNumberCCI = stringAdapter.fromJson(reader)
        		    ?: throw Util.unexpectedNull("accountNumberCCI", "ciiAccountNumber", reader)
        }
        6 -> {
            isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                "isActive", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unknown
          // keys never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required key absent from the object throws here; for example, an object without isActive
    // fails even when the other six were read.
    return SettingsGetResponse.CompanyResponse.BankAccountResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bank = bank ?: throw Util.missingProperty("bank", "bank", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency",
            reader),
        accountType = accountType ?: throw Util.missingProperty("accountType",
            "accountType", reader),
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "accountNumber", reader),
        accountNumberCCI = accountNumberCCI
        	    ?: throw Util.missingProperty("accountNumberCCI", "ciiAccountNumber", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader)
    )
  }

  override
  fun toJson(writer: JsonWriter, value_: SettingsGetResponse.CompanyResponse.BankAccountResponse?) {
    if (value_ == null) {
      // Null input is refused, so callers that need to write null must use the nullSafe wrapper
      // the message names.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written under their JSON names, so accountNumberCCI goes out as ciiAccountNumber,
    // which is the key fromJson expects.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("bank")
    bankEnumAdapter.toJson(writer, value_.bank)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("accountType")
    bankAccountTypeEnumAdapter.toJson(writer, value_.accountType)
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("ciiAccountNumber")
    stringAdapter.toJson(writer, value_.accountNumberCCI)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
