/*
 * Converts DevicePreparationResponse to and from a JSON object for Moshi, mapping JSON keys such
 * as "areasIds" onto differently named Kotlin properties. fromJson reads the keys in any order
 * into local nullable slots and skips unknown keys. It then builds the object, failing if the
 * required list or boolean is absent or null, while the two int fields stay optional. toJson
 * writes all four keys in a fixed order. Each value goes through an adapter that the Moshi
 * instance supplies at construction.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetResponse.DeviceResponse.DeviceAdsResponse.DevicePreparationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsGetResponse_DeviceResponse_DeviceAdsResponse_DevicePreparationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DevicePreparationResponse>() {
  /**
   * The key order sets the indexes selectName returns: 0 is "areasIds" through 3
   * "alertDelayInCommandTime", so any reordering must be matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areasIds", "isForProductsWithoutAssignment", "alertAttentionTime", "alertDelayInCommandTime")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "idPreparationAreas")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "adsPreparationOrderProductsWithoutPreparationArea")

  /**
   * Uses the boxed Integer type so a JSON null decodes to null instead of failing; both optional
   * int fields share this one adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "adsPreparationOrderDelayTimeMedium")

  override fun toString(): String = buildString(100) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.DeviceResponse.DeviceAdsResponse.DevicePreparationResponse").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): DevicePreparationResponse {
    var idPreparationAreas: List<String>? = null
    var adsPreparationOrderProductsWithoutPreparationArea: Boolean? = null
    var adsPreparationOrderDelayTimeMedium: Int? = null
    var adsPreparationOrderDelayTimeHigh: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but null fails at once with unexpectedNull, which names both the
        // Kotlin property and the JSON key.
        0 -> idPreparationAreas = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPreparationAreas", "areasIds", reader)
        1 -> adsPreparationOrderProductsWithoutPreparationArea = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adsPreparationOrderProductsWithoutPreparationArea", "isForProductsWithoutAssignment", reader)
        // There is no null check, so an explicit null and an absent key both leave this field
        // null.
        2 -> adsPreparationOrderDelayTimeMedium = nullableIntAdapter.fromJson(reader)
        3 -> adsPreparationOrderDelayTimeHigh = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options give -1, and skipping the name and the whole value, nested content
          // included, keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins because each branch overwrites its local.
    // Required fields still null after the object closes throw missingProperty here.
    return DevicePreparationResponse(
        idPreparationAreas = idPreparationAreas ?: throw Util.missingProperty("idPreparationAreas", "areasIds", reader),
        adsPreparationOrderProductsWithoutPreparationArea = adsPreparationOrderProductsWithoutPreparationArea ?: throw Util.missingProperty("adsPreparationOrderProductsWithoutPreparationArea", "isForProductsWithoutAssignment", reader),
        adsPreparationOrderDelayTimeMedium = adsPreparationOrderDelayTimeMedium,
        adsPreparationOrderDelayTimeHigh = adsPreparationOrderDelayTimeHigh
    )
  }

  override fun toJson(writer: JsonWriter, value_: DevicePreparationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areasIds")
    listOfStringAdapter.toJson(writer, value_.idPreparationAreas)
    writer.name("isForProductsWithoutAssignment")
    booleanAdapter.toJson(writer, value_.adsPreparationOrderProductsWithoutPreparationArea)
    writer.name("alertAttentionTime")
    nullableIntAdapter.toJson(writer, value_.adsPreparationOrderDelayTimeMedium)
    writer.name("alertDelayInCommandTime")
    nullableIntAdapter.toJson(writer, value_.adsPreparationOrderDelayTimeHigh)
    writer.endObject()
  }
}
