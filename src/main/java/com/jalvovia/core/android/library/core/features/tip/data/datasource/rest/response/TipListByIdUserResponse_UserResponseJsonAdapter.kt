/*
 * Reads and writes the user object nested inside a tip response, made of four string keys: id,
 * firstname, lastname and color. All four are required and must not be null. One String adapter
 * from Moshi serves both directions. fromJson collects values into locals and skips unknown keys,
 * then builds UserResponse once the object ends. toJson writes the same four keys in the same
 * order, so its output reads back through fromJson.
 */
package com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TipListByIdUserResponse_UserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TipListByIdUserResponse.UserResponse>() {
  /**
   * Indices 0 to 3 here select the branches in fromJson. The JSON uses lower-case firstname and
   * lastname, while the properties are firstName and lastName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstname", "lastname",
      "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("TipListByIdUserResponse.UserResponse").append(')') }

  override fun fromJson(reader: JsonReader): TipListByIdUserResponse.UserResponse {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any key throws immediately. A missing key throws only later, when
        // UserResponse is built after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("firstName", "firstname", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastName", "lastname", reader)
        3 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missingProperty checks run in argument order, so when several keys are absent the error
    // reports id first, then firstName, and so on.
    return TipListByIdUserResponse.UserResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstname", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastname", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TipListByIdUserResponse.UserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names written here must stay identical to those in options, or output from toJson would
    // not be recognised by fromJson.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
