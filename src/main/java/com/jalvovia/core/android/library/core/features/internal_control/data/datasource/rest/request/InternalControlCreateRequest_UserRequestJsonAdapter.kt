/*
 * Reads and writes InternalControlCreateRequest.UserRequest as a JSON object with the keys
 * "userId", "userFirstname" and "userLastname", which map to id, firstName and lastName. All three
 * are required non-null strings. fromJson fails on an explicit null as soon as it reads one, and
 * on an absent key once the object ends. toJson writes all three keys in that order.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request

import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request.InternalControlCreateRequest.UserRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InternalControlCreateRequest_UserRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRequest>() {
  /**
   * Each name's position is its branch number in fromJson's when: 0 is userId, 1 is userFirstname
   * and 2 is userLastname.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "userFirstname",
      "userLastname")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("InternalControlCreateRequest.UserRequest").append(')') }

  override fun fromJson(reader: JsonReader): UserRequest {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "userId",
                reader)
        }
        1 -> {
            firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                "userFirstname", reader)
        }
        2 -> {
            lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                "userLastname", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields do not abort parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen more than once keeps its last value. Any of the three still null here was never
    // present and raises missingProperty, which names both the property and the JSON key.
    return UserRequest(
        id = id ?: throw Util.missingProperty("id", "userId", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "userFirstname", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "userLastname", reader)
    )
  }

  /**
   * A null instance throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: UserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userFirstname")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("userLastname")
    stringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }
}
