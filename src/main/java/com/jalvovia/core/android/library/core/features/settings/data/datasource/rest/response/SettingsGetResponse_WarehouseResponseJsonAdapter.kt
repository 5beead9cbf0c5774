/*
 * Reads and writes a warehouse entry of the settings reply as
 * SettingsGetResponse.WarehouseResponse through Moshi. fromJson fills three local slots by option
 * index and skips unknown names. It then requires all three slots to be set, so absent keys and
 * explicit nulls both fail, each with its own error. The id and name fields share one String
 * adapter. The JSON key "allowEgressOrder" corresponds to the property generateEgressOrder in both
 * directions.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_WarehouseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.WarehouseResponse>() {
  /**
   * Positions 0, 1 and 2 must match the branches in fromJson, so reordering these names changes
   * which field each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "allowEgressOrder")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The primitive boolean type is requested here, so JSON null is rejected by the explicit
   * unexpectedNull check in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "generateEgressOrder")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.WarehouseResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): SettingsGetResponse.WarehouseResponse {
    var id: String? = null
    var name: String? = null
    var generateEgressOrder: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key keeps the last value read, and an unknown key has both its name and its
      // whole value skipped.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> generateEgressOrder = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("generateEgressOrder", "allowEgressOrder", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throws missingProperty with the property name and the JSON key; for example, an
    // object without "name" fails here after the whole object has been consumed.
    return SettingsGetResponse.WarehouseResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        generateEgressOrder = generateEgressOrder ?: throw
            Util.missingProperty("generateEgressOrder", "allowEgressOrder", reader)
    )
  }

  /**
   * A null value throws NullPointerException; nullable output needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.WarehouseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("allowEgressOrder")
    booleanAdapter.toJson(writer, value_.generateEgressOrder)
    writer.endObject()
  }
}
