/*
 * Converts between JSON objects and SupplierXDetractionAccountGetResponse for Moshi. The
 * constructor fetches one delegate adapter per field type from the given Moshi instance. fromJson
 * matches each key against options by index and stores it in a nullable local, then builds the
 * response only if all eight keys were seen. toJson writes all eight keys through the same
 * delegates under the JSON names rather than the Kotlin property names.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupplierXDetractionAccountGetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupplierXDetractionAccountGetResponse>() {
  /**
   * The index of each name here picks the branch in fromJson, with id as 0 through isMain as 7.
   * Reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bank", "accountType",
      "currency", "accountNumber", "ciiAccountNumber", "isActive", "isMain")

  /**
   * One adapter serves id, accountNumber and ciiAccountNumber. The last argument only labels
   * errors from the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter(BankEnum::class.java,
      emptySet(), "bank")

  private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
      moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "bankAccountType")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
      emptySet(), "currency")

  /**
   * javaPrimitiveType selects the primitive boolean adapter, shared by isActive and isMain.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "active")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("SupplierXDetractionAccountGetResponse").append(')')
  }

  /**
   * Locals start null, so a null after the loop means the key never appeared. A repeated key
   * simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): SupplierXDetractionAccountGetResponse? {
    var id: String? = null
    var bank: BankEnum? = null
    var bankAccountType: BankAccountTypeEnum? = null
    var currency: CurrencyEnum? = null
    var number: String? = null
    var numberCCI: String? = null
    var active: Boolean? = null
    var main: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for any unlisted key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so extra server
          // fields are tolerated.
          reader.skipValue()
        }
        // A key that is present but holds JSON null fails here, naming both the property and the
        // key. For example, {"id": null} throws at once.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> bank = bankEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank", "bank",
            reader)
        2 -> bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bankAccountType", "accountType", reader)
        3 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        4 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "accountNumber", reader)
        5 -> numberCCI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberCCI",
            "ciiAccountNumber", reader)
        6 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "isActive", reader)
        7 -> main = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "isMain",
            reader)
      }
    }
    reader.endObject()
    // Absent keys fail here instead. For example, an object lacking isMain is read completely,
    // then throws on main.
    return SupplierXDetractionAccountGetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bank = bank ?: throw Util.missingProperty("bank", "bank", reader),
        bankAccountType = bankAccountType ?: throw Util.missingProperty("bankAccountType",
            "accountType", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        number = number ?: throw Util.missingProperty("number", "accountNumber", reader),
        numberCCI = numberCCI ?: throw Util.missingProperty("numberCCI", "ciiAccountNumber",
            reader),
        active = active ?: throw Util.missingProperty("active", "isActive", reader),
        main = main ?: throw Util.missingProperty("main", "isMain", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SupplierXDetractionAccountGetResponse?) {
    // Callers who need null output must wrap this adapter with nullSafe.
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
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value_.number)
    writer.name("ciiAccountNumber")
    stringAdapter.toJson(writer, value_.numberCCI)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("isMain")
    booleanAdapter.toJson(writer, value_.main)
    writer.endObject()
  }
}
