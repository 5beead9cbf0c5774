/*
 * Moshi adapter for RecoverPasswordRequest, a JSON object with one required email string. fromJson
 * skips unknown keys. It rejects a null email at once, and a missing email only after the object
 * is closed. toJson writes just the email field.
 */
package com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecoverPasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoverPasswordRequest>() {
  /**
   * Index 0 matches email. Every other key returns -1 and is skipped with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "email")

  /**
   * The capacity of 44 matches the result: 21 characters for the prefix, 22 for the class name and
   * 1 for the bracket.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RecoverPasswordRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): RecoverPasswordRequest {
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
    // This runs after endObject, so email can be null here only if the key never appeared.
    return RecoverPasswordRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecoverPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
