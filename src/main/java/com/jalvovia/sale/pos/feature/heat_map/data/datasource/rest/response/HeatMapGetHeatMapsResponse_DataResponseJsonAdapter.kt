/*
 * Converts one heat map point between JSON and HeatMapGetHeatMapsResponse.DataResponse. fromJson
 * gathers xAxis, yAxis, yLabel and value into nullable locals in whatever order they arrive. It
 * builds the point only after the object closes. toJson writes the four fields back under the same
 * keys.
 */
package com.jalvovia.sale.pos.feature.heat_map.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeatMapGetHeatMapsResponse_DataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeatMapGetHeatMapsResponse.DataResponse>() {
  /**
   * Indexes 0 to 3 are the when branches below, mapping xAxis, yAxis, yLabel and value to x, y,
   * name and value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("xAxis", "yAxis", "yLabel",
      "value")

  /**
   * Shared by x, y and value.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "x")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("HeatMapGetHeatMapsResponse.DataResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): HeatMapGetHeatMapsResponse.DataResponse {
    var x: Double? = null
    var y: Double? = null
    var name: String? = null
    var value_: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys outside these four are skipped along with their values, and a repeated key keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> {
             x = doubleAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("x", "xAxis", reader)
        }
        1 -> {
             y = doubleAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("y", "yAxis", reader)
        }
        2 -> {
             name = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("name", "yLabel", reader)
        }
        3 -> {
             value_ = doubleAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A point lacking any of the four keys throws a missing-property error here. For
    // {"xAxis":1,"yAxis":2,"value":3}, the yLabel check fails.
    return HeatMapGetHeatMapsResponse.DataResponse(
        x = x ?: throw Util.missingProperty("x", "xAxis", reader),
        y = y ?: throw Util.missingProperty("y", "yAxis", reader),
        name = name ?: throw Util.missingProperty("name", "yLabel", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Null points are rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: HeatMapGetHeatMapsResponse.DataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("xAxis")
    doubleAdapter.toJson(writer, value_.x)
    writer.name("yAxis")
    doubleAdapter.toJson(writer, value_.y)
    writer.name("yLabel")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
