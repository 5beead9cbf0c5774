/*
 * Maps a device's ads settings between JSON and
 * SettingsGetResponse.DeviceResponse.DeviceAdsResponse, and both keys are required. fromJson
 * stores "type" in idAdsType, reads "preparation" through a nested adapter, skips any other key,
 * and builds the result after the object closes. toJson writes the same two keys back in that
 * order.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_DeviceResponse_DeviceAdsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsGetResponse.DeviceResponse.DeviceAdsResponse>() {
  /**
   * Index 0, "type", maps to idAdsType and index 1, "preparation", maps to preparation in
   * fromJson; this order must stay in step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "preparation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idAdsType")

  private val devicePreparationResponseAdapter:
      JsonAdapter<SettingsGetResponse.DeviceResponse.DeviceAdsResponse.DevicePreparationResponse> =
      moshi.adapter(SettingsGetResponse.DeviceResponse.DeviceAdsResponse.DevicePreparationResponse::class.java,
      emptySet(), "preparation")

  /**
   * The capacity 74 is exactly the length of the returned text.
   */
  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.DeviceResponse.DeviceAdsResponse").append(')')
  }

  /**
   * An explicit JSON null for either key throws unexpectedNull at once. A key that never appears
   * throws missingProperty after endObject, with type checked before preparation. A repeated key
   * keeps its last value.
   */
  override fun fromJson(reader: JsonReader): SettingsGetResponse.DeviceResponse.DeviceAdsResponse {
    var idAdsType: String? = null
    var preparation:
        SettingsGetResponse.DeviceResponse.DeviceAdsResponse.DevicePreparationResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idAdsType =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idAdsType", "type",
                reader)
        1 -> preparation =
            devicePreparationResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "preparation", "preparation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingsGetResponse.DeviceResponse.DeviceAdsResponse(
        idAdsType = idAdsType ?: throw Util.missingProperty("idAdsType", "type", reader),
        preparation = preparation ?: throw Util.missingProperty("preparation", "preparation",
            reader)
    )
  }

  /**
   * A null value is rejected; callers that may pass null have to use nullSafe() instead.
   */
  override fun toJson(writer: JsonWriter,
      value_: SettingsGetResponse.DeviceResponse.DeviceAdsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.idAdsType)
    writer.name("preparation")
    devicePreparationResponseAdapter.toJson(writer, value_.preparation)
    writer.endObject()
  }
}
