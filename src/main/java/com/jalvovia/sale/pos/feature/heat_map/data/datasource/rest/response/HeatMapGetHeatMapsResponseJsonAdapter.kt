/*
 * Reads and writes HeatMapGetHeatMapsResponse as JSON with Moshi. fromJson keeps each value in a
 * nullable local until the object closes, so keys may come in any order. Child adapters parse the
 * point list, the heat map type and the doubles. toJson writes the four keys back in a fixed order
 * through the same child adapters.
 */
package com.jalvovia.sale.pos.feature.heat_map.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.HeatMapTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HeatMapGetHeatMapsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeatMapGetHeatMapsResponse>() {
  /**
   * Each key's index here must match its when branch in fromJson: 0 dataInfo, 1 heatmap, 2
   * minValue, 3 maxValue. Reordering this list sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dataInfo", "heatmap", "minValue",
      "maxValue")

  private val listOfDataResponseAdapter: JsonAdapter<List<HeatMapGetHeatMapsResponse.DataResponse>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      HeatMapGetHeatMapsResponse.DataResponse::class.java), emptySet(), "data")

  private val heatMapTypeEnumAdapter: JsonAdapter<HeatMapTypeEnum> =
      moshi.adapter(HeatMapTypeEnum::class.java, emptySet(), "heatMapType")

  /**
   * One double adapter serves both minValue and maxValue.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "min")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HeatMapGetHeatMapsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): HeatMapGetHeatMapsResponse {
    var data_: List<HeatMapGetHeatMapsResponse.DataResponse>? = null
    var heatMapType: HeatMapTypeEnum? = null
    var min: Double? = null
    var max: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value. An explicit JSON null throws at once instead of
      // counting as missing.
      when (reader.selectName(options)) {
        0 -> {
             data_ = listOfDataResponseAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("data_", "dataInfo", reader)
        }
        1 -> {
             heatMapType = heatMapTypeEnumAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("heatMapType", "heatmap", reader)
        }
        2 -> {
             min = doubleAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("min", "minValue", reader)
        }
        3 -> {
             max = doubleAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("max", "maxValue", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This drops the unknown key together with its whole value, so extra server fields are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws here, naming both the Kotlin property and the JSON key.
    // For example, an object holding only dataInfo fails on heatmap.
    return HeatMapGetHeatMapsResponse(
        data = data_ ?: throw Util.missingProperty("data_", "dataInfo", reader),
        heatMapType = heatMapType ?: throw Util.missingProperty("heatMapType", "heatmap", reader),
        min = min ?: throw Util.missingProperty("min", "minValue", reader),
        max = max ?: throw Util.missingProperty("max", "maxValue", reader)
    )
  }

  /**
   * A null response is rejected here; wrapping this adapter with nullSafe writes JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: HeatMapGetHeatMapsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("dataInfo")
    listOfDataResponseAdapter.toJson(writer, value_.data)
    writer.name("heatmap")
    heatMapTypeEnumAdapter.toJson(writer, value_.heatMapType)
    writer.name("minValue")
    doubleAdapter.toJson(writer, value_.min)
    writer.name("maxValue")
    doubleAdapter.toJson(writer, value_.max)
    writer.endObject()
  }
}
