/*
 * Maps the JSON object for TakePreparationOrderResponse to and from Kotlin through Moshi, with two
 * required keys: "isAvailable" as a boolean and "type" as a TakePreparationOrderServerTypeEnum.
 * The Kotlin property takePreparationOrderServerType is read from and written to the JSON key
 * "type", not a key of its own name. fromJson collects both values in a single pass over the
 * object, skips unknown keys, and checks for missing ones only after endObject. toJson always
 * emits both keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_CompanyResponse_TakePreparationOrderResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.CompanyResponse.TakePreparationOrderResponse>() {
  /**
   * The position of each name is the index that selectName returns, so the order here must match
   * the when branches in fromJson: 0 is "isAvailable", 1 is "type".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailable", "type")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAvailable")

  /**
   * The enum's JSON form is whatever adapter the Moshi instance supplies for
   * TakePreparationOrderServerTypeEnum; this class only asks for it and rejects a null result.
   */
  private val takePreparationOrderServerTypeEnumAdapter:
      JsonAdapter<TakePreparationOrderServerTypeEnum> = moshi.adapter(TakePreparationOrderServerTypeEnum::class.java, emptySet(), "takePreparationOrderServerType")

  override fun toString(): String =
      "GeneratedJsonAdapter(SettingsGetResponse.CompanyResponse.TakePreparationOrderResponse)"

  override fun fromJson(reader: JsonReader): SettingsGetResponse.CompanyResponse.TakePreparationOrderResponse {
    var isAvailable: Boolean? = null
    var takePreparationOrderServerType: TakePreparationOrderServerTypeEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
              "isAvailable", reader)
        }
        // Index 1 is the JSON key "type"; the error names both the Kotlin property and that JSON
        // key so a failure points at the payload field.
        1 -> {
          takePreparationOrderServerType =
              takePreparationOrderServerTypeEnumAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("takePreparationOrderServerType", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key,
          // whatever nested structure the unknown value holds.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type": X, "isAvailable": false} fills both locals regardless of key order and
    // builds the object; if "type" is absent, missingProperty is thrown here even though
    // isAvailable was read.
    return SettingsGetResponse.CompanyResponse.TakePreparationOrderResponse(
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable",
            reader),
        takePreparationOrderServerType = takePreparationOrderServerType ?:
            throw Util.missingProperty("takePreparationOrderServerType", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: SettingsGetResponse.CompanyResponse.TakePreparationOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    // The JSON name is "type" to mirror what fromJson reads, so output from toJson can be parsed
    // back by fromJson.
    writer.name("type")
    takePreparationOrderServerTypeEnumAdapter.toJson(writer,
        value_.takePreparationOrderServerType)
    writer.endObject()
  }
}
