/*
 * Maps the single loginCodeId string to idLoginCode with Moshi. fromJson reads the object and
 * skips names other than loginCodeId. It rejects a null id on sight and an absent id after the
 * object is closed. toJson writes the one name back and refuses a null response object.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountLoginGenerateCodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountLoginGenerateCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loginCodeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idLoginCode")

  /**
   * 54 is the exact result length: 21 for the prefix, 32 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(")
      append("AccountLoginGenerateCodeResponse")
      append(')')
  }


  override fun fromJson(reader: JsonReader): AccountLoginGenerateCodeResponse {
    var idLoginCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws here, naming both idLoginCode and loginCodeId.
        0 -> idLoginCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idLoginCode",
            "loginCodeId", reader)
      }
    }
    reader.endObject()
    // Reached only once endObject has consumed the body, so any extra names have already been
    // skipped.
    return AccountLoginGenerateCodeResponse(
        idLoginCode = idLoginCode ?: throw Util.missingProperty("idLoginCode", "loginCodeId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountLoginGenerateCodeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loginCodeId")
    stringAdapter.toJson(writer, value.idLoginCode)
    writer.endObject()
  }
}
