/*
 * Converts JSON objects to and from GenerateResponse using Moshi's streaming reader and writer.
 * Key names are matched through a prebuilt options table. Each value is handed to the String or
 * Date adapter taken from the Moshi instance. Reading skips unknown keys but rejects null or
 * absent fields, and writing emits both fields in fixed order.
 */
package com.jalvovia.core.android.library.core.features.sqlite.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

class GenerateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenerateResponse>() {
  /**
   * selectName returns 0 for "url" and 1 for "syncDate", and the branches below depend on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "syncDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "syncDate")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GenerateResponse").append(')') }

  /**
   * A null value throws as soon as it is read, while an absent field throws only after the object
   * closes. For example, {"url":"x"} fails with missingProperty for syncDate.
   */
  public override fun fromJson(reader: JsonReader): GenerateResponse {
    var url: String? = null
    var syncDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("url", "url", reader)
        1 -> syncDate = dateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("syncDate", "syncDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GenerateResponse(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        syncDate = syncDate ?: throw Util.missingProperty("syncDate", "syncDate", reader)
    )
  }

  /**
   * A null value is refused rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, `value`: GenerateResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, `value`.url)
    writer.name("syncDate")
    dateAdapter.toJson(writer, `value`.syncDate)
    writer.endObject()
  }
}
