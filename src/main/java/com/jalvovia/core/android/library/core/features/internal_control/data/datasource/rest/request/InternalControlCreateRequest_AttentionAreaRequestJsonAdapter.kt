/*
 * Converts InternalControlCreateRequest.AttentionAreaRequest to and from a JSON object whose keys
 * attentionAreaId and attentionAreaName map to id and name. Both are required strings read through
 * one shared non-null adapter, and unknown keys are skipped when reading.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InternalControlCreateRequest_AttentionAreaRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InternalControlCreateRequest.AttentionAreaRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attentionAreaId",
      "attentionAreaName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("InternalControlCreateRequest.AttentionAreaRequest")
          .append(')') }

  /**
   * A JSON null for either key fails at once with unexpectedNull, and a key absent from the object
   * fails after endObject with missingProperty, so only complete pairs are returned.
   */
  override fun fromJson(reader: JsonReader): InternalControlCreateRequest.AttentionAreaRequest {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "attentionAreaId", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "attentionAreaName", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InternalControlCreateRequest.AttentionAreaRequest(
        id = id ?: throw Util.missingProperty("id", "attentionAreaId", reader),
        name = name ?: throw Util.missingProperty("name", "attentionAreaName", reader)
    )
  }

  /**
   * Rejects a null value with NullPointerException instead of writing JSON null, and writes both
   * keys in the same order each time.
   */
  override
      fun toJson(writer: JsonWriter, `value_`: InternalControlCreateRequest.AttentionAreaRequest?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attentionAreaId")
    stringAdapter.toJson(writer, `value_`.id)
    writer.name("attentionAreaName")
    stringAdapter.toJson(writer, `value_`.name)
    writer.endObject()
  }
}
