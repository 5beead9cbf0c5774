/*
 * Converts a product tax entry between JSON and ProductRequest.TaxRequest with Moshi. fromJson
 * matches each JSON key by its index in a fixed option table and reads it with a delegate adapter
 * for its type. It builds the object only after the whole JSON object is consumed, so all nine
 * fields must be present and non-null. toJson writes the same nine keys in table order, renaming
 * id to "taxId", taxCodeType to "taxType" and taxInternationalCode to "internationalCode". The
 * delegate adapters are taken from the Moshi instance once, at construction.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request.InternalControlCreateRequest.ProductRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InternalControlCreateRequest_ProductRequest_TaxRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductRequest.TaxRequest>() {
  /**
   * selectName returns a name's position in this list, and the when branches 0 to 8 in fromJson
   * depend on that order, so inserting or reordering a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("taxId", "name", "isMain",
      "isPercent", "value", "price", "discount", "taxType", "internationalCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMain")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "value")

  private val taxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum> =
      moshi.adapter(TaxCodeTypeEnum::class.java, emptySet(), "taxCodeType")

  private val taxInternationalCodeEnumAdapter: JsonAdapter<TaxInternationalCodeEnum> =
      moshi.adapter(TaxInternationalCodeEnum::class.java, emptySet(), "taxInternationalCode")

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("InternalControlCreateRequest.ProductRequest.TaxRequest").append(')') }

  /**
   * Each field goes into a nullable local while keys are read in any order, and a repeated key
   * overwrites the earlier value. After the loop, any local that is still null means its key never
   * appeared.
   */
  override fun fromJson(reader: JsonReader): ProductRequest.TaxRequest {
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
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null for a key that is present fails here with unexpectedNull, which
            // differs from the missing-key error raised at construction: {"taxId": null} fails on
            // this line, while an object with no "taxId" fails after the loop.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "taxId", reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        2 -> {
            isMain = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMain",
                "isMain", reader)
        }
        3 -> {
            isPercent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPercent",
                "isPercent", reader)
        }
        4 -> {
            // Errors for this field name the property "value__" and the JSON key "value".
            value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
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
            // The JSON key is "taxType" even though the property is taxCodeType.
            taxCodeType = taxCodeTypeEnumAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("taxCodeType", "taxType", reader)
        }
        8 -> {
            taxInternationalCode = taxInternationalCodeEnumAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("taxInternationalCode", "internationalCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside the option table are dropped along with their whole value, nested objects
          // included, so extra fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    // The reader must leave this object before the required-field checks below build the result.
    reader.endObject()
    return ProductRequest.TaxRequest(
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

  /**
   * A null instance is rejected rather than written as JSON null. Keys are always written in this
   * fixed order, whatever order fromJson saw.
   */
  override fun toJson(writer: JsonWriter, value_: ProductRequest.TaxRequest?) {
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
    writer.name("taxType")
    taxCodeTypeEnumAdapter.toJson(writer, value_.taxCodeType)
    writer.name("internationalCode")
    taxInternationalCodeEnumAdapter.toJson(writer, value_.taxInternationalCode)
    writer.endObject()
  }
}
