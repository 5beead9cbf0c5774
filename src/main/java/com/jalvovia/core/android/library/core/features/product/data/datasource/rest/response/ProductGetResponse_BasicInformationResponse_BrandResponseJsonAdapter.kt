/*
 * Converts a brand JSON object with keys "id" and "name" to and from BrandResponse. Both keys are
 * required and non-null. fromJson checks the values as it reads and checks for missing keys after
 * the object closes, and toJson writes both keys in the same order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse.BasicInformationResponse.BrandResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductGetResponse_BasicInformationResponse_BrandResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrandResponse>() {
  /**
   * Position 0 is "id" and 1 is "name", matching the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * One non-null String adapter serves both keys; the label "id" names only the first.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("ProductGetResponse.BasicInformationResponse.BrandResponse").append(')') }

  /**
   * For example, {"id":"7"} fails at construction because name is missing, {"id":"7","name":null}
   * fails inside the loop, and an extra key such as "logo" is skipped.
   */
  public override fun fromJson(reader: JsonReader): BrandResponse {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    // id is checked before name, so when both are absent the error names id.
    return BrandResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Throws on a null brand; nullable brands are handled by the nullable adapter in the basic
   * information adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: BrandResponse?): Unit {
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
