/*
 * Moshi adapter that reads and writes CreatePasswordRequest as a flat JSON object. fromJson
 * matches each key against a prebuilt Options table and stores the three values in nullable
 * locals. It builds the object only after the closing brace, so keys may arrive in any order.
 * toJson always writes email, code and password in that order. One String adapter handles all
 * three values.
 */
package com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreatePasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePasswordRequest>() {
  /**
   * selectName returns the index in this list, so 0 is email, 1 is code and 2 is password. Any
   * other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "code", "password")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "email")

  /**
   * The capacity of 43 is the exact length of the text: 21 characters for the prefix, 21 for the
   * class name and 1 for the bracket.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreatePasswordRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): CreatePasswordRequest {
    var email: String? = null
    var code: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once. A key that is simply absent fails only later, in
        // the missing-property check.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value wins. For example, "email":"a" followed by
    // "email":"b" yields email b.
    return CreatePasswordRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreatePasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
