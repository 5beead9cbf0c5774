/*
 * Converts `ProductCreateFromMasterRequest` to and from a three-key JSON object. `productMasterId`
 * must be present and non-null, while `name` and `price` accept null or can be missing. Each key
 * uses its own adapter from the `Moshi` instance the class is built with.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductCreateFromMasterRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductCreateFromMasterRequest>() {
  /**
   * The index order here must match cases 0 to 2 in `fromJson`: 0 is `productMasterId`, 1 is
   * `name` and 2 is `price`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productMasterId", "name",
      "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "name")

  /**
   * `javaObjectType` gives the boxed `Double`, so the adapter can return null. The primitive
   * `double` class could not.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "price")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ProductCreateFromMasterRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductCreateFromMasterRequest {
    var id: String? = null
    var name: String? = null
    var price: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for `productMasterId` fails here, and the check uses the Kotlin property
            // name `id` in its message.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "productMasterId",
                reader)
        }
        // An explicit null and a missing key both leave `name` null, so the two cases cannot be
        // told apart later.
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> price = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields do not cause an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only `id` is checked for absence; the optional fields pass through as they were read.
    return ProductCreateFromMasterRequest(
        id = id ?: throw Util.missingProperty("id", "productMasterId", reader),
        name = name,
        price = price
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductCreateFromMasterRequest?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("productMasterId")
    stringAdapter.toJson(writer, value_.id)
    // Null `name` and `price` still go through `writer.name`. Whether they are written as JSON
    // null or dropped depends on the writer's `serializeNulls` setting.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
