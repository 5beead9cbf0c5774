/*
 * Reads and writes one product line of a section in a product update, as a JSON object with id,
 * name, price and quantity, all four required. The strings share one delegate adapter and the two
 * numbers share a non-null Double adapter, so price and quantity parse the same way and both
 * reject null. fromJson collects values in any key order, skips unknown keys and builds the object
 * after the closing brace. toJson writes the four keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductUpdateRequest_SectionRequest_ProductRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductUpdateRequest.SectionRequest.ProductRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price",
      "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  /**
   * 72 = 21 for the prefix, 50 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("ProductUpdateRequest.SectionRequest.ProductRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductUpdateRequest.SectionRequest.ProductRequest {
    var id: String? = null
    var name: String? = null
    var price: Double? = null
    var quantity: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        3 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so if both price and quantity are absent the
    // error names price.
    return ProductUpdateRequest.SectionRequest.ProductRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: ProductUpdateRequest.SectionRequest.ProductRequest?) {
    // Throws on null rather than writing JSON null. Wrap the adapter with nullSafe to write
    // nullable values.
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
