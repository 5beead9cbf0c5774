/*
 * Converts AuthenticationLoginPinRequest to and from a JSON object with the string keys userId and
 * pin. fromJson reads the keys in any order into locals and checks that both exist only after the
 * object ends. toJson always writes userId first, then pin, and both directions use the one String
 * adapter.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticationLoginPinRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenticationLoginPinRequest>() {
  /**
   * The when branches in fromJson depend on this order: index 0 is userId and index 1 is pin.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "pin")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idUser")

  /**
   * The capacity 51 is the exact length of the result: 21 for the prefix, 29 for the class name
   * and 1 for ')'.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AuthenticationLoginPinRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): AuthenticationLoginPinRequest {
    var idUser: String? = null
    var pin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once, and if a key appears twice the later value wins.
        0 -> idUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser",
            "userId", reader)
        1 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is found only here, and idUser is checked before pin.
    return AuthenticationLoginPinRequest(
        idUser = idUser ?: throw Util.missingProperty("idUser", "userId", reader),
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticationLoginPinRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.idUser)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }
}
