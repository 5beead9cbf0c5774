/*
 * Reads and writes StatisticGetChartResponse as a JSON object with currentItems and pastItems
 * arrays, handing each array to one list adapter taken from Moshi. fromJson keeps each field in a
 * nullable local, so keys may come in any order. It skips unknown keys and throws if either array
 * is null or missing. toJson writes both keys in a fixed order.
 */
package com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response

import com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response.StatisticGetChartResponse.ChartResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StatisticGetChartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StatisticGetChartResponse>() {

    /**
     * selectName returns 0 for currentItems and 1 for pastItems, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentItems", "pastItems")

    /**
     * One adapter serves both arrays because they share a type. The last argument only names the
     * field in error messages.
     */
    private val listOfChartResponseAdapter: JsonAdapter<List<ChartResponse>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            ChartResponse::class.java
        ), emptySet(), "current")

    override fun toString(): String = "GeneratedJsonAdapter(" + "StatisticGetChartResponse" + ")"

    override fun fromJson(reader: JsonReader): StatisticGetChartResponse {
        var current: List<ChartResponse>? = null
        var past: List<ChartResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one, so the last
                // occurrence wins.
                0 -> current = listOfChartResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("current", "currentItems", reader)
                1 -> past = listOfChartResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("past", "pastItems", reader)
                -1 -> {
                    // Both skips are needed because selectName returned -1 without consuming the
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatisticGetChartResponse(
            current = current ?: throw Util.missingProperty("current", "currentItems", reader),
            past = past ?: throw Util.missingProperty("past", "pastItems", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatisticGetChartResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentItems")
        listOfChartResponseAdapter.toJson(writer, value_.current)
        writer.name("pastItems")
        listOfChartResponseAdapter.toJson(writer, value_.past)
        writer.endObject()
    }
}
