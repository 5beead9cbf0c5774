/*
 * Converts CheckoutCreateRequest.AuthorizeActionRequest.AuthorizeActionReasonRequest to and from a
 * JSON object with keys id, name and comment. Only id is required. name and comment go through a
 * nullable String adapter and may be absent or null. toJson always writes all three names in that
 * order.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutCreateRequest_AuthorizeActionRequest_AuthorizeActionReasonRequestJsonAdapter(
  moshi: Moshi
) :
    JsonAdapter<CheckoutCreateRequest.AuthorizeActionRequest.AuthorizeActionReasonRequest>() {
  /**
   * selectName returns 0, 1 or 2 by position here, which the when branches in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "comment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * 95 is the exact length of the appended text: 21 + 73 + 1 characters.
   */
  override fun toString(): String = buildString(95) {
      append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.AuthorizeActionRequest.AuthorizeActionReasonRequest").append(')')
  }

  override fun fromJson(reader: JsonReader):
      CheckoutCreateRequest.AuthorizeActionRequest.AuthorizeActionReasonRequest {
    var id: String? = null
    var name: String? = null
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "id": null throws immediately. A duplicate id key overwrites the earlier
        // value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> comment = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent id fails here. For example, {"name":"x"} throws missingProperty for id, while
    // {"id":"r1"} builds an object with name and comment null.
    return CheckoutCreateRequest.AuthorizeActionRequest.AuthorizeActionReasonRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        comment = comment
    )
  }

  override fun toJson(writer: JsonWriter,
      value: CheckoutCreateRequest.AuthorizeActionRequest.AuthorizeActionReasonRequest?) {
    // Non-null only. Wrap the adapter with nullSafe() to read or write a null reason.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.endObject()
  }
}
