/*
 * Converts a product category JSON object with keys "id", "name" and "color" to and from
 * CategoryProductResponse. All three keys are required and none may be null. fromJson collects the
 * values in nullable locals while reading, rejects an explicit null at once and rejects a missing
 * key after the closing brace. toJson writes the three keys back in the same order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse.BasicInformationResponse.CategoryProductResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class
    ProductGetResponse_BasicInformationResponse_CategoryProductResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryProductResponse>() {
  // Positions 0 to 2 are "id", "name" and "color"; the when branches in fromJson rely on this
  // order.
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "color")

  // A single non-null String adapter reads and writes all three values, so color is kept as
  // whatever string the JSON holds, with no format check.
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(89) {
      append("GeneratedJsonAdapter(").append("ProductGetResponse.BasicInformationResponse.CategoryProductResponse").append(')') }

  // For example, {"id":"3","name":"Drinks"} reads both values and then fails because color was
  // never set, while "color":null fails as soon as it is read.
  public override fun fromJson(reader: JsonReader): CategoryProductResponse {
    var id: String? = null
    var name: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in the order id, name, color, so the first absent one in that order is
    // reported.
    return CategoryProductResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  // A null category throws here instead of writing JSON null, because the category property is
  // required.
  public override fun toJson(writer: JsonWriter, value_: CategoryProductResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
