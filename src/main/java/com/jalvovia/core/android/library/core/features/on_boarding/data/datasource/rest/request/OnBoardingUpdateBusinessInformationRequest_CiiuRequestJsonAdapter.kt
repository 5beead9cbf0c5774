/*
 * Converts the business activity entry, a code and a name, to and from a JSON object with Moshi.
 * Both fields are required when reading, and unknown keys are skipped. Writing always emits both
 * keys in the same order.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OnBoardingUpdateBusinessInformationRequest_CiiuRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnBoardingUpdateBusinessInformationRequest.CiiuRequest>() {
  /**
   * Index 0 is "code" and index 1 is "name", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * 76 is the exact length: a 21-character prefix, a 54-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("OnBoardingUpdateBusinessInformationRequest.CiiuRequest").append(')') }

  public override fun fromJson(reader: JsonReader):
      OnBoardingUpdateBusinessInformationRequest.CiiuRequest {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, while an absent key throws when the object is built
        // after endObject.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run code first, so a body with neither key reports code.
    return OnBoardingUpdateBusinessInformationRequest.CiiuRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: OnBoardingUpdateBusinessInformationRequest.CiiuRequest?) {
    // Null input is refused; wrap the adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
