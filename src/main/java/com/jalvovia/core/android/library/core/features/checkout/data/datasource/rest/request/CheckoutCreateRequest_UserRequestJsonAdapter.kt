/*
 * Converts the user entry of a checkout request between JSON and UserRequest using Moshi, mapping
 * userId, userFirstname and userLastname to id, firstName and lastName. All three are required
 * non-null strings with no mask tracking, so fromJson calls the constructor directly once the
 * object is read. Unknown keys are skipped. A JSON null fails immediately with unexpectedNull, and
 * an absent key fails after the object is consumed with missingProperty.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest.UserRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class CheckoutCreateRequest_UserRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRequest>() {
  /**
   * The when branches in fromJson use these positions, so index 0 fills id, 1 firstName and 2
   * lastName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "userFirstname",
      "userLastname")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.UserRequest").append(')') }

  override fun fromJson(reader: JsonReader): UserRequest {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "userId", reader)
          }
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader)
          if (firstName == null) {
            throw Util.unexpectedNull("firstName", "userFirstname", reader)
          }
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader)
          if (lastName == null) {
            throw Util.unexpectedNull("lastName", "userLastname", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so when several keys are missing, the exception names the
    // first absent one: id, then firstName, then lastName.
    return UserRequest(
      id = id ?: throw Util.missingProperty("id", "userId", reader),
      firstName = firstName ?: throw Util.missingProperty("firstName", "userFirstname", reader),
      lastName = lastName ?: throw Util.missingProperty("lastName", "userLastname", reader)
    )
  }

  /**
   * A null value is refused instead of written; the three keys are always emitted in this order.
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
