/*
 * Converts PreparationOrderFireResponse to and from a JSON object with one string field. fromJson
 * keeps the matched value in a local and builds the response only after the object closes, while
 * toJson writes that single field back.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreparationOrderFireResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreparationOrderFireResponse>() {
  /**
   * selectName returns 0 for this key and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idPreparationOrderXFire")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "idPreparationOrderXFire")

  override fun fromJson(reader: JsonReader): PreparationOrderFireResponse {
    var idPreparationOrderXFire: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, so a null value is never mistaken for a missing key.
        0 -> idPreparationOrderXFire = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPreparationOrderXFire", "idPreparationOrderXFire", reader)
        -1 -> {
          // Unknown property: skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null and missingProperty throws; if it
    // appeared twice, the last value wins.
    return PreparationOrderFireResponse(
        idPreparationOrderXFire = idPreparationOrderXFire ?: throw Util.missingProperty("idPreparationOrderXFire", "idPreparationOrderXFire", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreparationOrderFireResponse?) {
    if (value_ == null) {
      // A null response fails here, while wrapping the adapter with nullSafe() deals with null
      // before this method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idPreparationOrderXFire")
    stringAdapter.toJson(writer, value_.idPreparationOrderXFire)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PreparationOrderFireResponse)"
}
