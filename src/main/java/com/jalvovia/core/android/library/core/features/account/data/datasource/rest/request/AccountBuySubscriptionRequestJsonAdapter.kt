/*
 * Converts AccountBuySubscriptionRequest to and from a JSON object with the keys cardToken and
 * subscriptionPlan, using Moshi. fromJson reads the object key by key and fills two nullable
 * locals. It builds the request only after the object closes, so both keys must be present and
 * non-null. toJson writes the same two keys in a fixed order and hands each value to an adapter
 * taken from the Moshi instance at construction.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountBuySubscriptionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountBuySubscriptionRequest>() {
  /**
   * selectName returns the index of the matched key in this list, so branches 0 and 1 below handle
   * cardToken and subscriptionPlan; reordering these names changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardToken", "subscriptionPlan")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardToken")
  private val subscriptionPlanEnumAdapter: JsonAdapter<SubscriptionPlanEnum> =
      moshi.adapter(SubscriptionPlanEnum::class.java, emptySet(), "subscriptionPlan")

  override fun fromJson(reader: JsonReader): AccountBuySubscriptionRequest {
    var cardToken: String? = null
    var subscriptionPlan: SubscriptionPlanEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null throws a
      // JsonDataException instead of leaving the field unset.
      when (reader.selectName(options)) {
        0 -> cardToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardToken",
            "cardToken", reader)
        1 -> subscriptionPlan = subscriptionPlanEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subscriptionPlan", "subscriptionPlan", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountBuySubscriptionRequest(
        cardToken = cardToken ?: throw Util.missingProperty("cardToken", "cardToken", reader),
        subscriptionPlan = subscriptionPlan ?: throw Util.missingProperty("subscriptionPlan",
            "subscriptionPlan", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountBuySubscriptionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardToken")
    stringAdapter.toJson(writer, value_.cardToken)
    writer.name("subscriptionPlan")
    subscriptionPlanEnumAdapter.toJson(writer, value_.subscriptionPlan)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("AccountBuySubscriptionRequest").append(')')
  }
}
