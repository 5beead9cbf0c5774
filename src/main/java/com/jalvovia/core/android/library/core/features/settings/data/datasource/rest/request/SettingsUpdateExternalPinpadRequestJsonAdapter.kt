/*
 * Converts SettingsUpdateExternalPinpadRequest to and from a JSON object with an integer array
 * under types and a boolean under isActive. Each field gets its own adapter from Moshi at
 * construction. fromJson collects both fields into nullable locals before it builds the request,
 * so a missing or null field fails the whole read.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateExternalPinpadRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsUpdateExternalPinpadRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("types", "isActive")

  private val intArrayAdapter: JsonAdapter<IntArray> = moshi.adapter(IntArray::class.java,
      emptySet(), "idsAcquirerType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SettingsUpdateExternalPinpadRequest")
      append(')') }

  override fun fromJson(reader: JsonReader): SettingsUpdateExternalPinpadRequest {
    reader.beginObject()
    var idsAcquirerType: IntArray? = null
    var active: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The IntArray adapter reads the whole types array, and a JSON null here throws instead of
        // giving an empty array.
        0 -> idsAcquirerType = intArrayAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idsAcquirerType", "types", reader)
        1 -> active = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("active", "isActive", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required. For example, {"types": [1, 2]} with no isActive throws here.
    return SettingsUpdateExternalPinpadRequest(
        idsAcquirerType ?: throw Util.missingProperty("idsAcquirerType", "types", reader),
        active ?: throw Util.missingProperty("active", "isActive", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsUpdateExternalPinpadRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output order is fixed: types first, then isActive.
    writer.name("types")
    intArrayAdapter.toJson(writer, value_.idsAcquirerType)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
