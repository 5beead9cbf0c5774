/*
 * Converts between JSON objects and `RankingGetRankingResponse` using Moshi, with one delegate
 * adapter per value type built from the given `Moshi` at construction. `fromJson` reads keys in
 * any order and holds each value in a local nullable variable. It matches names by index against
 * `options`, then builds the response once the object is closed. `toJson` writes all ten keys in a
 * fixed order. Three JSON keys differ from the property names: "photoUrl" maps to `photo`, "sale"
 * to `saleCount`, and "measurementUnit" to `unitMeasurementType`.
 */
package com.jalvovia.sale.pos.feature.ranking.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RankingGetRankingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankingGetRankingResponse>() {
    /**
     * The order of these names fixes the index that `selectName` returns, and the `when` in
     * `fromJson` matches on that index, so reordering or inserting a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position", "photoUrl", "name", "description",
        "quantity", "sale", "amount", "measurementUnit", "currency", "sku")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "position")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "photo")

    /**
     * Moshi's `fromJson` result is nullable even for this non-null type, so a JSON null for "name"
     * is caught by the `?:` check below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Shared by "quantity" and "amount".
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "quantity")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "saleCount")

    private val nullableUnitMeasurementTypeEnumAdapter:
            JsonAdapter<UnitMeasurementTypeEnum?> =
        moshi.adapter(UnitMeasurementTypeEnum::class.java, emptySet(), "unitMeasurementType")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
        moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

    override fun toString(): String = "GeneratedJsonAdapter(RankingGetRankingResponse)"

    /**
     * Required fields (`name`, `quantity`, `saleCount`, `amount`, `currency`) fail in two ways: an
     * explicit JSON null throws `unexpectedNull` at once, while an absent key throws
     * `missingProperty` after the loop. Optional fields simply stay null. If a key repeats, the
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): RankingGetRankingResponse {
        reader.beginObject()
        var position: Int? = null
        var photo: String? = null
        var name: String? = null
        var description: String? = null
        var quantity: Double? = null
        var saleCount: Int? = null
        var amount: Double? = null
        var nullableUnitMeasurementTypeEnum: UnitMeasurementTypeEnum? = null
        var currency: CurrencyEnum? = null
        var sku: String? = null
        while (reader.hasNext()) {
            // Returns the position of the key in `options`, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> position = nullableIntAdapter.fromJson(reader)
                1 -> photo = nullableStringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> quantity = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                5 -> saleCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("saleCount", "sale", reader)
                6 -> amount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                7 -> nullableUnitMeasurementTypeEnum =
                        nullableUnitMeasurementTypeEnumAdapter.fromJson(reader)
                8 -> currency = currencyEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                9 -> sku = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: {"name":"Tea","quantity":2.0,"sale":3,"amount":10.5} has no "currency", so
        // `currency` is still null here and the constructor call below throws
        // `missingProperty("currency", "currency")`.
        reader.endObject()
        return RankingGetRankingResponse(
            position = position,
            photo = photo,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            saleCount = saleCount ?: throw Util.missingProperty("saleCount", "sale", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            unitMeasurementType = nullableUnitMeasurementTypeEnum,
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            sku = sku
        )
    }

    /**
     * Each key is written through its adapter. For the nullable properties, whether a key with a
     * null value appears depends on the writer's `serializeNulls` setting.
     */
    override fun toJson(writer: JsonWriter, value_: RankingGetRankingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.name("sale")
        intAdapter.toJson(writer, value_.saleCount)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("measurementUnit")
        nullableUnitMeasurementTypeEnumAdapter.toJson(writer, value_.unitMeasurementType)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
