/*
 * Converts a TaxRequest to and from a JSON object with Moshi across nine fields: text, flags,
 * amounts and two enum codes. fromJson matches each key against a fixed name table and hands it to
 * one of five adapters. It then requires the seven non-enum fields and leaves both enum fields
 * optional. Three JSON keys differ from their property names: taxId fills id, taxType fills
 * taxCodeType and internationalCode fills taxInternationalCode. toJson uses the same mapping and
 * writes all nine keys.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeCreateRequest_FooterRequest_TaxRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CpeCreateRequest.FooterRequest.TaxRequest>() {
  /**
   * Index order here matches the when branches in fromJson, and index 0 is taxId, which fills the
   * id property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taxId", "name", "isMain",
      "isPercent", "value", "price", "discount", "taxType", "internationalCode")

  /**
   * Shared by id and name; the boolean and double adapters below are also each reused for more
   * than one field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMain")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "value")

  /**
   * Declared nullable, and fromJson takes its result as it is, so no null check applies to
   * taxType.
   */
  private val taxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum?> =
      moshi.adapter(TaxCodeTypeEnum::class.java, emptySet(), "taxCodeType")

  private val taxInternationalCodeEnumAdapter: JsonAdapter<TaxInternationalCodeEnum?> =
      moshi.adapter(TaxInternationalCodeEnum::class.java, emptySet(), "taxInternationalCode")

  /**
   * 63 is the exact length of the built text: 21 + 41 + 1.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("CpeCreateRequest.FooterRequest.TaxRequest").append(')')
      }

  override fun fromJson(reader: JsonReader): CpeCreateRequest.FooterRequest.TaxRequest {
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
      // For example, {"taxId":"A","extra":1} selects 0 for taxId, which fills id, and -1 for
      // extra, which is skipped; that object would then fail later because name is missing.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "taxId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> isMain = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMain", "isMain", reader)
        3 -> isPercent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPercent", "isPercent", reader)
        // The property label passed to the error is value__, while the JSON key is value.
        4 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        5 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        6 -> discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount", reader)
        // The enum fields have no null check, so either a JSON null or a missing key leaves the
        // property null.
        7 -> taxCodeType = taxCodeTypeEnumAdapter.fromJson(reader)
        8 -> taxInternationalCode = taxInternationalCodeEnumAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the seven non-enum fields are required, and taxCodeType and taxInternationalCode take
    // whatever the loop read, including null.
    return CpeCreateRequest.FooterRequest.TaxRequest(
        id = id ?: throw Util.missingProperty("id", "taxId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isMain = isMain ?: throw Util.missingProperty("isMain", "isMain", reader),
        isPercent = isPercent ?: throw Util.missingProperty("isPercent", "isPercent", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        taxCodeType = taxCodeType,
        taxInternationalCode = taxInternationalCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: CpeCreateRequest.FooterRequest.TaxRequest?) {
    // Null cannot be written as an object here, so a null value needs the nullSafe wrapper named
    // in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taxId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isMain")
    booleanAdapter.toJson(writer, value_.isMain)
    writer.name("isPercent")
    booleanAdapter.toJson(writer, value_.isPercent)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("discount")
    doubleAdapter.toJson(writer, value_.discount)
    // The enum properties are written under taxType and internationalCode, the same keys fromJson
    // reads.
    writer.name("taxType")
    taxCodeTypeEnumAdapter.toJson(writer, value_.taxCodeType)
    writer.name("internationalCode")
    taxInternationalCodeEnumAdapter.toJson(writer, value_.taxInternationalCode)
    writer.endObject()
  }
}
