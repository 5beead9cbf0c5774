/*
 * Maps a discount entry of a checkout-create request to and from JSON, with five required fields
 * (id, discountType, value, percent, amount) and three optional strings (idDiscount, name,
 * couponCode). Some Kotlin and JSON names differ: id is checkoutDiscountId, idDiscount is
 * discountId and percent is isPercent. fromJson fills one local per field while walking the
 * object, then enforces the required fields when building the DiscountRequest. toJson writes all
 * eight keys in the order of the options list.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckoutCreateRequest_DiscountRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutCreateRequest.DiscountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checkoutDiscountId", "discountId",
      "discountType", "name", "value", "isPercent", "amount", "couponCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Reused for all three optional strings. Its results are stored without a null check, so a JSON
   * null and an absent key both leave the field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet<Annotation>(), "idDiscount")

  private val discountTypeEnumAdapter: JsonAdapter<DiscountTypeEnum> =
      moshi.adapter(DiscountTypeEnum::class.java, emptySet(), "discountType")

  /**
   * Shared by value and amount, and both must be present as non-null numbers.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "percent")

  public override fun toString(): String = "GeneratedJsonAdapter(CheckoutCreateRequest.DiscountRequest)"

  public override
      fun fromJson(reader: JsonReader): CheckoutCreateRequest.DiscountRequest {
    var id: String? = null
    var idDiscount: String? = null
    var discountType: DiscountTypeEnum? = null
    var name: String? = null
    var value_: Double? = null
    var percent: Boolean? = null
    var amount: Double? = null
    var couponCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "checkoutDiscountId", reader)

        1 -> idDiscount = nullableStringAdapter.fromJson(reader)

        // The enum adapter decides which JSON values map to DiscountTypeEnum. A null result counts
        // as a failure, so discountType is never null in the result.
        2 -> discountType = discountTypeEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discountType", "discountType", reader)

        3 -> name = nullableStringAdapter.fromJson(reader)

        4 -> value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)

        5 -> percent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
            "isPercent", reader)

        6 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)

        7 -> couponCode = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so when both checkoutDiscountId and amount
    // are missing, the error names id, the first one reached.
    return CheckoutCreateRequest.DiscountRequest(
        id = id ?: throw Util.missingProperty("id", "checkoutDiscountId", reader),
        idDiscount = idDiscount,
        discountType = discountType ?: throw Util.missingProperty("discountType", "discountType",
            reader),
        name = name,
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        percent = percent ?: throw Util.missingProperty("percent", "isPercent", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        couponCode = couponCode
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: CheckoutCreateRequest.DiscountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkoutDiscountId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("discountId")
    // Optional fields are always passed to the writer. When one is null, whether its key appears
    // with null or is dropped depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.idDiscount)
    writer.name("discountType")
    discountTypeEnumAdapter.toJson(writer, value_.discountType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("isPercent")
    booleanAdapter.toJson(writer, value_.percent)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("couponCode")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.endObject()
  }
}
