/*
 * Converts ProductAvailabilityUpdateRequest to and from a JSON object with the keys localId,
 * productIds and status, using adapters taken from Moshi at construction. fromJson reads the keys
 * in any order and skips unknown ones. It rejects an explicit null immediately and a missing key
 * after the object closes. toJson writes the three keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProductAvailabilityUpdateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductAvailabilityUpdateRequest>() {
  /**
   * Positions 0, 1 and 2 match the cases of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("localId", "productIds", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idEstablishment")

  /**
   * This adapter is built from a parameterized List<String> type, so Moshi supplies a collection
   * adapter for the string array under productIds.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "idsProduct")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "available")

  /**
   * 54 = 21 for the prefix + 32 for the class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String =
      buildString(54) {
    append("GeneratedJsonAdapter(").append("ProductAvailabilityUpdateRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProductAvailabilityUpdateRequest {
    var idEstablishment: String? = null
    var idsProduct: List<String>? = null
    var available: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idEstablishment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idEstablishment", "localId", reader)
        // An empty array is accepted and gives an empty list, because no minimum size is checked
        // here.
        1 -> idsProduct = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idsProduct", "productIds", reader)
        2 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"localId":"3","status":true} passes the loop but throws here, reporting productIds
    // as missing.
    return ProductAvailabilityUpdateRequest(
        idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment", "localId", reader),
        idsProduct = idsProduct ?: throw Util.missingProperty("idsProduct", "productIds", reader),
        available = available ?: throw Util.missingProperty("available", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductAvailabilityUpdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("localId")
    stringAdapter.toJson(writer, value_.idEstablishment)
    writer.name("productIds")
    // The list is written as a JSON array, the same shape fromJson expects to read back.
    listOfStringAdapter.toJson(writer, value_.idsProduct)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.available)
    writer.endObject()
  }
}
