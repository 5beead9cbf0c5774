/*
 * Reads and writes SettingsGetGeneralResponse.BankAccountResponse as JSON with Moshi. One String
 * adapter serves all six string fields and a Boolean adapter serves isActive. fromJson accepts
 * keys in any order, maps each to an index through options, keeps the values in nullable locals
 * and builds the object after endObject. toJson writes all seven keys in a fixed order. Every
 * property is non-nullable, so every key must be present with a non-null value.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
@OptIn(ExperimentalStdlibApi::class)
class SettingsGetGeneralResponse_BankAccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetGeneralResponse.BankAccountResponse>() {
  /**
   * Positions 0 to 6 match the when branches in fromJson. The JSON names bank, currency,
   * accountType and ciiAccountNumber differ from the property names they fill.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bank", "currency",
      "accountType", "accountNumber", "ciiAccountNumber", "isActive")

  /**
   * This single adapter is reused for id, bank, currency, accountType, accountNumber and
   * ciiAccountNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isActive")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("SettingsGetGeneralResponse.BankAccountResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): SettingsGetGeneralResponse.BankAccountResponse {
    var id: String? = null
    var idBank: String? = null
    var idCurrency: String? = null
    var idTypeBankAccount: String? = null
    var accountNumber: String? = null
    var accountNumberCCI: String? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key just overwrites the local, so the last value wins; for example, two
          // "id" entries keep the second.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // Error messages name both the Kotlin property (idBank) and the JSON key (bank), which
          // helps trace a bad payload.
          idBank = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idBank", "bank",
              reader)
        }
        2 -> {
          idCurrency = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("idCurrency", "currency", reader)
        }
        3 -> {
          idTypeBankAccount = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("idTypeBankAccount", "accountType", reader)
        }
        4 -> {
          accountNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountNumber", "accountNumber", reader)
        }
        5 -> {
          accountNumberCCI = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountNumberCCI", "ciiAccountNumber", reader)
        }
        6 -> {
          // A JSON null for isActive fails here, because the constructor needs a non-null Boolean.
          isActive = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isActive", "isActive", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value is skipped after its name, leaving the reader on the next key
          // or the object's end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in declaration order, so the first missing property is the one
    // reported. An object lacking both currency and isActive fails on currency.
    return SettingsGetGeneralResponse.BankAccountResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        idBank = idBank ?: throw Util.missingProperty("idBank", "bank", reader),
        idCurrency = idCurrency ?: throw Util.missingProperty("idCurrency", "currency", reader),
        idTypeBankAccount = idTypeBankAccount ?: throw
            Util.missingProperty("idTypeBankAccount", "accountType", reader),
        accountNumber = accountNumber ?: throw
            Util.missingProperty("accountNumber", "accountNumber", reader),
        accountNumberCCI = accountNumberCCI ?: throw
            Util.missingProperty("accountNumberCCI", "ciiAccountNumber", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader)
    )
  }

  /**
   * Emits keys in the same order as options, using the JSON names rather than the property names.
   */
  override fun toJson(writer: JsonWriter,
      value_: SettingsGetGeneralResponse.BankAccountResponse?) {
    // A null value is refused here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("bank")
    stringAdapter.toJson(writer, value_.idBank)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.idCurrency)
    writer.name("accountType")
    stringAdapter.toJson(writer, value_.idTypeBankAccount)
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("ciiAccountNumber")
    stringAdapter.toJson(writer, value_.accountNumberCCI)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
