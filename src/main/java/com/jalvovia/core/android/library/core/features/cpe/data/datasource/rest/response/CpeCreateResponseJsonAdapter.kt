/*
 * Converts a CpeCreateResponse to and from a JSON object keyed cpeId, sequence, serial and pdfUrl.
 * Reading collects the values into locals in any key order, skips unknown keys, and builds the
 * object only after the closing brace. Writing emits the four keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CpeCreateResponseJsonAdapter(moshi: Moshi):
    JsonAdapter<CpeCreateResponse>() {
  /**
   * Each key's position is the index selectName returns, so "cpeId" is 0 and "pdfUrl" is 3; the
   * when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cpeId", "sequence", "serial",
      "pdfUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CpeCreateResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CpeCreateResponse {
    var id: String? = null
    var sequence: String? = null
    var serial: String? = null
    var pdfUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null fails at once through unexpectedNull, and a repeated key keeps the
      // last value read.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "cpeId",
            reader)
        1 -> sequence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
            "sequence", reader)
        2 -> serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serial", "serial",
            reader)
        3 -> pdfUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pdfUrl", "pdfUrl",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its whole value are
          // skipped to keep the reader aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty, e.g. a missing "cpeId" is
    // reported under both id and cpeId.
    return CpeCreateResponse(
        id = id ?: throw Util.missingProperty("id", "cpeId", reader),
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        serial = serial ?: throw Util.missingProperty("serial", "serial", reader),
        pdfUrl = pdfUrl ?: throw Util.missingProperty("pdfUrl", "pdfUrl", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CpeCreateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cpeId")
    stringAdapter.toJson(writer, value.id)
    writer.name("sequence")
    stringAdapter.toJson(writer, value.sequence)
    writer.name("serial")
    stringAdapter.toJson(writer, value.serial)
    writer.name("pdfUrl")
    stringAdapter.toJson(writer, value.pdfUrl)
    writer.endObject()
  }
}
