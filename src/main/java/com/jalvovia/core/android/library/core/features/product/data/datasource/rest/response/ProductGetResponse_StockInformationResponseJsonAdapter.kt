/*
 * Converts a StockInformationResponse to and from JSON, where every field except stock is
 * required. Several JSON keys differ from the Kotlin property names, such as "mediumStockLimit"
 * for stockMedium and "allowSalesWithoutStock" for sellWithoutStock. One boolean adapter serves
 * all three flags and one double adapter serves both limits, while stock uses a separate nullable
 * adapter. fromJson gathers values in a single pass and validates the required fields after
 * endObject. toJson writes the seven keys in the options order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductGetResponse_StockInformationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductGetResponse.StockInformationResponse>() {
    /**
     * The seven names are indexed 0 to 6 in this order, and both the when in fromJson and the
     * write order in toJson follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stock", "stockTracking",
            "mediumStockLimit", "lowStockLimit", "serialNumberTracking", "serialNumbers",
            "allowSalesWithoutStock")

    /**
     * This uses the boxed Double type so that stock can be absent or null, unlike the two limits,
     * which are read through doubleAdapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "stock")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isStockTracking")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "stockMedium")

    /**
     * Types.newParameterizedType builds List<String> at runtime, so Moshi can supply a list
     * adapter with a String element adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "serialNumbers")

    /**
     * 65 = 21 prefix characters + 43 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("ProductGetResponse.StockInformationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductGetResponse.StockInformationResponse {
        var stock: Double? = null
        var stockTracking: Boolean? = null
        var stockMedium: Double? = null
        var stockLow: Double? = null
        var serialNumberTracking: Boolean? = null
        var serialNumbers: List<String>? = null
        var allowSalesWithoutStock: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // stock is the only branch without a null check, so a JSON null and a missing key
                // both leave it null.
                0 -> stock = nullableDoubleAdapter.fromJson(reader)
                1 -> stockTracking = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isStockTracking", "stockTracking", reader)
                2 -> stockMedium = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("stockMedium", "mediumStockLimit", reader)
                3 -> stockLow = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("stockLow", "lowStockLimit", reader)
                4 -> serialNumberTracking = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isTrackingSerialNumber", "serialNumberTracking",
                                reader)
                // An explicit null array is an error, but an empty array [] is accepted and gives
                // an empty list.
                5 -> serialNumbers = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serialNumbers", "serialNumbers", reader)
                6 -> allowSalesWithoutStock = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sellWithoutStock", "allowSalesWithoutStock", reader)
                else -> continue
            }
        }
        reader.endObject()
        // Six of the seven fields are required, and Kotlin evaluates these arguments in order, so
        // the first missing one listed here is reported. For example, an object with only "stock"
        // fails on stockTracking.
        return ProductGetResponse.StockInformationResponse(
                stock = stock,
                isStockTracking = stockTracking ?: throw Util.missingProperty("isStockTracking",
                        "stockTracking", reader),
                stockMedium = stockMedium ?: throw Util.missingProperty("stockMedium",
                        "mediumStockLimit", reader),
                stockLow = stockLow ?: throw Util.missingProperty("stockLow", "lowStockLimit",
                        reader),
                isTrackingSerialNumber = serialNumberTracking ?: throw
                Util.missingProperty("isTrackingSerialNumber", "serialNumberTracking", reader),
                serialNumbers = serialNumbers ?: throw Util.missingProperty("serialNumbers",
                        "serialNumbers", reader),
                sellWithoutStock = allowSalesWithoutStock ?: throw
                Util.missingProperty("sellWithoutStock", "allowSalesWithoutStock", reader)
        )
    }

    /**
     * The booleans and limits are written straight from the object. stock goes through the
     * nullable adapter, so a null stock is handed to the writer as null.
     */
    override fun toJson(writer: JsonWriter, value_: ProductGetResponse.StockInformationResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stock")
        nullableDoubleAdapter.toJson(writer, value_.stock)
        writer.name("stockTracking")
        booleanAdapter.toJson(writer, value_.isStockTracking)
        writer.name("mediumStockLimit")
        doubleAdapter.toJson(writer, value_.stockMedium)
        writer.name("lowStockLimit")
        doubleAdapter.toJson(writer, value_.stockLow)
        writer.name("serialNumberTracking")
        booleanAdapter.toJson(writer, value_.isTrackingSerialNumber)
        writer.name("serialNumbers")
        listOfStringAdapter.toJson(writer, value_.serialNumbers)
        writer.name("allowSalesWithoutStock")
        booleanAdapter.toJson(writer, value_.sellWithoutStock)
        writer.endObject()
    }
}
