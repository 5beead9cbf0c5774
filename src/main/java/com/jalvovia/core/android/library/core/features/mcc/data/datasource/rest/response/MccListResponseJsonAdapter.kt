/*
 * Converts MccListResponse to and from JSON with Moshi's streaming reader and writer. Keys are
 * matched by index through a prebuilt options table, and every value goes through one shared
 * String adapter. Reading collects id and name into nullable locals and builds the object only
 * after the whole JSON object has been consumed.
 */
package com.jalvovia.core.android.library.core.features.mcc.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MccListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MccListResponse>() {
  /**
   * The order of names here sets the 0 and 1 cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString (37) {
      append("GeneratedJsonAdapter(").append("MccListResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): MccListResponse {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a known key throws instead of being stored.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input throws a missing-property error; for example, {"id":"5"} fails
    // on name.
    return MccListResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MccListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
