/*
 * Converts one product entry of a bundle between a JSON object and a BundleItemProductResponse
 * with four required fields: id, name, price and quantity. fromJson matches keys by index against
 * the options table, skips unknown keys and throws if a field is null or never appears. toJson
 * writes the same four keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse.BundleItemResponse.BundleItemProductResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductGetResponse_BundleItemResponse_BundleItemProductResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BundleItemProductResponse>() {
  /**
   * Indexes 0 to 3 returned by selectName follow this order and must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price", "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One double adapter reads both price and quantity, so a whole-number quantity such as 2 comes
   * back as 2.0.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  /**
   * The capacity 85 is 21 prefix characters plus 63 for the nested type name plus 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("ProductGetResponse.BundleItemResponse.BundleItemProductResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BundleItemProductResponse {
    var id: String? = null
    var name: String? = null
    var price: Double? = null
    var quantity: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the last value wins; a -1 result means the key is not in the options
      // table.
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }

        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }

        2 -> {
            price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                reader)
        }

        3 -> {
            quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                "quantity", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name before the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen is reported here, after the whole object has been consumed.
    return BundleItemProductResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BundleItemProductResponse?) {
    // A null argument throws rather than writing JSON null; use nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
