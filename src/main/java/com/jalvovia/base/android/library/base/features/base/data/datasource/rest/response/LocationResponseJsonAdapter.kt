/*
 * Converts LocationResponse to and from a JSON object with lat and lng. fromJson stores each
 * coordinate in a nullable local as its key appears, closes the object, then requires both. toJson
 * writes them back under the same short keys.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Uses the short keys "lat" and "lng". One primitive double adapter serves both coordinates.
 */
class LocationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "lat",
      "lng")

  /**
   * Reading goes through Moshi's double handling, so a quoted number such as "12.5" is accepted as
   * 12.5. Writing a NaN or infinite coordinate fails unless the writer is lenient.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  override fun toString(): String = "GeneratedJsonAdapter(LocationResponse)"

  override fun fromJson(reader: JsonReader): LocationResponse {
    reader.beginObject()
    var latitude: Double? = null
    var longitude: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null coordinate fails immediately. A missing one fails only once the whole object is
        // consumed.
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "lat", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name has to be consumed with skipName before skipValue discards its
          // value, even a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no defaults, so an input of {} or one lacking "lng" throws.
    return LocationResponse(
        latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "lng", reader)
    )
  }

  /**
   * Always writes both coordinates, latitude first.
   */
  override fun toJson(writer: JsonWriter, value_: LocationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    // Values are written exactly as stored, with no rounding or range check, so a latitude of 91.0
    // is emitted unchanged.
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
