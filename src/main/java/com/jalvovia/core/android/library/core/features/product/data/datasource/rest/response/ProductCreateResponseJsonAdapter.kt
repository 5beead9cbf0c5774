/*
 * Maps the JSON answer of a product creation to ProductCreateResponse. "id" and "sku" must be
 * present as non-null strings, while "childs" is an optional list of ProductUpdateResponse. That
 * list is read by an adapter built from Moshi's parameterized List type, and each element goes to
 * whatever adapter Moshi has for ProductUpdateResponse. Writing emits id, sku and childs in that
 * order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductCreateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCreateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sku", "childs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Because the list type is nullable, a missing "childs" key and a JSON null both leave products
   * null instead of throwing. An empty array gives an empty list.
   */
  private val nullableListOfProductUpdateResponseAdapter: JsonAdapter<List<ProductUpdateResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductUpdateResponse::class.java),
      emptySet(), "products")

  /**
   * The capacity 43 matches the text length: 21 + 21 + 1.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProductCreateResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProductCreateResponse? {
    var id: String? = null
    var sku: String? = null
    var products: List<ProductUpdateResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
        2 -> products = nullableListOfProductUpdateResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and sku are checked here; products passes through with whatever the loop left, null
    // included.
    return ProductCreateResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
        products = products
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductCreateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("childs")
    nullableListOfProductUpdateResponseAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
