/*
 * Reads and writes StocksResponse objects for Moshi, translating between the wire keys and the
 * renamed properties. The constructor fetches one delegate adapter per value type, and fromJson
 * and toJson reuse these for every object. fromJson fills local variables from keys arriving in
 * any order and builds the object only after the closing brace, so the required-field checks see
 * the whole object. toJson emits all twelve keys in the order of options.
 */
package com.jalvovia.sale.pos.feature.stock.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StocksResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StocksResponse>() {
  /**
   * These indices drive the when in fromJson: "productUrl" is 5, "isActive" is 11, and any
   * unlisted key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "productId", "productName",
      "productSku", "productType", "productUrl", "stock", "stockMediumLimit", "stockLowLimit",
      "measurementUnit", "serialNumberTracking", "isActive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productPhoto")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "stock")

  /**
   * Boolean::class.java is the primitive boolean type, used here for the required flag.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSerialnumberTracking")

  /**
   * javaObjectType resolves the boxed Boolean, whose adapter can return null, which the optional
   * isActive needs.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  /**
   * The capacity of 36 equals the length of the returned text.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StocksResponse").append(')') }

  public override fun fromJson(reader: JsonReader): StocksResponse {
    // A null after the loop means the key was never seen. A key sent twice keeps its last value.
    var id: String? = null
    var idProduct: String? = null
    var productName: String? = null
    var productSku: String? = null
    var productType: String? = null
    var productPhoto: String? = null
    var stock: Double? = null
    var stockMedium: Double? = null
    var stockLow: Double? = null
    var unitMeasurementType: String? = null
    var isSerialnumberTracking: Boolean? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required string fails immediately, naming the property and the key,
        // for example idProduct and productId.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
            idProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idProduct",
                "productId", reader)
        }
        2 -> {
            productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName",
                "productName", reader)
        }
        3 -> {
            productSku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productSku",
                "productSku", reader)
        }
        4 -> {
            productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
                "productType", reader)
        }
        // productPhoto accepts both a JSON null and a missing productUrl key, and ends as null
        // either way.
        5 -> productPhoto = nullableStringAdapter.fromJson(reader)
        6 -> stock = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stock", "stock",
            reader)
        7 -> {
            stockMedium = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockMedium",
                "stockMediumLimit", reader)
        }
        8 -> stockLow = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockLow",
            "stockLowLimit", reader)
        9 -> {
            unitMeasurementType = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("unitMeasurementType", "measurementUnit", reader)
        }
        10 -> {
            isSerialnumberTracking = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isSerialnumberTracking", "serialNumberTracking", reader)
        }
        // isActive, like productPhoto, stays null when it is absent or null, so null remains
        // distinct from false.
        11 -> isActive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key absent from the payload, such as stockLowLimit, throws here, naming both
    // stockLow and stockLowLimit.
    return StocksResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        idProduct = idProduct ?: throw Util.missingProperty("idProduct", "productId", reader),
        productName = productName ?: throw Util.missingProperty("productName", "productName",
            reader),
        productSku = productSku ?: throw Util.missingProperty("productSku", "productSku", reader),
        productType = productType ?: throw Util.missingProperty("productType", "productType",
            reader),
        productPhoto = productPhoto,
        stock = stock ?: throw Util.missingProperty("stock", "stock", reader),
        stockMedium = stockMedium ?: throw Util.missingProperty("stockMedium", "stockMediumLimit",
            reader),
        stockLow = stockLow ?: throw Util.missingProperty("stockLow", "stockLowLimit", reader),
        unitMeasurementType = unitMeasurementType ?:
            throw Util.missingProperty("unitMeasurementType", "measurementUnit", reader),
        isSerialnumberTracking = isSerialnumberTracking ?:
            throw Util.missingProperty("isSerialnumberTracking", "serialNumberTracking", reader),
        isActive = isActive,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StocksResponse?) {
    // A null value throws instead of being written as JSON null. The nullSafe wrapper is the way
    // to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.idProduct)
    writer.name("productName")
    stringAdapter.toJson(writer, value_.productName)
    writer.name("productSku")
    stringAdapter.toJson(writer, value_.productSku)
    writer.name("productType")
    stringAdapter.toJson(writer, value_.productType)
    writer.name("productUrl")
    // For a null productPhoto, the writer's serializeNulls setting decides whether productUrl is
    // written as null or left out.
    nullableStringAdapter.toJson(writer, value_.productPhoto)
    writer.name("stock")
    doubleAdapter.toJson(writer, value_.stock)
    writer.name("stockMediumLimit")
    doubleAdapter.toJson(writer, value_.stockMedium)
    writer.name("stockLowLimit")
    doubleAdapter.toJson(writer, value_.stockLow)
    writer.name("measurementUnit")
    stringAdapter.toJson(writer, value_.unitMeasurementType)
    writer.name("serialNumberTracking")
    booleanAdapter.toJson(writer, value_.isSerialnumberTracking)
    writer.name("isActive")
    // A null isActive follows the same serializeNulls rule as productUrl.
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
