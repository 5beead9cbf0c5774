/*
 * Converts a tax line of a checkout data request to and from JSON. It has nine fields, all
 * required: a string id and name, two booleans, three doubles and two enum codes. fromJson reads
 * the object key by key into nullable locals and builds the TaxRequest only after the closing
 * brace, so a missing field is found at the end while an explicit null is rejected at its key.
 * toJson writes the nine keys in the same order as the options list, with taxId, taxType and
 * internationalCode renamed from their properties.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutCreateRequest_DataRequest_TaxRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutCreateRequest.DataRequest.TaxRequest>() {
  /**
   * Each name's index selects the matching branch in fromJson, so keep the two lists in step when
   * adding or moving a field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taxId", "name", "isMain",
      "isPercent", "value", "price", "discount", "taxType", "internationalCode")

  /**
   * These adapters are resolved once per adapter instance and reused for every read and write. The
   * string adapter covers both id and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMain")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "value")

  /**
   * Enum values are read and written by whatever adapter the Moshi instance supplies for each enum
   * type, so their JSON form is decided there.
   */
  private val taxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum> =
      moshi.adapter(TaxCodeTypeEnum::class.java, emptySet(), "taxCodeType")

  private val taxInternationalCodeEnumAdapter:
      JsonAdapter<TaxInternationalCodeEnum> = moshi.adapter(TaxInternationalCodeEnum::class.java,
      emptySet(), "taxInternationalCode")

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.DataRequest.TaxRequest")
      append(')')
  }

  override fun fromJson(reader: JsonReader): CheckoutCreateRequest.DataRequest.TaxRequest {
    var id: String? = null
    var name: String? = null
    var isMain: Boolean? = null
    var isPercent: Boolean? = null
    var value: Double? = null
    var price: Double? = null
    var discount: Double? = null
    var taxCodeType: TaxCodeTypeEnum? = null
    var taxInternationalCode: TaxInternationalCodeEnum? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order and unknown ones are skipped. If a key repeats, the last value
      // wins.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "taxId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> isMain = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isMain", "isMain", reader)
        3 -> isPercent = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isPercent", "isPercent", reader)
        // Errors for this field name the property as value__, with value as the JSON key.
        4 -> value = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        5 -> price = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("price", "price", reader)
        6 -> discount = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("discount", "discount", reader)
        7 -> taxCodeType = taxCodeTypeEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("taxCodeType", "taxType", reader)
        8 -> taxInternationalCode = taxInternationalCodeEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("taxInternationalCode", "internationalCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with every key except discount gets through the loop, then
    // missingProperty throws here for discount. Had discount been null instead, unexpectedNull
    // would have thrown inside the loop.
    return CheckoutCreateRequest.DataRequest.TaxRequest(
        id = id ?: throw Util.missingProperty("id", "taxId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isMain = isMain ?: throw Util.missingProperty("isMain", "isMain", reader),
        isPercent = isPercent ?: throw Util.missingProperty("isPercent", "isPercent", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        taxCodeType = taxCodeType ?: throw Util.missingProperty("taxCodeType", "taxType", reader),
        taxInternationalCode = taxInternationalCode ?: throw
            Util.missingProperty("taxInternationalCode", "internationalCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutCreateRequest.DataRequest.TaxRequest?) {
    // Only a non-null TaxRequest can be written; wrap the adapter with nullSafe() for nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taxId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isMain")
    // Booleans and doubles go through the primitive adapters from non-null properties, so the
    // output never holds null for these keys.
    booleanAdapter.toJson(writer, value_.isMain)
    writer.name("isPercent")
    booleanAdapter.toJson(writer, value_.isPercent)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("discount")
    doubleAdapter.toJson(writer, value_.discount)
    writer.name("taxType")
    taxCodeTypeEnumAdapter.toJson(writer, value_.taxCodeType)
    writer.name("internationalCode")
    taxInternationalCodeEnumAdapter.toJson(writer, value_.taxInternationalCode)
    writer.endObject()
  }
}
