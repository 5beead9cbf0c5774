/*
 * Converts ProductCreateRequest.VariantTypesRequest to and from JSON with Moshi. fromJson reads id
 * and name as strings. It reads variants as a list whose elements are decoded by the adapter Moshi
 * resolves for VariantsRequest. It builds the object only after all three keys are found, skipping
 * unknown keys along the way. toJson writes id, name and variants in that order through the same
 * adapters.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductCreateRequest_VariantTypesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCreateRequest.VariantTypesRequest>() {
  /**
   * Positions 0, 1 and 2 here are the values the when in fromJson matches, so the two must stay in
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "variants")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val listOfProductCreateRequest_VariantTypesRequest_VariantsRequestAdapter: JsonAdapter<List<ProductCreateRequest.VariantTypesRequest.VariantsRequest>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductCreateRequest.VariantTypesRequest.VariantsRequest::class.java),
      emptySet(), "variants")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ProductCreateRequest.VariantTypesRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProductCreateRequest.VariantTypesRequest? {
    var id: String? = null
    var name: String? = null
    var variants: List<ProductCreateRequest.VariantTypesRequest.VariantsRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // A null result for variants throws; an empty array is accepted and yields an empty list.
        2 -> variants = listOfProductCreateRequest_VariantTypesRequest_VariantsRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variants", "variants", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing any of the three keys throws a JsonDataException; none has a default.
    return ProductCreateRequest.VariantTypesRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        variants = variants ?: throw Util.missingProperty("variants", "variants", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductCreateRequest.VariantTypesRequest?) {
    // Null is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("variants")
    listOfProductCreateRequest_VariantTypesRequest_VariantsRequestAdapter.toJson(writer, value_.variants)
    writer.endObject()
  }
}
