/*
 * Converts one tax entry of a CPE detail line between JSON and
 * CpeGetByIdResponse.DetailResponse.TaxResponse using Moshi. Delegate adapters are resolved once
 * from the Moshi instance. fromJson fills nullable locals from matching keys, then checks the
 * seven required values once the object closes. toJson writes all nine keys back in a fixed order.
 * Two keys differ from their properties: taxType is taxCodeType and internationalCode is
 * taxInternationalCode.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CpeGetByIdResponse_DetailResponse_TaxResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CpeGetByIdResponse.DetailResponse.TaxResponse>() {
  /**
   * selectName returns the position in this list, which the when branches in fromJson rely on.
   * Reordering the names without renumbering the branches would route values into the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isMain", "isPercent",
      "value", "price", "discount", "taxType", "internationalCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Primitive Boolean adapter shared by the required isMain and isPercent.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMain")

  /**
   * Shared by value, price and discount, all of which are required.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "value")

  private val nullableTaxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum?> =
      moshi.adapter(TaxCodeTypeEnum::class.java, emptySet(), "taxCodeType")

  private val nullableTaxInternationalCodeEnumAdapter: JsonAdapter<TaxInternationalCodeEnum?> =
      moshi.adapter(TaxInternationalCodeEnum::class.java, emptySet(), "taxInternationalCode")

  /**
   * The capacity of 67 equals 21 prefix characters, plus 45 for the type name, plus 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("CpeGetByIdResponse.DetailResponse.TaxResponse").append(')') }

  /**
   * Duplicate keys overwrite earlier values, and only taxCodeType and taxInternationalCode may end
   * up null.
   */
  public override fun fromJson(reader: JsonReader): CpeGetByIdResponse.DetailResponse.TaxResponse {
    var id: String? = null
    var name: String? = null
    var isMain: Boolean? = null
    var isPercent: Boolean? = null
    var value_: Double? = null
    var price: Double? = null
    var discount: Double? = null
    var taxCodeType: TaxCodeTypeEnum? = null
    var taxInternationalCode: TaxInternationalCodeEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          isMain = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMain", "isMain",
              reader)
        }
        3 -> {
          isPercent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPercent", "isPercent", reader)
        }
        4 -> {
          // The local is named value_ to keep it apart from the value parameter of toJson. Error
          // messages report the property as "value__" under the JSON key "value".
          value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        5 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        6 -> {
          discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
              "discount", reader)
        }
        7 -> {
          // Optional, so a JSON null or an absent "taxType" key leaves taxCodeType null.
          taxCodeType = nullableTaxCodeTypeEnumAdapter.fromJson(reader)
        }
        8 -> {
          taxInternationalCode = nullableTaxInternationalCodeEnumAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value of an unknown key, nested objects included, so parsing resumes
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order. An object with only id and name fails on
    // isMain first.
    return CpeGetByIdResponse.DetailResponse.TaxResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isMain = isMain ?: throw Util.missingProperty("isMain", "isMain", reader),
        isPercent = isPercent ?: throw Util.missingProperty("isPercent", "isPercent", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        taxCodeType = taxCodeType,
        taxInternationalCode = taxInternationalCode,
    )
  }

  /**
   * Throws on a null value unless the adapter is wrapped with nullSafe(). How null enums are
   * emitted is left to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter,
      value: CpeGetByIdResponse.DetailResponse.TaxResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("isMain")
    booleanAdapter.toJson(writer, value.isMain)
    writer.name("isPercent")
    booleanAdapter.toJson(writer, value.isPercent)
    writer.name("value")
    doubleAdapter.toJson(writer, value.value)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("discount")
    doubleAdapter.toJson(writer, value.discount)
    // Written under "taxType", matching index 7 on the read side.
    writer.name("taxType")
    nullableTaxCodeTypeEnumAdapter.toJson(writer, value.taxCodeType)
    writer.name("internationalCode")
    nullableTaxInternationalCodeEnumAdapter.toJson(writer, value.taxInternationalCode)
    writer.endObject()
  }
}
