/*
 * Converts a VariantsRequest to and from a JSON object with the keys "id" and "name", both
 * required strings. Reading walks the object's keys once and matches each against the options
 * table by index; a repeated key keeps the last value seen. Writing always emits id, then name.
 * One String adapter from the Moshi instance serves both properties.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductCreateRequest_VariantTypesRequest_VariantsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCreateRequest.VariantTypesRequest.VariantsRequest>() {
  /**
   * The index order here drives the when in fromJson: 0 is id and 1 is name. Adding or reordering
   * keys means changing both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("ProductCreateRequest.VariantTypesRequest.VariantsRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProductCreateRequest.VariantTypesRequest.VariantsRequest? {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here through unexpectedNull. A key that is
        // absent fails later through missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductCreateRequest.VariantTypesRequest.VariantsRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductCreateRequest.VariantTypesRequest.VariantsRequest?) {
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
