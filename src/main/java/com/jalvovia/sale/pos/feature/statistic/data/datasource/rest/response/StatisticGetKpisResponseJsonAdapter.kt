/*
 * Converts a JSON object to a StatisticGetKpisResponse and back, with JSON keys that differ from
 * the property names (for example "currentValueFinal" holds currentNet). Reading matches each key
 * against the options table by index and decodes its value with one of four shared delegate
 * adapters into a local variable. Once the object closes, the constructor is called. Required
 * values are checked twice: an explicit JSON null is rejected while reading, and an absent key is
 * rejected when building. Writing emits all 25 keys in the same order as the options table.
 */
package com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.StatisticsKpiTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatisticGetKpisResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StatisticGetKpisResponse>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson depend on it. For example, "currentValue" sits at index 2, which assigns
     * currentGross. Inserting or reordering a name shifts every later branch, so this list and the
     * branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("saleKpiType", "currentValueFinal", "currentValue", "currentValueWithTaxes", "currentValueWithConsumptionSurcharge", "currentItemsCount", "currentSalesCount", "pastValueFinal", "pastValue", "pastValueWithTaxes", "pastValueWithConsumptionSurcharge", "pastItemsCount", "pastSalesCount", "secondaryCurrentValueFinal", "secondaryCurrentValue", "secondaryCurrentValueWithTaxes", "secondaryCurrentValueWithConsumptionSurcharge", "secondaryCurrentItemsCount", "secondaryCurrentSalesCount", "secondaryPastValueFinal", "secondaryPastValue", "secondaryPastValueWithTaxes", "secondaryPastValueWithConsumptionSurcharge", "secondaryPastItemsCount", "secondaryPastSalesCount")

    /**
     * The enum delegate is declared nullable, so a missing or null "saleKpiType" yields a null
     * statisticsKpiType instead of an error.
     */
    private val nullableStatisticsKpiTypeEnumAdapter: JsonAdapter<StatisticsKpiTypeEnum?> = moshi.adapter(StatisticsKpiTypeEnum::class.java, emptySet(), "statisticsKpiType")

    /**
     * Reads a primitive double and serves the eight required value fields, current and past alike.
     * The string argument is the same for all of them, so it does not identify which field is
     * being read.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "currentNet")

    /**
     * Uses the boxed Integer type so that null is a legal value. All six item and sales count
     * fields share it, primary and secondary alike.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "currentCount")

    /**
     * Uses the boxed Double type so that each of the eight secondary value fields can be null or
     * absent without an error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "secondaryCurrentNet")

    /**
     * Reads one JSON object with keys in any order. Unknown keys are ignored, and a repeated key
     * keeps its last value because each branch overwrites the same local.
     */
    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): StatisticGetKpisResponse {
        // Every local starts as null, including the required ones, so that after the loop null
        // means the key never appeared and missingProperty can report it.
        var statisticsKpiType: StatisticsKpiTypeEnum? = null
        var currentNet: Double? = null
        var currentGross: Double? = null
        var currentWithTaxes: Double? = null
        var currentWithConsumptionSurcharge: Double? = null
        var currentCount: Int? = null
        var currentTotalCount: Int? = null
        var pastNet: Double? = null
        var pastGross: Double? = null
        var pastWithTaxes: Double? = null
        var pastWithConsumptionSurcharge: Double? = null
        var pastCount: Int? = null
        var pastTotalCount: Int? = null
        var secondaryCurrentNet: Double? = null
        var secondaryCurrentGross: Double? = null
        var secondaryCurrentWithTaxes: Double? = null
        var secondaryCurrentWithConsumptionSurcharge: Double? = null
        var secondaryCurrentCount: Int? = null
        var secondaryCurrentTotalCount: Int? = null
        var secondaryPastNet: Double? = null
        var secondaryPastGross: Double? = null
        var secondaryPastWithTaxes: Double? = null
        var secondaryPastWithConsumptionSurcharge: Double? = null
        var secondaryPastCount: Int? = null
        var secondaryPastTotalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 to 24) or -1 when the key is not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value must both be skipped to leave the reader positioned
                    // on the next key. Skipping only the name would make the next selectName read
                    // a value.
                    reader.skipValue()
                }

                0 -> statisticsKpiType = nullableStatisticsKpiTypeEnumAdapter.fromJson(reader)
                // A present but null "currentValueFinal" fails here with unexpectedNull, naming
                // both currentNet and the JSON key. Branches 1–4 and 7–10 repeat this check for
                // their own required fields.
                1 -> currentNet = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentNet", "currentValueFinal", reader)
                2 -> currentGross = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentGross", "currentValue", reader)
                3 -> currentWithTaxes = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentWithTaxes", "currentValueWithTaxes", reader)
                4 -> currentWithConsumptionSurcharge = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentWithConsumptionSurcharge", "currentValueWithConsumptionSurcharge", reader)
                // Count fields accept null and skip the check the value fields have, so
                // "currentItemsCount": null simply leaves currentCount null.
                5 -> currentCount = nullableIntAdapter.fromJson(reader)
                6 -> currentTotalCount = nullableIntAdapter.fromJson(reader)
                7 -> pastNet = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pastNet", "pastValueFinal", reader)
                8 -> pastGross = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pastGross", "pastValue", reader)
                9 -> pastWithTaxes = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pastWithTaxes", "pastValueWithTaxes", reader)
                10 -> pastWithConsumptionSurcharge = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pastWithConsumptionSurcharge", "pastValueWithConsumptionSurcharge", reader)
                11 -> pastCount = nullableIntAdapter.fromJson(reader)
                12 -> pastTotalCount = nullableIntAdapter.fromJson(reader)
                // Indexes 13–24 cover the secondary block, where every value and count is optional
                // and null is stored as is.
                13 -> secondaryCurrentNet = nullableDoubleAdapter.fromJson(reader)
                14 -> secondaryCurrentGross = nullableDoubleAdapter.fromJson(reader)
                15 -> secondaryCurrentWithTaxes = nullableDoubleAdapter.fromJson(reader)
                16 -> secondaryCurrentWithConsumptionSurcharge = nullableDoubleAdapter.fromJson(reader)
                17 -> secondaryCurrentCount = nullableIntAdapter.fromJson(reader)
                18 -> secondaryCurrentTotalCount = nullableIntAdapter.fromJson(reader)
                19 -> secondaryPastNet = nullableDoubleAdapter.fromJson(reader)
                20 -> secondaryPastGross = nullableDoubleAdapter.fromJson(reader)
                21 -> secondaryPastWithTaxes = nullableDoubleAdapter.fromJson(reader)
                22 -> secondaryPastWithConsumptionSurcharge = nullableDoubleAdapter.fromJson(reader)
                23 -> secondaryPastCount = nullableIntAdapter.fromJson(reader)
                24 -> secondaryPastTotalCount = nullableIntAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace before construction, so an unfinished object fails here
        // rather than producing a response.
        reader.endObject()
        // Required fields whose key never appeared throw missingProperty. For example, a body
        // without "pastValue" leaves pastGross null, so this call throws
        // missingProperty("pastGross", "pastValue"). All other fields pass through unchanged,
        // including nulls.
        return StatisticGetKpisResponse(
            statisticsKpiType = statisticsKpiType,
            currentNet = currentNet ?: throw Util.missingProperty("currentNet", "currentValueFinal", reader),
            currentGross = currentGross ?: throw Util.missingProperty("currentGross", "currentValue", reader),
            currentWithTaxes = currentWithTaxes ?: throw Util.missingProperty("currentWithTaxes", "currentValueWithTaxes", reader),
            currentWithConsumptionSurcharge = currentWithConsumptionSurcharge ?: throw Util.missingProperty("currentWithConsumptionSurcharge", "currentValueWithConsumptionSurcharge", reader),
            currentCount = currentCount,
            currentTotalCount = currentTotalCount,
            pastNet = pastNet ?: throw Util.missingProperty("pastNet", "pastValueFinal", reader),
            pastGross = pastGross ?: throw Util.missingProperty("pastGross", "pastValue", reader),
            pastWithTaxes = pastWithTaxes ?: throw Util.missingProperty("pastWithTaxes", "pastValueWithTaxes", reader),
            pastWithConsumptionSurcharge = pastWithConsumptionSurcharge ?: throw Util.missingProperty("pastWithConsumptionSurcharge", "pastValueWithConsumptionSurcharge", reader),
            pastCount = pastCount,
            pastTotalCount = pastTotalCount,
            secondaryCurrentNet = secondaryCurrentNet,
            secondaryCurrentGross = secondaryCurrentGross,
            secondaryCurrentWithTaxes = secondaryCurrentWithTaxes,
            secondaryCurrentWithConsumptionSurcharge = secondaryCurrentWithConsumptionSurcharge,
            secondaryCurrentCount = secondaryCurrentCount,
            secondaryCurrentTotalCount = secondaryCurrentTotalCount,
            secondaryPastNet = secondaryPastNet,
            secondaryPastGross = secondaryPastGross,
            secondaryPastWithTaxes = secondaryPastWithTaxes,
            secondaryPastWithConsumptionSurcharge = secondaryPastWithConsumptionSurcharge,
            secondaryPastCount = secondaryPastCount,
            secondaryPastTotalCount = secondaryPastTotalCount
        )
    }

    /**
     * Writes every property under its JSON key. A null response is refused outright; callers that
     * need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StatisticGetKpisResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order mirrors the options table, so output written here is read back by fromJson
        // into the same properties.
        writer.beginObject()
        writer.name("saleKpiType")
        // A null statisticsKpiType is handed to the nullable enum adapter. Whether the pair then
        // appears depends on the writer's serializeNulls setting.
        nullableStatisticsKpiTypeEnumAdapter.toJson(writer, value_.statisticsKpiType)
        writer.name("currentValueFinal")
        // The eight required values always have a number to write, because the response type
        // requires them at construction.
        doubleAdapter.toJson(writer, value_.currentNet)
        writer.name("currentValue")
        doubleAdapter.toJson(writer, value_.currentGross)
        writer.name("currentValueWithTaxes")
        doubleAdapter.toJson(writer, value_.currentWithTaxes)
        writer.name("currentValueWithConsumptionSurcharge")
        doubleAdapter.toJson(writer, value_.currentWithConsumptionSurcharge)
        writer.name("currentItemsCount")
        // Counts go through the boxed adapter, so a null count is written as null rather than
        // failing.
        nullableIntAdapter.toJson(writer, value_.currentCount)
        writer.name("currentSalesCount")
        nullableIntAdapter.toJson(writer, value_.currentTotalCount)
        writer.name("pastValueFinal")
        doubleAdapter.toJson(writer, value_.pastNet)
        writer.name("pastValue")
        doubleAdapter.toJson(writer, value_.pastGross)
        writer.name("pastValueWithTaxes")
        doubleAdapter.toJson(writer, value_.pastWithTaxes)
        writer.name("pastValueWithConsumptionSurcharge")
        doubleAdapter.toJson(writer, value_.pastWithConsumptionSurcharge)
        writer.name("pastItemsCount")
        nullableIntAdapter.toJson(writer, value_.pastCount)
        writer.name("pastSalesCount")
        nullableIntAdapter.toJson(writer, value_.pastTotalCount)
        writer.name("secondaryCurrentValueFinal")
        // Secondary values are written even when null, so the output always carries the same 25
        // names when nulls are serialized.
        nullableDoubleAdapter.toJson(writer, value_.secondaryCurrentNet)
        writer.name("secondaryCurrentValue")
        nullableDoubleAdapter.toJson(writer, value_.secondaryCurrentGross)
        writer.name("secondaryCurrentValueWithTaxes")
        nullableDoubleAdapter.toJson(writer, value_.secondaryCurrentWithTaxes)
        writer.name("secondaryCurrentValueWithConsumptionSurcharge")
        nullableDoubleAdapter.toJson(writer, value_.secondaryCurrentWithConsumptionSurcharge)
        writer.name("secondaryCurrentItemsCount")
        nullableIntAdapter.toJson(writer, value_.secondaryCurrentCount)
        writer.name("secondaryCurrentSalesCount")
        nullableIntAdapter.toJson(writer, value_.secondaryCurrentTotalCount)
        writer.name("secondaryPastValueFinal")
        nullableDoubleAdapter.toJson(writer, value_.secondaryPastNet)
        writer.name("secondaryPastValue")
        nullableDoubleAdapter.toJson(writer, value_.secondaryPastGross)
        writer.name("secondaryPastValueWithTaxes")
        nullableDoubleAdapter.toJson(writer, value_.secondaryPastWithTaxes)
        writer.name("secondaryPastValueWithConsumptionSurcharge")
        nullableDoubleAdapter.toJson(writer, value_.secondaryPastWithConsumptionSurcharge)
        writer.name("secondaryPastItemsCount")
        nullableIntAdapter.toJson(writer, value_.secondaryPastCount)
        writer.name("secondaryPastSalesCount")
        nullableIntAdapter.toJson(writer, value_.secondaryPastTotalCount)
        // Closes the object that beginObject opened, after the last of the 25 pairs.
        writer.endObject()
    }

    /**
     * Returns a fixed label. The capacity 46 is its exact length: 21 characters for
     * "GeneratedJsonAdapter(", 24 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("StatisticGetKpisResponse").append(')')
    }
}
