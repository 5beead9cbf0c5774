/*
 * Converts CategoryProductUpdateRequest to and from a JSON object with the keys name, color, photo
 * and code. fromJson accepts the keys in any order, keeps each value in a local and builds the
 * request only after the object closes. toJson writes the keys in a fixed order; whether a null
 * photo or code appears depends on the writer's serializeNulls setting. The String, nullable
 * String and PhotoRequest adapters come from the Moshi instance once, at construction.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhotoRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryProductUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryProductUpdateRequest>() {
  /**
   * Option positions 0 to 3 are the when branches in fromJson; reordering one list without the
   * other puts values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "color", "photo", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullablePhotoRequestAdapter: JsonAdapter<PhotoRequest?> = moshi.adapter(PhotoRequest::class.java,
      emptySet(), "photo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CategoryProductUpdateRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): CategoryProductUpdateRequest? {
    var name: String? = null
    var color: String? = null
    var photo: PhotoRequest? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name or color throws at once; an absent key is only caught after the
        // loop.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
        2 -> photo = nullablePhotoRequestAdapter.fromJson(reader)
        3 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing name or color throws missingProperty here, so {"name":"A"} fails on color. A
    // missing photo or code becomes null.
    return CategoryProductUpdateRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader),
        photo = photo,
        code = code
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CategoryProductUpdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("photo")
    nullablePhotoRequestAdapter.toJson(writer, value_.photo)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
