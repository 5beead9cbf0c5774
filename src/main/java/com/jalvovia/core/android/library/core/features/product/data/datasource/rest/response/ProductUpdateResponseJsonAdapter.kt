/*
 * Converts JSON to and from ProductUpdateResponse through Moshi. fromJson matches keys against a
 * name table, reads id with a non-null String adapter, reads sku and "childs" with nullable
 * adapters, and skips any other key. The list adapter is built for List<ProductUpdateResponse>, so
 * nested children pass back through Moshi's adapter for the same type at any depth.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductUpdateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductUpdateResponse>() {
  /**
   * The third name is "childs", the wire key for the products property. Index 2 in fromJson and
   * the name written in toJson both depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sku", "childs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Accepts JSON null, so a null or absent sku simply stays null and never throws.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sku")

  /**
   * The parameterized List type lets Moshi supply a list adapter whose elements use the adapter
   * for ProductUpdateResponse.
   */
  private val nullableListOfProductUpdateResponseAdapter:
      JsonAdapter<List<ProductUpdateResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductUpdateResponse::class.java),
      emptySet(), "products")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProductUpdateResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProductUpdateResponse? {
    var id: String? = null
    var sku: String? = null
    var products: List<ProductUpdateResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An explicit null overwrites any earlier sku value, and a missing key leaves it null.
        1 -> sku = nullableStringAdapter.fromJson(reader)
        2 -> products = nullableListOfProductUpdateResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is enforced here. For example, {"sku":"X"} throws missingProperty for id, while
    // {"id":"1"} yields a null sku and null products.
    return ProductUpdateResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sku = sku,
        products = products
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductUpdateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    // The key written is "childs", not "products", so output read back through fromJson lands in
    // the same property.
    writer.name("childs")
    nullableListOfProductUpdateResponseAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
