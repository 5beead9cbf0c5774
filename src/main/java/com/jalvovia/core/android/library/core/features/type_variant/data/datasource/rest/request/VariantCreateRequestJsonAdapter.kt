/*
 * Moshi adapter that writes VariantCreateRequest as a JSON object with one string field, name, and
 * parses that object back. Keys are matched against a prepared options table, and unknown keys are
 * skipped. The object is built only after endObject, so an absent or null name throws instead of
 * yielding a request.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VariantCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VariantCreateRequest>() {
  /**
   * Key "name" maps to index 0 in selectName; anything else gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Capacity 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VariantCreateRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): VariantCreateRequest? {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate name wins over an earlier one; a JSON null throws instead of leaving
        // name unset.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VariantCreateRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VariantCreateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
