/*
 * Converts SettingsGetResponse.PseResponse to and from JSON using Moshi's streaming reader and
 * writer. fromJson walks the object's keys once, keeps each of the three string fields in a local,
 * skips unknown keys, and builds the object only after the closing brace. toJson writes the same
 * three keys back in a fixed order. Both directions share one String adapter taken from the Moshi
 * instance at construction.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_PseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.PseResponse>() {
  /**
   * Indices in this list are what selectName returns, so they must stay aligned with the numbered
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "resolution",
      "endpointViewer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The capacity of 53 is the exact length of the result: 21 for the prefix, 31 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.PseResponse").append(')') }

  override fun fromJson(reader: JsonReader): SettingsGetResponse.PseResponse {
    var name: String? = null
    var resolution: String? = null
    var endpointViewer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> resolution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resolution",
            "resolution", reader)
        2 -> endpointViewer = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endpointViewer", "endpointViewer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the closing brace, so a missing key is reported once
    // the whole object has been consumed. A key repeated in the input keeps its last value.
    reader.endObject()
    return SettingsGetResponse.PseResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        resolution = resolution ?: throw Util.missingProperty("resolution", "resolution", reader),
        endpointViewer = endpointViewer ?: throw Util.missingProperty("endpointViewer",
            "endpointViewer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.PseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("resolution")
    stringAdapter.toJson(writer, value_.resolution)
    writer.name("endpointViewer")
    stringAdapter.toJson(writer, value_.endpointViewer)
    writer.endObject()
  }
}
