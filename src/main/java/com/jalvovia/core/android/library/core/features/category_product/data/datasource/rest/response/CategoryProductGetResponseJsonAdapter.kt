/*
 * Reads and writes CategoryProductGetResponse as a JSON object with id and photo. id must be
 * present and non-null, photo may be absent or null, and any other key is skipped.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryProductGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryProductGetResponse>() {
  /**
   * Position 0 maps to id and position 1 to photo in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "photo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "photo")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CategoryProductGetResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): CategoryProductGetResponse? {
    var id: String? = null
    var photo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // A JSON null and an absent photo both leave photo null, so the two cases cannot be told
        // apart afterwards.
        1 -> photo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws missingProperty if the answer had no id; photo is passed on as read.
    return CategoryProductGetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        photo = photo
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CategoryProductGetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("photo")
    // photo may be null here; whether its key is then written depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.endObject()
  }
}
