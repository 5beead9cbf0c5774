/*
 * Converts ProductCreateRequest.SectionRequest.ProductRequest to and from JSON with Moshi.
 * fromJson walks the object's keys and matches each against the options table by position. It
 * reads each value with the string, double or int adapter and builds the object after endObject,
 * only once all five fields are present. toJson writes the five keys in a fixed order through the
 * same adapters, and unknown incoming keys are skipped.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductCreateRequest_SectionRequest_ProductRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCreateRequest.SectionRequest.ProductRequest>() {
  /**
   * The order of names here fixes the indices selectName returns, which the when branches in
   * fromJson match as 0 to 4; reordering one requires reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price", "quantity", "maxToPick")

  /**
   * One adapter serves both id and name; likewise, the double adapter below serves both price and
   * quantity.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "maxToPick")

  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("ProductCreateRequest.SectionRequest.ProductRequest").append(')')
  }

  /**
   * A key that appears twice keeps its last value: "price":1.0 followed by "price":2.5 gives 2.5.
   */
  public override fun fromJson(reader: JsonReader): ProductCreateRequest.SectionRequest.ProductRequest? {
    var id: String? = null
    var name: String? = null
    var price: Double? = null
    var quantity: Double? = null
    var maxToPick: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An adapter result of null throws a JsonDataException naming the property instead of
        // leaving the field unset.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        3 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        4 -> maxToPick = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxToPick", "maxToPick", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the five keys missing from the object throws a JsonDataException via missingProperty;
    // no field has a default.
    return ProductCreateRequest.SectionRequest.ProductRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        maxToPick = maxToPick ?: throw Util.missingProperty("maxToPick", "maxToPick", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductCreateRequest.SectionRequest.ProductRequest?) {
    // A null value is rejected here rather than written as JSON null.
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
    writer.name("maxToPick")
    intAdapter.toJson(writer, value_.maxToPick)
    writer.endObject()
  }
}
