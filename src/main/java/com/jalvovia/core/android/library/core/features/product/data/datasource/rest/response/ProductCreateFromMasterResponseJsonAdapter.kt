/*
 * Reads and writes a ProductCreateFromMasterResponse as a JSON object whose only required key is
 * "id". Any other keys in the server's answer are skipped, so extra fields never break parsing.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductCreateFromMasterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCreateFromMasterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The capacity 53 is exactly the length of the built text: 21 characters of prefix, 31 of class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ProductCreateFromMasterResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProductCreateFromMasterResponse? {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after endObject, so a missing id is reported once the whole object has
    // been consumed.
    return ProductCreateFromMasterResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductCreateFromMasterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
