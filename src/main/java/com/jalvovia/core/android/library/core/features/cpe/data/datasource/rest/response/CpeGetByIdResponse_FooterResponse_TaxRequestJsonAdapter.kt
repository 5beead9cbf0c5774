/*
 * Converts JSON objects to and from CpeGetByIdResponse.FooterResponse.TaxRequest through Moshi.
 * fromJson matches each key against the options table, stores the value in a local nullable
 * holder, and skips keys it does not know. Once the object is closed, it builds the result and
 * throws if any of the seven required fields never appeared. taxType and internationalCode may be
 * absent or null. toJson writes the same nine keys in a fixed order, so a written object reads
 * back into an equal set of values.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("Unused")
internal class CpeGetByIdResponse_FooterResponse_TaxRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CpeGetByIdResponse.FooterResponse.TaxRequest>() {

  /**
   * The position of each name is the index that selectName returns, and fromJson's branches depend
   * on it: "price" sits at index 5, so branch 5 fills price. If a name is inserted or reordered
   * here, the branch numbers must be renumbered to match.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "isMain", "isPercent", "value", "price", "discount",
          "taxType", "internationalCode")

  /**
   * One adapter serves both id and name, and doubleAdapter below likewise serves value, price and
   * discount.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMain")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "value")

  /**
   * Both enum adapters are typed nullable, so a JSON null leaves the field null instead of raising
   * an error.
   */
  private val nullableTaxCodeTypeEnumAdapter: JsonAdapter<TaxCodeTypeEnum?> =
      moshi.adapter(TaxCodeTypeEnum::class.java, emptySet(), "taxCodeType")

  private val nullableTaxInternationalCodeEnumAdapter: JsonAdapter<TaxInternationalCodeEnum?> =
      moshi.adapter(TaxInternationalCodeEnum::class.java, emptySet(), "taxInternationalCode")

  /**
   * The capacity of 66 is the exact length of the text: 21 characters for the prefix plus 45 for
   * the type name and closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
    append("GeneratedJsonAdapter(").append("CpeGetByIdResponse.FooterResponse.TaxRequest)")
  }

  /**
   * A required key sent as JSON null throws at once with unexpectedNull. A required key that never
   * appears is reported only after the object ends, with missingProperty. If a key repeats, the
   * later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): CpeGetByIdResponse.FooterResponse.TaxRequest {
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
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> isMain = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMain",
            "isMain", reader)
        3 -> isPercent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPercent",
            "isPercent", reader)
        4 -> value_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        5 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        6 -> discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
            "discount", reader)
        7 -> taxCodeType = nullableTaxCodeTypeEnumAdapter.fromJson(reader)
        8 -> taxInternationalCode = nullableTaxInternationalCodeEnumAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so extra
          // server fields do not stop the parse.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the object is built, which leaves the reader positioned
    // after this object for the caller.
    reader.endObject()
    // The required checks run in argument order, so only the first gap is reported. For example,
    // JSON lacking both price and discount fails naming price.
    return CpeGetByIdResponse.FooterResponse.TaxRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isMain = isMain ?: throw Util.missingProperty("isMain", "isMain", reader),
        isPercent = isPercent ?: throw Util.missingProperty("isPercent", "isPercent", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        taxCodeType = taxCodeType,
        taxInternationalCode = taxInternationalCode
    )
  }

  /**
   * Null input is rejected rather than written. Callers that need null support go through
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: CpeGetByIdResponse.FooterResponse.TaxRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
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
    // The property taxCodeType is written under the key "taxType" and taxInternationalCode under
    // "internationalCode", matching options indexes 7 and 8 so the keys read back.
    writer.name("taxType")
    nullableTaxCodeTypeEnumAdapter.toJson(writer, value_.taxCodeType)
    writer.name("internationalCode")
    nullableTaxInternationalCodeEnumAdapter.toJson(writer, value_.taxInternationalCode)
    writer.endObject()
  }
}
