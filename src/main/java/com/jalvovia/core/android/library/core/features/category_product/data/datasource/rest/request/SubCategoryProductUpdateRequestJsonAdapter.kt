/*
 * Converts SubCategoryProductUpdateRequest to and from a two-key JSON object holding name and
 * code. Keys outside these two are skipped on reading, and writing emits name, then code.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubCategoryProductUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubCategoryProductUpdateRequest>() {
  /**
   * Position 0 is name and position 1 is code, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SubCategoryProductUpdateRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): SubCategoryProductUpdateRequest? {
    var name: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name throws unexpectedNull; a null code is kept as null.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws missingProperty when no name key was seen, for example with {"code":"X"}; a missing
    // code just leaves null.
    return SubCategoryProductUpdateRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        code = code
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubCategoryProductUpdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    // A null code goes through the nullable adapter; whether the key then appears depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
