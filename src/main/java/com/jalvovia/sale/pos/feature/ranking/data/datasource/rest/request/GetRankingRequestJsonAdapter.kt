/*
 * Reads and writes GetRankingRequest as JSON field by field, sharing one String adapter for the
 * three text fields and one nullable Long adapter for the dates. Reading collects values into
 * locals and builds the object after the JSON object closes, so required-field checks run only
 * after every name has been seen.
 */
package com.jalvovia.sale.pos.feature.ranking.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRankingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetRankingRequest>() {
    /**
     * The order matters because selectName returns the index into this list, from 0 for
     * dateViewType to 4 for currency, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateViewType", "type",
        "startDate", "endDate", "currency")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "idDateRangeType")

    /**
     * The boxed Long type lets startDate and endDate carry null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "startDate")

    /**
     * The capacity of 39 is the exact result length: 21 prefix characters, 17 for the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetRankingRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GetRankingRequest {
        var idDateRangeType: String? = null
        var idRankingType: String? = null
        var startDate: Long? = null
        var endDate: Long? = null
        var idCurrency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any text field throws at once, and a repeated name
                // overwrites the earlier value.
                0 -> idDateRangeType = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("idDateRangeType", "dateViewType", reader)
                1 -> idRankingType = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("idRankingType", "type", reader)
                2 -> startDate = nullableLongAdapter.fromJson(reader)
                3 -> endDate = nullableLongAdapter.fromJson(reader)
                4 -> idCurrency = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("idCurrency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A text field never seen in the object throws missingProperty here, while absent dates
        // stay null.
        return GetRankingRequest(
            idDateRangeType = idDateRangeType ?: throw Util.missingProperty("idDateRangeType", "dateViewType", reader),
            idRankingType = idRankingType ?: throw Util.missingProperty("idRankingType", "type", reader),
            startDate = startDate,
            endDate = endDate,
            idCurrency = idCurrency ?: throw Util.missingProperty("idCurrency", "currency", reader)
        )
    }

    /**
     * Rejects a null request outright, so callers needing null must wrap the adapter with
     * nullSafe. It then writes all five names in a fixed order matching fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: GetRankingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateViewType")
        stringAdapter.toJson(writer, value_.idDateRangeType)
        writer.name("type")
        stringAdapter.toJson(writer, value_.idRankingType)
        writer.name("startDate")
        nullableLongAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableLongAdapter.toJson(writer, value_.endDate)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.idCurrency)
        writer.endObject()
    }
}
