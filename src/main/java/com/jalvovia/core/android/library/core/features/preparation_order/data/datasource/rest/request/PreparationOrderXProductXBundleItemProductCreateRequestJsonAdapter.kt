/*
 * Reads and writes a PreparationOrderXProductXBundleItemProductCreateRequest as a flat JSON object
 * with Moshi. Both directions use the same seventeen JSON keys. Several of these keys differ from
 * the Kotlin property names, such as "isIncluded" for included and "idState" for
 * statePreparationOrder. The adapters for each value type are fetched once from the supplied Moshi
 * instance and shared by fromJson and toJson. Reading fails when a required key is absent or holds
 * an explicit null. Three nullable strings may be absent or null.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PreparationOrderXProductXBundleItemProductCreateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreparationOrderXProductXBundleItemProductCreateRequest>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson are tied to this order. Inserting or reordering a name means renumbering those
   * branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idPreparationOrderXProduct",
      "idPreparationOrder", "idPreparationOrderXCourse", "idPreparationOrderXFire",
      "idBundleItem", "idProduct", "idProductType", "idPreparationArea", "isIncluded",
      "isSumOfProducts", "quantity", "note", "idState", "createdAt", "updatedAt",
      "idShippingType", "pickTimes")

  /**
   * Shared by every required string key: idPreparationOrderXProduct, idPreparationOrder,
   * idBundleItem, idProduct and note.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idPreparationOrderXProduct")

  /**
   * Serves idPreparationOrderXCourse, idPreparationOrderXFire and idPreparationArea, whose values
   * are stored as read, null included.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idPreparationOrderXCourse")

  private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> =
      moshi.adapter(ProductTypeEnum::class.java, emptySet(), "productType")

  /**
   * One instance handles both "isIncluded" and "isSumOfProducts".
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "included")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "quantity")

  private val statePreparationOrderEnumAdapter: JsonAdapter<StatePreparationOrderEnum> =
      moshi.adapter(StatePreparationOrderEnum::class.java, emptySet(), "statePreparationOrder")

  /**
   * One instance handles both "createdAt" and "updatedAt".
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "createdAt")

  private val shippingTypeEnumAdapter: JsonAdapter<ShippingTypeEnum> =
      moshi.adapter(ShippingTypeEnum::class.java, emptySet(), "shippingType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "pickTimes")

  override fun toString(): String = "GeneratedJsonAdapter(PreparationOrderXProductXBundleItemProductCreateRequest)"

  /**
   * Collects each key into a nullable local, then builds the request once the whole object is
   * consumed, so required-key checks happen only at the end.
   */
  override fun fromJson(reader: JsonReader): PreparationOrderXProductXBundleItemProductCreateRequest {
    // A local that is still null after the loop means its key never appeared, or, for the nullable
    // strings, that it appeared as null.
    var idPreparationOrderXProduct: String? = null
    var idPreparationOrder: String? = null
    var idPreparationOrderXCourse: String? = null
    var idPreparationOrderXFire: String? = null
    var idBundleItem: String? = null
    var idProduct: String? = null
    var productType: ProductTypeEnum? = null
    var idPreparationArea: String? = null
    var included: Boolean? = null
    var sumOfProducts: Boolean? = null
    var quantity: Double? = null
    var note: String? = null
    var statePreparationOrder: StatePreparationOrderEnum? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var shippingType: ShippingTypeEnum? = null
    var pickTimes: Int? = null
    reader.beginObject()
    // A key repeated in the input is simply assigned again, so its last occurrence wins.
    while (reader.hasNext()) {
      // Returns the index of the matching name in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails at once, and the error reports both the
        // property name and the JSON name.
        0 -> idPreparationOrderXProduct = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idPreparationOrderXProduct", "idPreparationOrderXProduct", reader)
        1 -> idPreparationOrder = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idPreparationOrder", "idPreparationOrder", reader)
        // For these keys an absent key and a null value give the same result.
        2 -> idPreparationOrderXCourse = nullableStringAdapter.fromJson(reader)
        3 -> idPreparationOrderXFire = nullableStringAdapter.fromJson(reader)
        4 -> idBundleItem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idBundleItem",
            "idBundleItem", reader)
        5 -> idProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idProduct",
            "idProduct", reader)
        // For example, "idProductType" matches index 6 and fills productType, so an error here
        // names both "productType" and "idProductType".
        6 -> productType = productTypeEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productType", "idProductType", reader)
        7 -> idPreparationArea = nullableStringAdapter.fromJson(reader)
        8 -> included = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("included",
            "isIncluded", reader)
        9 -> sumOfProducts = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sumOfProducts", "isSumOfProducts", reader)
        10 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        11 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note", "note",
            reader)
        12 -> statePreparationOrder = statePreparationOrderEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statePreparationOrder", "idState", reader)
        13 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        14 -> updatedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)
        15 -> shippingType = shippingTypeEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shippingType", "idShippingType", reader)
        16 -> pickTimes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickTimes",
            "pickTimes", reader)
        -1 -> {
        // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Closes the object only after hasNext reports no more keys, leaving the reader positioned
    // after it.
    reader.endObject()
    // Each required local is checked in argument order, so the first absent key in this list is
    // the one reported. If both "note" and "pickTimes" are missing, the error names note. The
    // three nullable strings pass through unchecked.
    return PreparationOrderXProductXBundleItemProductCreateRequest(
        idPreparationOrderXProduct = idPreparationOrderXProduct ?: throw
            Util.missingProperty("idPreparationOrderXProduct", "idPreparationOrderXProduct", reader),
        idPreparationOrder = idPreparationOrder ?: throw
            Util.missingProperty("idPreparationOrder", "idPreparationOrder", reader),
        idPreparationOrderXCourse = idPreparationOrderXCourse, idPreparationOrderXFire =
            idPreparationOrderXFire, idBundleItem = idBundleItem ?: throw
            Util.missingProperty("idBundleItem", "idBundleItem", reader), idProduct = idProduct
            ?: throw Util.missingProperty("idProduct", "idProduct", reader), productType =
            productType ?: throw Util.missingProperty("productType", "idProductType", reader),
        idPreparationArea = idPreparationArea, included = included ?: throw
            Util.missingProperty("included", "isIncluded", reader), sumOfProducts = sumOfProducts
            ?: throw Util.missingProperty("sumOfProducts", "isSumOfProducts", reader), quantity =
            quantity ?: throw Util.missingProperty("quantity", "quantity", reader), note = note
            ?: throw Util.missingProperty("note", "note", reader), statePreparationOrder =
            statePreparationOrder ?: throw Util.missingProperty("statePreparationOrder", "idState",
            reader), createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        shippingType = shippingType ?: throw Util.missingProperty("shippingType", "idShippingType",
            reader), pickTimes = pickTimes ?: throw Util.missingProperty("pickTimes", "pickTimes",
            reader))
  }

  /**
   * Writes every property under the same JSON names that fromJson reads, so the output can be read
   * back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: PreparationOrderXProductXBundleItemProductCreateRequest?) {
    // A null request is rejected here rather than written as JSON null. Callers that need nulls
    // must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and the three nullable strings go
    // through nullableStringAdapter so a null value is passed to the writer.
    writer.beginObject()
    writer.name("idPreparationOrderXProduct")
    stringAdapter.toJson(writer, value_.idPreparationOrderXProduct)
    writer.name("idPreparationOrder")
    stringAdapter.toJson(writer, value_.idPreparationOrder)
    writer.name("idPreparationOrderXCourse")
    nullableStringAdapter.toJson(writer, value_.idPreparationOrderXCourse)
    writer.name("idPreparationOrderXFire")
    nullableStringAdapter.toJson(writer, value_.idPreparationOrderXFire)
    writer.name("idBundleItem")
    stringAdapter.toJson(writer, value_.idBundleItem)
    writer.name("idProduct")
    stringAdapter.toJson(writer, value_.idProduct)
    writer.name("idProductType")
    productTypeEnumAdapter.toJson(writer, value_.productType)
    writer.name("idPreparationArea")
    nullableStringAdapter.toJson(writer, value_.idPreparationArea)
    writer.name("isIncluded")
    booleanAdapter.toJson(writer, value_.included)
    writer.name("isSumOfProducts")
    booleanAdapter.toJson(writer, value_.sumOfProducts)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.name("note")
    stringAdapter.toJson(writer, value_.note)
    writer.name("idState")
    statePreparationOrderEnumAdapter.toJson(writer, value_.statePreparationOrder)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    longAdapter.toJson(writer, value_.updatedAt)
    writer.name("idShippingType")
    shippingTypeEnumAdapter.toJson(writer, value_.shippingType)
    writer.name("pickTimes")
    intAdapter.toJson(writer, value_.pickTimes)
    writer.endObject()
  }
}
