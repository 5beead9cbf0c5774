/*
 * Converts ProductCreateRequest.StockInformationRequest to and from JSON with Moshi. Three Kotlin
 * properties travel under other JSON keys, and both directions apply the mapping: stockMedium as
 * mediumStockLimit, stockLow as lowStockLimit and sellWithoutStock as allowSalesWithoutStock.
 * fromJson collects the seven values from keys in any order, skips unknown keys, and builds the
 * object only once every value is present. toJson writes all seven keys in a fixed order using the
 * JSON names.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductCreateRequest_StockInformationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCreateRequest.StockInformationRequest>() {
  /**
   * The index order here is what the when in fromJson matches: selectName returning 2 means
   * mediumStockLimit and fills stockMedium.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stock", "stockTracking", "mediumStockLimit", "lowStockLimit", "serialNumberTracking", "serialNumbers", "allowSalesWithoutStock")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "stock")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "stockTracking")

  /**
   * Built for the parameterized type List<String>; an empty JSON array is accepted and yields an
   * empty list.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "serialNumbers")

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("ProductCreateRequest.StockInformationRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProductCreateRequest.StockInformationRequest? {
    var stock: Double? = null
    var stockTracking: Boolean? = null
    var stockMedium: Double? = null
    var stockLow: Double? = null
    var serialNumberTracking: Boolean? = null
    var serialNumbers: List<String>? = null
    var sellWithoutStock: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> stock = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stock", "stock", reader)
        1 -> stockTracking = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockTracking", "stockTracking", reader)
        // Error messages carry both names, the property stockMedium and the key mediumStockLimit,
        // so a failure points at the key actually present in the JSON.
        2 -> stockMedium = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockMedium", "mediumStockLimit", reader)
        3 -> stockLow = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockLow", "lowStockLimit", reader)
        4 -> serialNumberTracking = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serialNumberTracking", "serialNumberTracking", reader)
        5 -> serialNumbers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serialNumbers", "serialNumbers", reader)
        6 -> sellWithoutStock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellWithoutStock", "allowSalesWithoutStock", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required: a payload without lowStockLimit, for example, throws a
    // JsonDataException naming stockLow and lowStockLimit.
    return ProductCreateRequest.StockInformationRequest(
        stock = stock ?: throw Util.missingProperty("stock", "stock", reader),
        stockTracking = stockTracking ?: throw Util.missingProperty("stockTracking", "stockTracking", reader),
        stockMedium = stockMedium ?: throw Util.missingProperty("stockMedium", "mediumStockLimit", reader),
        stockLow = stockLow ?: throw Util.missingProperty("stockLow", "lowStockLimit", reader),
        serialNumberTracking = serialNumberTracking ?: throw Util.missingProperty("serialNumberTracking", "serialNumberTracking", reader),
        serialNumbers = serialNumbers ?: throw Util.missingProperty("serialNumbers", "serialNumbers", reader),
        sellWithoutStock = sellWithoutStock ?: throw Util.missingProperty("sellWithoutStock", "allowSalesWithoutStock", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductCreateRequest.StockInformationRequest?) {
    // Rejects null instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stock")
    doubleAdapter.toJson(writer, value_.stock)
    writer.name("stockTracking")
    booleanAdapter.toJson(writer, value_.stockTracking)
    // Written under the JSON key rather than the property name, so the output reads back through
    // fromJson unchanged.
    writer.name("mediumStockLimit")
    doubleAdapter.toJson(writer, value_.stockMedium)
    writer.name("lowStockLimit")
    doubleAdapter.toJson(writer, value_.stockLow)
    writer.name("serialNumberTracking")
    booleanAdapter.toJson(writer, value_.serialNumberTracking)
    writer.name("serialNumbers")
    listOfStringAdapter.toJson(writer, value_.serialNumbers)
    writer.name("allowSalesWithoutStock")
    booleanAdapter.toJson(writer, value_.sellWithoutStock)
    writer.endObject()
  }
}
