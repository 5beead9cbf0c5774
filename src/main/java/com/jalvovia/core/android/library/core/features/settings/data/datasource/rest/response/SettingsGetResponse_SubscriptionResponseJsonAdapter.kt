/*
 * Converts the subscription part of a settings JSON reply to and from
 * SettingsGetResponse.SubscriptionResponse with Moshi. fromJson walks the object once, matches
 * each name against the options table by index, and hands each value to an enum or Date adapter
 * taken from the Moshi instance. The object is built only after endObject, so both fields must be
 * present and non-null. toJson writes the same two names in a fixed order, and the JSON key
 * "freeTrialEndDate" maps to the property subscriptionTrialEnd.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class SettingsGetResponse_SubscriptionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.SubscriptionResponse>() {
  /**
   * The index order here is what the when branches in fromJson rely on: 0 is subscriptionMode and
   * 1 is freeTrialEndDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionMode",
      "freeTrialEndDate")

  private val subscriptionModeEnumAdapter: JsonAdapter<SubscriptionModeEnum> =
      moshi.adapter(SubscriptionModeEnum::class.java, emptySet(), "subscriptionMode")

  /**
   * The Moshi instance passed in supplies this adapter, so how a date value is read or written
   * depends on what that instance provides.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "subscriptionTrialEnd")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.SubscriptionResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): SettingsGetResponse.SubscriptionResponse {
    var subscriptionMode: SubscriptionModeEnum? = null
    var subscriptionTrialEnd: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, which is separate from a missing
        // key; a missing key fails after the loop with missingProperty.
        0 -> subscriptionMode = subscriptionModeEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subscriptionMode", "subscriptionMode", reader)
        1 -> subscriptionTrialEnd = dateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subscriptionTrialEnd", "freeTrialEndDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only subscriptionMode arrives here with subscriptionTrialEnd
    // still null, so it throws missingProperty naming both the property and the "freeTrialEndDate"
    // key.
    return SettingsGetResponse.SubscriptionResponse(
        subscriptionMode = subscriptionMode ?: throw Util.missingProperty("subscriptionMode",
            "subscriptionMode", reader),
        subscriptionTrialEnd = subscriptionTrialEnd ?: throw
            Util.missingProperty("subscriptionTrialEnd", "freeTrialEndDate", reader)
    )
  }

  /**
   * A null value is rejected, so a caller that needs to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.SubscriptionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionMode")
    subscriptionModeEnumAdapter.toJson(writer, value_.subscriptionMode)
    writer.name("freeTrialEndDate")
    dateAdapter.toJson(writer, value_.subscriptionTrialEnd)
    writer.endObject()
  }
}
