/*
 * Converts SubCategoryProductResponse to and from JSON with Moshi. fromJson reads each key into a
 * local variable and builds the response once the object closes, while toJson writes id, name and
 * code in that order. Two adapters taken from the Moshi instance convert the values: one rejects
 * null (id, name) and one allows it (code).
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubCategoryProductResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubCategoryProductResponse>() {
  /**
   * selectName returns a key's index in this list, so the 0, 1 and 2 branches in fromJson depend
   * on this order, and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SubCategoryProductResponse").append(')') }

  override fun fromJson(reader: JsonReader): SubCategoryProductResponse {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An id or name that is present but null fails here, while a missing one fails only after
        // endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // code stays null when the key is absent or holds null, for example {"id":"7","name":"Tea"}.
    return SubCategoryProductResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      code = code
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubCategoryProductResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)

    writer.endObject()
  }
}
