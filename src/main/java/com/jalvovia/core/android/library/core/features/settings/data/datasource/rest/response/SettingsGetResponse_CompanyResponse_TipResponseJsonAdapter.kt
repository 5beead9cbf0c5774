/*
 * Converts TipResponse to and from a JSON object of three required numbers, "firstPercent",
 * "secondPercent" and "thirdPercent", each held as a Double. fromJson reads the keys in any order
 * during one pass, skipping names it does not know, then demands that all three were present.
 * toJson writes the three keys back in that fixed order. One Double adapter, obtained once from
 * Moshi in the constructor, serves all three fields.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_CompanyResponse_TipResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.CompanyResponse.TipResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstPercent", "secondPercent",
      "thirdPercent")

  /**
   * Shared by all three percent fields; the "firstPercent" label is passed only when the adapter
   * is requested and does not limit it to that field.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "firstPercent")

  override fun toString(): String = "GeneratedJsonAdapter(SettingsGetResponse.CompanyResponse.TipResponse)"

  override fun fromJson(reader: JsonReader): SettingsGetResponse.CompanyResponse.TipResponse {
    var firstPercent: Double? = null
    var secondPercent: Double? = null
    var thirdPercent: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options order: 0 first, 1 second, 2 third; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          firstPercent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstPercent",
              "firstPercent", reader)
        }
        1 -> {
          secondPercent = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("secondPercent", "secondPercent", reader)
        }
        2 -> {
          thirdPercent = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("thirdPercent", "thirdPercent", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both consumed here, so the loop resumes at the following
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"firstPercent": 10, "secondPercent": 15.5, "thirdPercent": 20} yields 10.0, 15.5
    // and 20.0. If "thirdPercent" is left out, the first two are parsed but
    // missingProperty("thirdPercent") is thrown here and no object is built.
    return SettingsGetResponse.CompanyResponse.TipResponse(
        firstPercent = firstPercent ?: throw Util.missingProperty("firstPercent", "firstPercent",
            reader),
        secondPercent = secondPercent ?: throw Util.missingProperty("secondPercent",
            "secondPercent", reader),
        thirdPercent = thirdPercent ?: throw Util.missingProperty("thirdPercent", "thirdPercent",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.CompanyResponse.TipResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstPercent")
    doubleAdapter.toJson(writer, value_.firstPercent)
    writer.name("secondPercent")
    doubleAdapter.toJson(writer, value_.secondPercent)
    writer.name("thirdPercent")
    doubleAdapter.toJson(writer, value_.thirdPercent)
    writer.endObject()
  }
}
