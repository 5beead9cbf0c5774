/*
 * Converts SettingsGetGeneralResponse to and from JSON with Moshi, handing each field to a child
 * adapter that is looked up once in the constructor. fromJson reads the object in a single pass
 * and matches each key to an index through options. It keeps the values in nullable locals and
 * builds the response only after endObject, so the required-field checks happen at the end. toJson
 * writes the three keys in a fixed order through the same child adapters.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
@OptIn(ExperimentalStdlibApi::class)
class SettingsGetGeneralResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetGeneralResponse>() {
  /**
   * The order here sets the indices 0 to 2 that selectName returns in fromJson, so reordering
   * these names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keypadSize",
      "bankAccounts", "detractionAccount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "idKeypadSize")

  /**
   * Types.newParameterizedType describes List<BankAccountResponse> so Moshi can find an adapter
   * for the element type.
   */
  private val listOfBankAccountResponseAdapter:
      JsonAdapter<List<SettingsGetGeneralResponse.BankAccountResponse>> =
      moshi.adapter<List<SettingsGetGeneralResponse.BankAccountResponse>>(Types.newParameterizedType(List::class.java,
      SettingsGetGeneralResponse.BankAccountResponse::class.java), emptySet(), "bankAccounts")

  private val nullableDetractionAccountResponseAdapter:
      JsonAdapter<SettingsGetGeneralResponse.DetractionAccountResponse?> =
      moshi.adapter<SettingsGetGeneralResponse.DetractionAccountResponse?>(SettingsGetGeneralResponse.DetractionAccountResponse::class.java,
      emptySet(), "detractionAccount")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SettingsGetGeneralResponse").append(')') }

  override fun fromJson(reader: JsonReader): SettingsGetGeneralResponse {
    var idKeypadSize: String? = null
    var bankAccounts: List<SettingsGetGeneralResponse.BankAccountResponse>? = null
    var detractionAccount: SettingsGetGeneralResponse.DetractionAccountResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for keypadSize throws JsonDataException here instead of being
          // stored.
          idKeypadSize = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("idKeypadSize", "keypadSize", reader)
        }
        1 -> {
          bankAccounts = listOfBankAccountResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bankAccounts", "bankAccounts", reader)
        }
        2 -> {
          // There is no null check, so a JSON null or a missing key leaves detractionAccount null.
          detractionAccount = nullableDetractionAccountResponseAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name, or the next selectName would read it
          // as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null. For example, {"bankAccounts":[]} reaches
    // this point and throws missingProperty for keypadSize.
    return SettingsGetGeneralResponse(
        idKeypadSize = idKeypadSize ?: throw
            Util.missingProperty("idKeypadSize", "keypadSize", reader),
        bankAccounts = bankAccounts ?: throw
            Util.missingProperty("bankAccounts", "bankAccounts", reader),
        detractionAccount = detractionAccount
    )
  }

  /**
   * A null value is rejected outright. detractionAccount goes through its nullable adapter, so a
   * null there is passed to the writer rather than refused.
   */
  override fun toJson(writer: JsonWriter, value_: SettingsGetGeneralResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keypadSize")
    stringAdapter.toJson(writer, value_.idKeypadSize)
    writer.name("bankAccounts")
    listOfBankAccountResponseAdapter.toJson(writer, value_.bankAccounts)
    writer.name("detractionAccount")
    nullableDetractionAccountResponseAdapter.toJson(writer, value_.detractionAccount)
    writer.endObject()
  }
}
