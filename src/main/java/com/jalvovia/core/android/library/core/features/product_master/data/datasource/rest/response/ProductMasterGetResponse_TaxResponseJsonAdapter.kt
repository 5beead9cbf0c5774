/*
 * Converts one tax entry between a JSON object and ProductMasterGetResponse.TaxResponse. The JSON
 * keys "taxType" and "internationalCode" map to the properties taxCodeType and
 * taxInternationalCode, and both are decoded by enum adapters obtained from Moshi. fromJson reads
 * each key by index and builds the object after the loop, and toJson writes the same three keys in
 * the same order. All three fields must be present and not null.
 */
package com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductMasterGetResponse_TaxResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductMasterGetResponse.TaxResponse>() {
  /**
   * These are JSON key names, not property names. Their order fixes the case numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "taxType",
      "internationalCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val taxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum> =
      moshi.adapter(TaxCodeTypeEnum::class.java, emptySet(), "taxCodeType")

  private val taxInternationalCodeEnumAdapter: JsonAdapter<TaxInternationalCodeEnum> =
      moshi.adapter(TaxInternationalCodeEnum::class.java, emptySet(), "taxInternationalCode")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ProductMasterGetResponse.TaxResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProductMasterGetResponse.TaxResponse {
    var id: String? = null
    // Each stays null until its key is read, so null after the loop means the key was absent.
    var taxCodeType: TaxCodeTypeEnum? = null
    var taxInternationalCode: TaxInternationalCodeEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        // The error gives the property name first and then the JSON key, here "taxCodeType" and
        // "taxType".
        1 -> taxCodeType = taxCodeTypeEnumAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("taxCodeType", "taxType", reader)
        2 -> taxInternationalCode = taxInternationalCodeEnumAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("taxInternationalCode", "internationalCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its value, and the loop goes on to the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the three still null here was missing from the object and raises Moshi's
    // missing-property error.
    return ProductMasterGetResponse.TaxResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        taxCodeType = taxCodeType ?: throw Util.missingProperty("taxCodeType", "taxType", reader),
        taxInternationalCode = taxInternationalCode ?: throw
        Util.missingProperty("taxInternationalCode", "internationalCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductMasterGetResponse.TaxResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // The object is written under the JSON key names, so its output can be read back by fromJson.
    writer.name("taxType")
    taxCodeTypeEnumAdapter.toJson(writer, value_.taxCodeType)
    writer.name("internationalCode")
    taxInternationalCodeEnumAdapter.toJson(writer, value_.taxInternationalCode)
    writer.endObject()
  }
}
