/*
 * Reads and writes AccountChangePasswordRequest with Moshi as a JSON object keyed by oldPassword
 * and newPassword rather than by the Kotlin property names. Both values pass through one String
 * adapter. Reading collects each value into a nullable local and constructs the request only after
 * endObject, throwing if either key was absent.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountChangePasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountChangePasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oldPassword", "newPassword")
  /**
   * One String adapter serves both fields, since both are plain non-null strings with no
   * qualifiers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "passwordOld")

  override fun fromJson(reader: JsonReader): AccountChangePasswordRequest {
    var passwordOld: String? = null
    var passwordNew: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> passwordOld = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("passwordOld", "oldPassword", reader)
        1 -> passwordNew = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("passwordNew", "newPassword", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops an unrecognised key together with its whole
          // value, including nested objects or arrays, so extra fields do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountChangePasswordRequest(
        passwordOld = passwordOld ?: throw Util.missingProperty("passwordOld", "oldPassword",
            reader),
        passwordNew = passwordNew ?: throw Util.missingProperty("passwordNew", "newPassword",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountChangePasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oldPassword")
    stringAdapter.toJson(writer, value_.passwordOld)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value_.passwordNew)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("AccountChangePasswordRequest").append(')')
  }
}
