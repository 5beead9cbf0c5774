/*
 * Converts an NpsQualifyRequest to and from a two-key JSON object with Moshi, mapping the key id
 * to idNpsQualify and ratingStyle to npsRatingStyle. fromJson requires both keys and rejects null
 * for either one. toJson writes both keys in that same order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeCreateRequest_NpsQualifyRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CpeCreateRequest.NpsQualifyRequest>() {
  /**
   * Index 0 is id and index 1 is ratingStyle, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ratingStyle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idNpsQualify")

  /**
   * Declared non-nullable, and fromJson rejects a null result, so the rating style is always
   * required.
   */
  private val npsRatingStyleEnumAdapter: JsonAdapter<NpsRatingStyleEnum> =
      moshi.adapter(NpsRatingStyleEnum::class.java, emptySet(), "npsRatingStyle")

  /**
   * 56 is the exact length of the built text: 21 + 34 + 1.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CpeCreateRequest.NpsQualifyRequest").append(')') }

  override fun fromJson(reader: JsonReader): CpeCreateRequest.NpsQualifyRequest {
    var idNpsQualify: String? = null
    var npsRatingStyle: NpsRatingStyleEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idNpsQualify = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idNpsQualify", "id", reader)
        // A null rating style fails here, with ratingStyle named as the key, before the rest of
        // the object is read.
        1 -> npsRatingStyle = npsRatingStyleEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("npsRatingStyle", "ratingStyle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"id":"x"} leaves npsRatingStyle null after the loop and fails here with a
    // missing-property error for ratingStyle.
    return CpeCreateRequest.NpsQualifyRequest(
        idNpsQualify = idNpsQualify ?: throw Util.missingProperty("idNpsQualify", "id", reader),
        npsRatingStyle = npsRatingStyle ?: throw Util.missingProperty("npsRatingStyle", "ratingStyle",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CpeCreateRequest.NpsQualifyRequest?) {
    // Null cannot be written as an object, so a nullable value needs the nullSafe wrapper.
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
