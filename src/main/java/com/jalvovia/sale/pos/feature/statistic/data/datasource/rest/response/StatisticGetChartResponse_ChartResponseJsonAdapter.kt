/*
 * Reads and writes one chart point, mapping key to issueDate and four numeric keys to the sale
 * totals. fromJson fills nullable locals in whatever order the keys arrive and ignores keys it
 * does not recognize. When a value is null or a key is absent, it raises a Moshi error that names
 * both the property and its JSON key, so all five fields are required. toJson writes all five keys
 * in the same order every time.
 */
package com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response

import com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response.StatisticGetChartResponse.ChartResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class StatisticGetChartResponse_ChartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChartResponse>() {

    /**
     * Positions 0 to 4 must match the when branches in fromJson. Reordering one without the other
     * assigns values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "valueFinal", "value",
            "valueWithTaxes", "valueWithConsumptionSurcharge")

    /**
     * Date parsing depends entirely on the Date adapter registered with the Moshi instance passed
     * in. If none is registered, Moshi throws while building this adapter, because java.util.Date
     * needs an explicit adapter.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "issueDate")

    /**
     * One primitive double adapter is shared by all four amounts. The name net only labels it in
     * error messages.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
            "net")

    override fun toString(): String = "GeneratedJsonAdapter(" + "StatisticGetChartResponse.ChartResponse" +
            ")"

    override fun fromJson(reader: JsonReader): ChartResponse {
        var issueDate: Date? = null
        var net: Double? = null
        var gross: Double? = null
        var withTaxes: Double? = null
        var withConsumptionSurcharge: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result for a key that is present fails here with unexpectedNull. A key
                // that never appears fails later, during construction, with missingProperty.
                0 -> issueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate", "key", reader)
                1 -> net = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("net", "valueFinal", reader)
                2 -> gross = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gross", "value", reader)
                3 -> withTaxes = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withTaxes", "valueWithTaxes",
                        reader)
                4 -> withConsumptionSurcharge = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withConsumptionSurcharge",
                        "valueWithConsumptionSurcharge", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction is where absence is checked: any local that is still null means its key
        // never appeared in the object.
        return ChartResponse(
            issueDate = issueDate ?: throw Util.missingProperty("issueDate", "key", reader),
            net = net ?: throw Util.missingProperty("net", "valueFinal", reader),
            gross = gross ?: throw Util.missingProperty("gross", "value", reader),
            withTaxes = withTaxes ?: throw Util.missingProperty("withTaxes", "valueWithTaxes", reader),
            withConsumptionSurcharge = withConsumptionSurcharge ?: throw Util.missingProperty(
                "withConsumptionSurcharge",
                "valueWithConsumptionSurcharge", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChartResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        dateAdapter.toJson(writer, value_.issueDate)
        writer.name("valueFinal")
        doubleAdapter.toJson(writer, value_.net)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.gross)
        writer.name("valueWithTaxes")
        doubleAdapter.toJson(writer, value_.withTaxes)
        writer.name("valueWithConsumptionSurcharge")
        doubleAdapter.toJson(writer, value_.withConsumptionSurcharge)
        writer.endObject()
    }
}
