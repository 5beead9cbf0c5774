/*
 * Converts NpsUpdateQualifyFeedbackRequest to and from a JSON object with the keys "comment" and
 * "options". Reading matches each key against a fixed options table and passes its value to a
 * child adapter taken from Moshi once, at construction. The NpsFeedbackOptionRequest adapter
 * handles the list elements. Writing emits both keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request

import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request.NpsUpdateQualifyFeedbackRequest.NpsFeedbackOptionRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NpsUpdateQualifyFeedbackRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NpsUpdateQualifyFeedbackRequest>() {
  /**
   * Index order drives the when branches: 0 is "comment" and 1 is "options".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment", "options")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "comment")

  private val listOfNpsFeedbackOptionRequestAdapter: JsonAdapter<List<NpsFeedbackOptionRequest>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, NpsFeedbackOptionRequest::class.java),
      emptySet(),
      "npsFeedbackOptions"
    )

  override fun toString(): String = "GeneratedJsonAdapter(NpsUpdateQualifyFeedbackRequest)"

  override fun fromJson(reader: JsonReader): NpsUpdateQualifyFeedbackRequest {
    var comment: String? = null
    var npsFeedbackOptions: List<NpsFeedbackOptionRequest>? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> comment = nullableStringAdapter.fromJson(reader)
        // A JSON null for "options" is rejected here, while an absent comment simply stays null.
        1 -> npsFeedbackOptions = listOfNpsFeedbackOptionRequestAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("npsFeedbackOptions", "options", reader)
        -1 -> {
          // selectName leaves an unknown name unread, so both the name and its value are skipped;
          // an extra "id": 5 is ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // If a key repeats, the last value wins; a missing "options" key throws here.
    return NpsUpdateQualifyFeedbackRequest(
      comment = comment,
      npsFeedbackOptions = npsFeedbackOptions ?: throw Util.missingProperty(
        "npsFeedbackOptions",
        "options",
        reader
      )
    )
  }

  override fun toJson(writer: JsonWriter, value: NpsUpdateQualifyFeedbackRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.name("options")
    listOfNpsFeedbackOptionRequestAdapter.toJson(writer, value.npsFeedbackOptions)
    writer.endObject()
  }
}
