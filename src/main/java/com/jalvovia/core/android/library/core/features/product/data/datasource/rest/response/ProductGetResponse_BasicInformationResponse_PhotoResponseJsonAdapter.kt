/*
 * Converts a photo JSON object to and from PhotoResponse. The keys are "id", "url", "s3Key",
 * "name", "mimeType" and "size". Only id may be null or absent. The other four strings and the
 * numeric size must be present and non-null. fromJson matches keys by position in options and
 * dispatches to one of three adapters, then builds the object after the closing brace. toJson
 * writes the same six keys in the same order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse.BasicInformationResponse.PhotoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductGetResponse_BasicInformationResponse_PhotoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhotoResponse>() {
  /**
   * Positions run from 0 for "id" to 5 for "size"; changing this list means renumbering the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "s3Key", "name",
      "mimeType", "size")

  /**
   * Used only for id, the one optional key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by url, s3Key, name and mimeType; a null from it is rejected for each of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Boxed Long for size. Whether a fractional or out-of-range number is accepted is decided by the
   * reader's nextLong.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "size")

  public override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("ProductGetResponse.BasicInformationResponse.PhotoResponse").append(')') }

  /**
   * A key present with JSON null fails in the loop, and a key never seen fails at construction.
   * For example, {"url":"u","s3Key":"k","name":"n","mimeType":"image/png","size":2048} builds a
   * photo with id null.
   */
  public override fun fromJson(reader: JsonReader): PhotoResponse {
    var id: String? = null
    var url: String? = null
    var s3Key: String? = null
    var name: String? = null
    var mimeType: String? = null
    var size: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both "id": null and a missing id leave id as null without error.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> s3Key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s3Key", "s3Key",
            reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        4 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
            "mimeType", reader)
        // For example, "size": 2048 stores 2048L, and "size": null throws unexpectedNull naming
        // size.
        5 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required values are checked in argument order from url to size, so the first absent one
    // in that order is the one reported.
    return PhotoResponse(
        id = id,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        s3Key = s3Key ?: throw Util.missingProperty("s3Key", "s3Key", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
        size = size ?: throw Util.missingProperty("size", "size", reader)
    )
  }

  /**
   * A null photo throws here; the basic information adapter writes an optional photo through its
   * nullable adapter instead.
   */
  public override fun toJson(writer: JsonWriter, value_: PhotoResponse?): Unit {
    if (value_ == null) {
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
