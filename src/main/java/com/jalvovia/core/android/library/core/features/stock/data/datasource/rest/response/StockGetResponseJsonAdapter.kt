/*
 * Converts StockGetResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against options by index and collects the five fields into nullable locals. It
 * then builds the object and throws when a field was null or absent, while unknown keys are
 * skipped. toJson writes the same five keys in a fixed order using the shared string and double
 * adapters.
 */
package com.jalvovia.core.android.library.core.features.stock.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StockGetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockGetResponse>() {
  /**
   * Order matters: selectName returns an index into this list, and the when branches 0 to 4 in
   * fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "productId", "stock",
      "stockLowLimit", "stockMediumLimit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "stock")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StockGetResponse").append(')') }

  override fun fromJson(reader: JsonReader): StockGetResponse {
    var id: String? = null
    var idProduct: String? = null
    var stock: Double? = null
    var stockLow: Double? = null
    var stockMedium: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key given twice keeps its last value, and an explicit null throws here before the
        // missing-property check is reached.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> idProduct = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idProduct", "productId", reader)
        2 -> stock = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("stock", "stock", reader)
        3 -> stockLow = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("stockLow", "stockLowLimit", reader)
        4 -> stockMedium = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("stockMedium", "stockMediumLimit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys leave their local null. For example, a body without stockMediumLimit reaches
    // this point with stockMedium still null and throws missingProperty.
    return StockGetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        idProduct = idProduct ?: throw Util.missingProperty("idProduct", "productId", reader),
        stock = stock ?: throw Util.missingProperty("stock", "stock", reader),
        stockLow = stockLow ?: throw Util.missingProperty("stockLow", "stockLowLimit", reader),
        stockMedium = stockMedium ?: throw Util.missingProperty("stockMedium",
            "stockMediumLimit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StockGetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // These key names must match options and the @Json names so that fromJson can read this output
    // back.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.idProduct)
    writer.name("stock")
    doubleAdapter.toJson(writer, value_.stock)
    writer.name("stockLowLimit")
    doubleAdapter.toJson(writer, value_.stockLow)
    writer.name("stockMediumLimit")
    doubleAdapter.toJson(writer, value_.stockMedium)
    writer.endObject()
  }
}
