/*
 * Converts one photo entry between a JSON object and ProductMasterGetResponse.PhotoResponse using
 * adapters obtained from the given Moshi instance. fromJson matches each key against a fixed name
 * list, decodes its value with a string or long adapter, and builds the object once the whole JSON
 * object has been read. toJson writes the same six keys in the same order. Only id may be null or
 * absent; the other five must be present and not null, or reading stops with a Moshi error.
 */
package com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductMasterGetResponse_PhotoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductMasterGetResponse.PhotoResponse>() {
  /**
   * Each name's position here is the case number returned by selectName in fromJson, so this list
   * and the when branches must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "s3Key", "name",
      "mimeType", "size")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Declared non-null, yet a JSON null can still come back from it, so every caller checks for
   * null. The last argument only labels the field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "size")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ProductMasterGetResponse.PhotoResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProductMasterGetResponse.PhotoResponse {
    // Every field starts as null, so after the loop null means the key never appeared. For id it
    // can also mean an explicit JSON null.
    var id: String? = null
    var url: String? = null
    var s3Key: String? = null
    var name: String? = null
    var mimeType: String? = null
    var size: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching option index, or -1 for any name outside the list.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // An explicit "url": null fails at once. The error names both the property and the JSON
        // key.
        1 -> url = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> s3Key = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("s3Key", "s3Key", reader)
        3 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        4 -> mimeType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("mimeType", "mimeType", reader)
        // A JSON number such as "size": 2048 becomes 2048L here.
        5 -> size = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("size", "size", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, so unknown
          // keys never stop the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null here were never sent and are reported as missing. id is passed
    // through as it is.
    return ProductMasterGetResponse.PhotoResponse(
        id = id,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        s3Key = s3Key ?: throw Util.missingProperty("s3Key", "s3Key", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductMasterGetResponse.PhotoResponse?) {
    if (value_ == null) {
      // Only a non-null object can be written; wrapping the adapter with nullSafe handles a null
      // value before this point.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("s3Key")
    stringAdapter.toJson(writer, value_.s3Key)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("mimeType")
    stringAdapter.toJson(writer, value_.mimeType)
    writer.name("size")
    longAdapter.toJson(writer, value_.size)
    writer.endObject()
  }
}
