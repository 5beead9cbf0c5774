/*
 * Moshi adapter for AccountLoginGenerateCodeRequest, whose JSON form is an object holding a single
 * email string. fromJson ignores any other keys and throws a JsonDataException if email is missing
 * or null; toJson writes only the email key.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountLoginGenerateCodeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountLoginGenerateCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): AccountLoginGenerateCodeRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountLoginGenerateCodeRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  /**
   * A null value is rejected here rather than written as JSON null; callers that need null output
   * must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AccountLoginGenerateCodeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  /**
   * The capacity 53 is the exact length of the result: 21 characters for the prefix with its
   * opening parenthesis, 31 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("AccountLoginGenerateCodeRequest").append(')')
  }
}
