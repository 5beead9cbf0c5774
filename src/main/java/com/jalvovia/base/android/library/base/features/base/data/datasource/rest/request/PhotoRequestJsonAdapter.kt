/*
 * Turns a PhotoRequest into a one-key JSON object and back. fromJson walks the object's keys and
 * keeps the base64 text from the last matching key. It ignores every other key and builds the
 * request only after the object is closed. toJson writes the same single key back.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The single key "base64" is required and may not be null.
 */
class PhotoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhotoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "base64")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "base64")

  override fun toString(): String = "GeneratedJsonAdapter(PhotoRequest)"

  override fun fromJson(reader: JsonReader): PhotoRequest {
    reader.beginObject()
    var base64: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base64 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base64", "base64", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the unmatched name, so skipName must run
          // before skipValue; otherwise the name would be read as the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhotoRequest(
        base64 = base64 ?: throw Util.missingProperty("base64", "base64", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhotoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base64")
    stringAdapter.toJson(writer, value_.base64)
    writer.endObject()
  }
}
