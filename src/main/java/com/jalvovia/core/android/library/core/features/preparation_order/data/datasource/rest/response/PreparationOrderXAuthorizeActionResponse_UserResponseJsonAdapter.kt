/*
 * Converts between JSON objects and UserResponse values with Moshi, using one shared String
 * adapter for the three fields id, firstName and lastName. fromJson reads the keys in any order
 * and only builds the result after endObject, so all three keys must be present and non-null or
 * Util supplies an exception that is thrown. toJson writes the same three keys in a fixed order
 * and rejects a null value.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXAuthorizeActionResponse.UserResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreparationOrderXAuthorizeActionResponse_UserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserResponse>() {
  /**
   * The order of these keys sets the indices 0, 1 and 2 that selectName returns in fromJson, so
   * reordering one without the other would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("PreparationOrderXAuthorizeActionResponse.UserResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UserResponse {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null fails here at once, while an absent key is caught later by missingProperty;
        // a repeated key simply overwrites the earlier value.
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> firstName = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstName", "firstName", reader)
        2 -> lastName = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastName", "lastName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("firstName")
    this.stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    this.stringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }
}
