/*
 * Converts NpsUpdateQualifyScoreRequest to and from a JSON object with the keys "score" and
 * "qualificationOrigin". A primitive int adapter and an enum adapter are taken from Moshi once, at
 * construction. Reading dispatches each key by its index in the options table, and writing emits
 * score first, then the origin.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NpsUpdateQualifyScoreRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NpsUpdateQualifyScoreRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("score", "qualificationOrigin")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "score")

  private val npsQualifyOriginEnumAdapter: JsonAdapter<NpsQualifyOriginEnum> =
    moshi.adapter(NpsQualifyOriginEnum::class.java, emptySet(), "npsQualifyOrigin")

  override fun toString(): String = "GeneratedJsonAdapter(NpsUpdateQualifyScoreRequest)"

  override fun fromJson(reader: JsonReader): NpsUpdateQualifyScoreRequest {
    // Boxed holders start null so a missing key can be detected, while a real score of 0 is still
    // kept as a value.
    var score: Int? = null
    var npsQualifyOrigin: NpsQualifyOriginEnum? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> score = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("score", "score", reader)
        1 -> npsQualifyOrigin = npsQualifyOriginEnumAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("npsQualifyOrigin", "qualificationOrigin", reader)
        -1 -> {
          // An unmatched name stays unread after selectName, so it is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Both keys must be present; for example, {"score": 7} alone fails, naming property
    // npsQualifyOrigin with JSON key qualificationOrigin.
    return NpsUpdateQualifyScoreRequest(
      score = score ?: throw Util.missingProperty("score", "score", reader),
      npsQualifyOrigin = npsQualifyOrigin ?: throw Util.missingProperty(
        "npsQualifyOrigin",
        "qualificationOrigin",
        reader
      )
    )
  }

  override fun toJson(writer: JsonWriter, value: NpsUpdateQualifyScoreRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("score")
    intAdapter.toJson(writer, value.score)
    writer.name("qualificationOrigin")
    npsQualifyOriginEnumAdapter.toJson(writer, value.npsQualifyOrigin)
    writer.endObject()
  }
}
