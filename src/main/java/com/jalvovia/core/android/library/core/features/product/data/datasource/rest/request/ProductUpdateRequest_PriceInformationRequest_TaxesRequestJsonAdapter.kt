/*
 * Converts one tax entry of a product price update between a JSON object and TaxesRequest, using
 * the keys id, value, taxType and internationalCode. The constructor asks the given Moshi for one
 * delegate adapter per field type, and fromJson and toJson pass each field through its delegate.
 * Reading fills nullable locals in any key order and builds the object only after the closing
 * brace, so value is the only field that may be absent or null.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductUpdateRequest_PriceInformationRequest_TaxesRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductUpdateRequest.PriceInformationRequest.TaxesRequest>() {
  /**
   * selectName in fromJson returns indices 0 to 3 in this order, so the when branches depend on
   * it. taxType and internationalCode are the JSON names for the taxCodeType and
   * taxInternationalCode properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "taxType",
      "internationalCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Double type lets a JSON null, or a missing key, leave value as null instead of
   * failing like the other fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

  private val taxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum> =
      moshi.adapter(TaxCodeTypeEnum::class.java, emptySet(), "taxCodeType")

  private val taxInternationalCodeEnumAdapter: JsonAdapter<TaxInternationalCodeEnum> =
      moshi.adapter(TaxInternationalCodeEnum::class.java, emptySet(), "taxInternationalCode")

  /**
   * 79 is the exact length of the result: 21 for the prefix, 57 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("ProductUpdateRequest.PriceInformationRequest.TaxesRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductUpdateRequest.PriceInformationRequest.TaxesRequest {
    var id: String? = null
    var value_: Double? = null
    var taxCodeType: TaxCodeTypeEnum? = null
    var taxInternationalCode: TaxInternationalCodeEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A name not in options returns -1 and is left
      // unconsumed, so it is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> value_ = nullableDoubleAdapter.fromJson(reader)
        2 -> taxCodeType = taxCodeTypeEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("taxCodeType", "taxType", reader)
        3 -> taxInternationalCode = taxInternationalCodeEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("taxInternationalCode", "internationalCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // endObject has already run, so a required key that never appeared is reported here through
    // missingProperty, not by the null failure raised inside the loop.
    return ProductUpdateRequest.PriceInformationRequest.TaxesRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        value = value_,
        taxCodeType = taxCodeType ?: throw Util.missingProperty("taxCodeType", "taxType", reader),
        taxInternationalCode = taxInternationalCode ?: throw
            Util.missingProperty("taxInternationalCode", "internationalCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: ProductUpdateRequest.PriceInformationRequest.TaxesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value_.value)
    writer.name("taxType")
    taxCodeTypeEnumAdapter.toJson(writer, value_.taxCodeType)
    writer.name("internationalCode")
    taxInternationalCodeEnumAdapter.toJson(writer, value_.taxInternationalCode)
    writer.endObject()
  }
}
