/*
 * Converts JSON objects to and from VariantResponse values through Moshi, with two required string
 * fields, "id" and "name". fromJson walks the object's keys using a precomputed name table, hands
 * each known value to one shared String adapter, skips any other key, and builds the value only
 * after the object closes. toJson writes both fields in a fixed order and rejects a null value
 * instead of writing JSON null.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductGetResponse_TypeVariantResponse_VariantResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductGetResponse.TypeVariantResponse.VariantResponse>() {
  /**
   * The position of each name is what selectName returns: 0 for "id" and 1 for "name". The when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun toString(): String =
      buildString(76) {
          append("GeneratedJsonAdapter(").append("ProductGetResponse.TypeVariantResponse.VariantResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): ProductGetResponse.TypeVariantResponse.VariantResponse? {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here with unexpectedNull, before the
        // missing-property check runs.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown key and its value are consumed, so {"id":"a","x":1,"name":"b"} still
          // reads as id "a" and name "b".
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which makes missingProperty throw. If a key
    // appears twice, the last value wins.
    return ProductGetResponse.TypeVariantResponse.VariantResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductGetResponse.TypeVariantResponse.VariantResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
