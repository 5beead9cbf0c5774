/*
 * Converts one NpsFeedbackOptionRequest to and from a JSON object with the keys "option" and
 * "checked", used for each element of the feedback request's options list. Values go through an
 * enum adapter and a primitive boolean adapter, both taken from Moshi at construction.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request.NpsUpdateQualifyFeedbackRequest.NpsFeedbackOptionRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NpsUpdateQualifyFeedbackRequest_NpsFeedbackOptionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NpsFeedbackOptionRequest>() {
  /**
   * Position maps to the when branches: 0 is "option" and 1 is "checked".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("option", "checked")

  private val npsFeedbackOptionEnumAdapter: JsonAdapter<NpsFeedbackOptionEnum> =
    moshi.adapter(
      NpsFeedbackOptionEnum::class.java,
      emptySet(),
      "npsFeedbackOption"
    )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

  override fun toString(): String = "GeneratedJsonAdapter(NpsUpdateQualifyFeedbackRequest.NpsFeedbackOptionRequest)"

  override fun fromJson(reader: JsonReader): NpsFeedbackOptionRequest {
    var npsFeedbackOption: NpsFeedbackOptionEnum? = null
    // Nullable holders tell "not seen yet" apart from a false flag, so an object without "checked"
    // fails instead of defaulting to false.
    var isSelected: Boolean? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> npsFeedbackOption = npsFeedbackOptionEnumAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("npsFeedbackOption", "option", reader)
        // A null result for either key is rejected at once.
        1 -> isSelected = booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("isSelected", "checked", reader)
        -1 -> {
          // Unknown keys such as "label" are skipped, name and value, because selectName leaves an
          // unmatched name unread.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Both keys are required; an object holding only "option" throws the missing-property error
    // naming "checked".
    return NpsFeedbackOptionRequest(
      npsFeedbackOption = npsFeedbackOption ?: throw Util.missingProperty("npsFeedbackOption", "option", reader),
      isSelected = isSelected ?: throw Util.missingProperty("isSelected", "checked", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NpsFeedbackOptionRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("option")
    npsFeedbackOptionEnumAdapter.toJson(writer, value.npsFeedbackOption)
    writer.name("checked")
    booleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }
}
