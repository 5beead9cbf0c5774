/*
 * Serializes the NpsQualifyRequest entry of a checkout-create request, where the Kotlin property
 * idNpsQualify travels as JSON id and npsRatingStyle as ratingStyle. fromJson reads the two keys
 * in any order, ignores other keys, and requires both to be present and non-null. toJson writes
 * id, then ratingStyle.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckoutCreateRequest_NpsQualifyRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutCreateRequest.NpsQualifyRequest>() {
  /**
   * Here the JSON key id belongs to idNpsQualify, not to an id property, so error messages from
   * this adapter name both idNpsQualify and id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ratingStyle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idNpsQualify")

  private val npsRatingStyleEnumAdapter: JsonAdapter<NpsRatingStyleEnum> =
      moshi.adapter(NpsRatingStyleEnum::class.java, emptySet(), "npsRatingStyle")

  public override fun toString(): String =
      "GeneratedJsonAdapter(CheckoutCreateRequest.NpsQualifyRequest)"

  public override fun fromJson(reader: JsonReader): CheckoutCreateRequest.NpsQualifyRequest {
    var idNpsQualify: String? = null
    var npsRatingStyle: NpsRatingStyleEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idNpsQualify = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idNpsQualify", "id", reader)

        // Values are turned into NpsRatingStyleEnum by the adapter Moshi supplies, and any null
        // result ends parsing with unexpectedNull.
        1 -> npsRatingStyle =
            npsRatingStyleEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("npsRatingStyle",
            "ratingStyle", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":"q1"} the loop finishes with npsRatingStyle still null, so construction throws
    // missingProperty for ratingStyle after the object has been fully read.
    return CheckoutCreateRequest.NpsQualifyRequest(
        idNpsQualify = idNpsQualify ?: throw Util.missingProperty("idNpsQualify", "id", reader),
        npsRatingStyle = npsRatingStyle ?: throw Util.missingProperty("npsRatingStyle", "ratingStyle",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: CheckoutCreateRequest.NpsQualifyRequest?) {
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
