/*
 * Converts one detail line of a CPE-by-id response between JSON and
 * CpeGetByIdResponse.DetailResponse using Moshi. The constructor resolves one delegate adapter per
 * value type from the given Moshi instance, and both directions reuse these delegates. fromJson
 * matches each key against the options table and decodes it into a local variable. Once the object
 * is closed, it checks the required values and builds the result. toJson writes every property
 * back in a fixed order under its JSON key. Several keys differ from the property names: productId
 * is idProduct, unit is unitMeasurementType, unitValue is price, totalValue is totalPrice and
 * unspsc is idUNSPSC.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CpeGetByIdResponse_DetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CpeGetByIdResponse.DetailResponse>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * depend on this order. Inserting or moving a name shifts every later index. For example,
   * putting "unit" before "quantity" would make it index 3, so unit values would go to the
   * quantity branch. "taxCategory" at index 18 fills taxExemptionReasonCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "productId", "productType",
      "quantity", "unit", "name", "description", "unitValue", "totalValue", "discount",
      "discountPercent", "note", "sku", "serialNumber", "taxes", "consumptionSurcharge",
      "productTaxOperationType", "saleTaxOperationType", "taxCategory", "unspsc",
      "supportLicensePlate", "licensePlate", "discountIndicator")

  /**
   * One instance serves id, productId and name. Non-null results are enforced by the ?: throw
   * checks in fromJson, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> =
      moshi.adapter(ProductTypeEnum::class.java, emptySet(), "productType")

  /**
   * Shared by quantity, unitValue, totalValue, discount and discountPercent, all of which are
   * required, so none of them may be null or absent.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "quantity")

  private val unitMeasurementTypeEnumAdapter: JsonAdapter<UnitMeasurementTypeEnum> =
      moshi.adapter(UnitMeasurementTypeEnum::class.java, emptySet(), "unitMeasurementType")

  /**
   * Serves description, note, sku, serialNumber, unspsc and licensePlate. An explicit JSON null
   * and a missing key both leave the property null, so the two cases can't be told apart
   * afterwards.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val listOfTaxResponseAdapter:
      JsonAdapter<List<CpeGetByIdResponse.DetailResponse.TaxResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CpeGetByIdResponse.DetailResponse.TaxResponse::class.java), emptySet(), "taxes")

  private val nullableConsumptionSurchargeResponseAdapter:
      JsonAdapter<CpeGetByIdResponse.ConsumptionSurchargeResponse?> =
      moshi.adapter(CpeGetByIdResponse.ConsumptionSurchargeResponse::class.java, emptySet(),
      "consumptionSurcharge")

  /**
   * A single instance handles both productTaxOperationType and saleTaxOperationType, since they
   * share one enum type.
   */
  private val nullableTaxOperationTypeEnumAdapter: JsonAdapter<TaxOperationTypeEnum?> =
      moshi.adapter(TaxOperationTypeEnum::class.java, emptySet(), "productTaxOperationType")

  /**
   * Although labelled taxExemptionReasonCode, this adapter is read and written under the JSON key
   * "taxCategory".
   */
  private val nullableTaxExemptionReasonCodeEnumAdapter:
      JsonAdapter<TaxExemptionReasonCodeEnum?> =
      moshi.adapter(TaxExemptionReasonCodeEnum::class.java, emptySet(), "taxExemptionReasonCode")

  /**
   * Uses the boxed Boolean class so that supportLicensePlate can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "supportLicensePlate")

  private val nullableDiscountIndicatorEnumAdapter: JsonAdapter<DiscountIndicatorEnum?> =
      moshi.adapter(DiscountIndicatorEnum::class.java, emptySet(), "discountIndicator")

  /**
   * The capacity of 55 equals the label length: 21 characters of prefix, plus 33 for the type
   * name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CpeGetByIdResponse.DetailResponse").append(')')
      }

  /**
   * Consumes exactly one JSON object. Every local starts as null, so a required key that never
   * appears is still null at the end and is caught when the result is built. If a key occurs
   * twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): CpeGetByIdResponse.DetailResponse {
    var id: String? = null
    var idProduct: String? = null
    var productType: ProductTypeEnum? = null
    var quantity: Double? = null
    var unitMeasurementType: UnitMeasurementTypeEnum? = null
    var name: String? = null
    var description: String? = null
    var price: Double? = null
    var totalPrice: Double? = null
    var discount: Double? = null
    var discountPercent: Double? = null
    var note: String? = null
    var sku: String? = null
    var serialNumber: String? = null
    var taxes: List<CpeGetByIdResponse.DetailResponse.TaxResponse>? = null
    var consumptionSurcharge: CpeGetByIdResponse.ConsumptionSurchargeResponse? = null
    var productTaxOperationType: TaxOperationTypeEnum? = null
    var saleTaxOperationType: TaxOperationTypeEnum? = null
    var taxExemptionReasonCode: TaxExemptionReasonCodeEnum? = null
    var idUNSPSC: String? = null
    var supportLicensePlate: Boolean? = null
    var licensePlate: String? = null
    var discountIndicator: DiscountIndicatorEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // unexpectedNull receives the Kotlin property name, then the JSON key. An explicit null
          // under "productId" therefore reports idProduct and productId.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          idProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idProduct",
              "productId", reader)
        }
        2 -> {
          productType = productTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType", "productType", reader)
        }
        3 -> {
          quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
              "quantity", reader)
        }
        4 -> {
          unitMeasurementType = unitMeasurementTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitMeasurementType", "unit", reader)
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        6 -> {
          // Optional, so a null result is kept rather than rejected.
          description = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "unitValue",
              reader)
        }
        8 -> {
          totalPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
              "totalValue", reader)
        }
        9 -> {
          discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
              "discount", reader)
        }
        10 -> {
          discountPercent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountPercent", "discountPercent", reader)
        }
        11 -> {
          note = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          sku = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          serialNumber = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          // An empty array is accepted and gives an empty list. Only a null or an absent "taxes"
          // key fails.
          taxes = listOfTaxResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxes",
              "taxes", reader)
        }
        15 -> {
          // Optional nested object, decoded by whatever adapter Moshi resolved for
          // ConsumptionSurchargeResponse.
          consumptionSurcharge =
              nullableConsumptionSurchargeResponseAdapter.fromJson(reader)
        }
        16 -> {
          productTaxOperationType = nullableTaxOperationTypeEnumAdapter.fromJson(reader)
        }
        17 -> {
          saleTaxOperationType = nullableTaxOperationTypeEnumAdapter.fromJson(reader)
        }
        18 -> {
          taxExemptionReasonCode = nullableTaxExemptionReasonCodeEnumAdapter.fromJson(reader)
        }
        19 -> {
          idUNSPSC = nullableStringAdapter.fromJson(reader)
        }
        20 -> {
          supportLicensePlate = nullableBooleanAdapter.fromJson(reader)
        }
        21 -> {
          licensePlate = nullableStringAdapter.fromJson(reader)
        }
        22 -> {
          discountIndicator = nullableDiscountIndicatorEnumAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name. Otherwise the next hasNext/selectName
          // call would land on the unknown value instead of the next key.
          reader.skipValue()
        }
      }
    }
    // Closing the object before any missing-property check means a required field is only judged
    // absent after every key has been seen, whatever order the keys arrive in.
    reader.endObject()
    // Checks run in argument order, so the first absent required property is the one reported. For
    // example, {"id":"1"} fails on idProduct with JSON key productId. Optional properties pass
    // through as null.
    return CpeGetByIdResponse.DetailResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        idProduct = idProduct ?: throw Util.missingProperty("idProduct", "productId", reader),
        productType = productType ?: throw Util.missingProperty("productType", "productType",
            reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        unitMeasurementType = unitMeasurementType ?: throw Util.missingProperty("unitMeasurementType", "unit", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description,
        price = price ?: throw Util.missingProperty("price", "unitValue", reader),
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalValue", reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        discountPercent = discountPercent ?: throw Util.missingProperty("discountPercent",
            "discountPercent", reader),
        note = note,
        sku = sku,
        serialNumber = serialNumber,
        taxes = taxes ?: throw Util.missingProperty("taxes", "taxes", reader),
        consumptionSurcharge = consumptionSurcharge,
        productTaxOperationType = productTaxOperationType,
        saleTaxOperationType = saleTaxOperationType,
        taxExemptionReasonCode = taxExemptionReasonCode,
        idUNSPSC = idUNSPSC,
        supportLicensePlate = supportLicensePlate,
        licensePlate = licensePlate,
        discountIndicator = discountIndicator,
    )
  }

  /**
   * Rejects a null value outright, so callers needing nullable output must wrap the adapter with
   * nullSafe(). All 23 keys are written in a fixed order. Whether null optional values appear as
   * JSON null or are dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: CpeGetByIdResponse.DetailResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    // Writes under "productId", the same key fromJson reads, so a round trip keeps the JSON names
    // intact.
    writer.name("productId")
    stringAdapter.toJson(writer, value.idProduct)
    writer.name("productType")
    productTypeEnumAdapter.toJson(writer, value.productType)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value.quantity)
    writer.name("unit")
    unitMeasurementTypeEnumAdapter.toJson(writer, value.unitMeasurementType)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("unitValue")
    doubleAdapter.toJson(writer, value.price)
    writer.name("totalValue")
    doubleAdapter.toJson(writer, value.totalPrice)
    writer.name("discount")
    doubleAdapter.toJson(writer, value.discount)
    writer.name("discountPercent")
    doubleAdapter.toJson(writer, value.discountPercent)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value.sku)
    writer.name("serialNumber")
    nullableStringAdapter.toJson(writer, value.serialNumber)
    writer.name("taxes")
    listOfTaxResponseAdapter.toJson(writer, value.taxes)
    writer.name("consumptionSurcharge")
    nullableConsumptionSurchargeResponseAdapter.toJson(writer, value.consumptionSurcharge)
    writer.name("productTaxOperationType")
    nullableTaxOperationTypeEnumAdapter.toJson(writer, value.productTaxOperationType)
    writer.name("saleTaxOperationType")
    nullableTaxOperationTypeEnumAdapter.toJson(writer, value.saleTaxOperationType)
    // Uses "taxCategory" to mirror the read side, where index 18 fills taxExemptionReasonCode.
    writer.name("taxCategory")
    nullableTaxExemptionReasonCodeEnumAdapter.toJson(writer, value.taxExemptionReasonCode)
    writer.name("unspsc")
    nullableStringAdapter.toJson(writer, value.idUNSPSC)
    writer.name("supportLicensePlate")
    nullableBooleanAdapter.toJson(writer, value.supportLicensePlate)
    writer.name("licensePlate")
    nullableStringAdapter.toJson(writer, value.licensePlate)
    writer.name("discountIndicator")
    nullableDiscountIndicatorEnumAdapter.toJson(writer, value.discountIndicator)
    writer.endObject()
  }
}
