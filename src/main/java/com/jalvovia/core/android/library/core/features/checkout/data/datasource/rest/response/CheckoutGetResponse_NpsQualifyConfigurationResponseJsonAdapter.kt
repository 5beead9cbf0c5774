/*
 * Maps the checkout NPS qualify configuration between a JSON object with id and ratingStyle and a
 * Kotlin object with properties idNpsQualify and npsRatingStyle. fromJson fills two locals as keys
 * arrive, skips unknown keys, and builds the object after the closing brace. toJson writes both
 * keys back in a fixed order. Both values are required, so a null or a missing value for either
 * one fails the read.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutGetResponse_NpsQualifyConfigurationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutGetResponse.NpsQualifyConfigurationResponse>() {
  /**
   * selectName returns 0 for id and 1 for ratingStyle, matching the when branches below; -1 means
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ratingStyle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idNpsQualify")

  private val npsRatingStyleEnumAdapter: JsonAdapter<NpsRatingStyleEnum> =
      moshi.adapter(NpsRatingStyleEnum::class.java, emptySet(), "npsRatingStyle")

  /**
   * 73 = 21 for the prefix, 51 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("CheckoutGetResponse.NpsQualifyConfigurationResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): CheckoutGetResponse.NpsQualifyConfigurationResponse {
    var idNpsQualify: String? = null
    var npsRatingStyle: NpsRatingStyleEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          idNpsQualify = stringAdapter.fromJson(reader)
          if (idNpsQualify == null) {
            throw Util.unexpectedNull("idNpsQualify", "id", reader)
          }
        }

        1 -> {
          npsRatingStyle = npsRatingStyleEnumAdapter.fromJson(reader)
          if (npsRatingStyle == null) {
            throw Util.unexpectedNull("npsRatingStyle", "ratingStyle", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Errors name both sides of the rename; for example, a missing id reports property
    // idNpsQualify with JSON name id.
    return CheckoutGetResponse.NpsQualifyConfigurationResponse(
        idNpsQualify = idNpsQualify ?: throw Util.missingProperty("idNpsQualify", "id", reader),
        npsRatingStyle = npsRatingStyle ?: throw Util.missingProperty("npsRatingStyle",
            "ratingStyle", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: CheckoutGetResponse.NpsQualifyConfigurationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.idNpsQualify)
    writer.name("ratingStyle")
    npsRatingStyleEnumAdapter.toJson(writer, value_.npsRatingStyle)
    writer.endObject()
  }
}
