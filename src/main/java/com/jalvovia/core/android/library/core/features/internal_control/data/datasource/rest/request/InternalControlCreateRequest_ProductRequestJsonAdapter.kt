/*
 * Converts InternalControlCreateRequest.ProductRequest to and from a JSON object through Moshi,
 * using JSON keys that often differ from the Kotlin property names. The constructor asks Moshi
 * once for one delegate adapter per value type. Both fromJson and toJson reuse those delegates for
 * every field of that type. fromJson matches each incoming key against the options table by index
 * and holds the values in local variables. It builds ProductRequest only after the whole object is
 * read, so required fields can be checked together, while toJson writes every property back out
 * under the same keys in the options order.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request.InternalControlCreateRequest.ConsumptionSurchargeRequest
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request.InternalControlCreateRequest.ProductRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance is used only to resolve the delegate adapters in the field initialisers
 * below; it is a plain constructor parameter, so this class keeps no reference to it.
 */
public class InternalControlCreateRequest_ProductRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductRequest>() {
  /**
   * Index order is the contract with selectName in fromJson: position 0 here is branch 0 there.
   * Inserting or reordering a key without renumbering the when branches would assign values to the
   * wrong variables. These are the wire names, so for example "taxCategory" feeds
   * taxExemptionReasonCode and "measurementUnit" feeds unitMeasurementType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("internalControlProductId",
      "productId", "productType", "batchId", "photoUrl", "name", "description", "price",
      "quantity", "discount", "isPercentDiscount", "note", "currency", "categoryId", "categoryName",
      "serialNumber", "taxes", "internalControlProductParentId", "productTaxOperationType",
      "saleTaxOperationType", "taxCategory", "measurementUnit", "sku", "unspsc", "isGeneric",
      "consumptionSurcharge", "supportLicensePlate", "licensePlate", "productSaleState",
      "discountIndicator")

  /**
   * One delegate serves every non-null String property, including the ids, name, category fields
   * and sku. The third argument labels the lookup for Moshi's error messages and does not tie the
   * adapter to that one property. Non-nullness is enforced by the elvis throws in fromJson, not by
   * this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "idInternalControlXProduct")

  private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> =
      moshi.adapter(ProductTypeEnum::class.java, emptySet(), "productType")

  /**
   * Resolved for the same String type as stringAdapter; the difference is that fromJson stores its
   * result even when null, for batch, photo, description, note, serial number, parent id, UNSPSC
   * id and licensePlate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idBatch")

  /**
   * Requested with the primitive double class, so price, quantity and discount are read as JSON
   * numbers, and a JSON null for any of them is rejected rather than stored.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  /**
   * Shared by the three required flags isPercentDiscount, isGeneric and supportLicensePlate, also
   * resolved with the primitive class.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPercentDiscount")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

  /**
   * Built from a parameterized List<TaxRequest> type, so Moshi supplies a collection adapter that
   * hands each element to the TaxRequest adapter.
   */
  private val listOfTaxRequestAdapter: JsonAdapter<List<ProductRequest.TaxRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductRequest.TaxRequest::class.java), emptySet(), "taxes")

  /**
   * Shared by productTaxOperationType and saleTaxOperationType; both may be null or absent in the
   * JSON.
   */
  private val nullableTaxOperationTypeEnumAdapter: JsonAdapter<TaxOperationTypeEnum?> =
      moshi.adapter(TaxOperationTypeEnum::class.java, emptySet(), "productTaxOperationType")

  /**
   * Reads and writes the wire key "taxCategory", not a key named after the exemption reason code.
   */
  private val nullableTaxExemptionReasonCodeEnumAdapter:
      JsonAdapter<TaxExemptionReasonCodeEnum?> =
      moshi.adapter(TaxExemptionReasonCodeEnum::class.java, emptySet(), "taxExemptionReasonCode")

  /**
   * Bound to the wire key "measurementUnit"; the value is required in both directions.
   */
  private val unitMeasurementTypeEnumAdapter: JsonAdapter<UnitMeasurementTypeEnum> =
      moshi.adapter(UnitMeasurementTypeEnum::class.java, emptySet(), "unitMeasurementType")

  /**
   * Handles the nested surcharge object; when the key is absent or null, the built request carries
   * a null surcharge.
   */
  private val nullableConsumptionSurchargeRequestAdapter:
      JsonAdapter<ConsumptionSurchargeRequest?> =
      moshi.adapter(ConsumptionSurchargeRequest::class.java, emptySet(), "consumptionSurcharge")

  private val productSaleStateEnumAdapter: JsonAdapter<ProductSaleStateEnum> =
      moshi.adapter(ProductSaleStateEnum::class.java, emptySet(), "productSaleState")

  private val discountIndicatorEnumAdapter: JsonAdapter<DiscountIndicatorEnum> =
      moshi.adapter(DiscountIndicatorEnum::class.java, emptySet(), "discountIndicator")

  /**
   * The capacity of 65 is only a buffer-size hint for the builder; the result is fixed text naming
   * ProductRequest.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("InternalControlCreateRequest.ProductRequest").append(')')
      }

  /**
   * Reads one JSON object and returns a fully built ProductRequest. It throws a JsonDataException
   * naming both the Kotlin property and the JSON key when a required value is null or absent.
   */
  public override fun fromJson(reader: JsonReader): ProductRequest {
    // The reader must be positioned at the start of an object; anything else makes beginObject
    // throw before any field is read.
    reader.beginObject()
    // Every slot starts as null and also serves as a "not seen yet" marker for the required checks
    // after the loop. If a key repeats, the later value overwrites the earlier one.
    var idInternalControlXProduct: String? = null
    var idProduct: String? = null
    var productType: ProductTypeEnum? = null
    var idBatch: String? = null
    var photo: String? = null
    var name: String? = null
    var description: String? = null
    var price: Double? = null
    var quantity: Double? = null
    var discount: Double? = null
    var isPercentDiscount: Boolean? = null
    var note: String? = null
    var currency: CurrencyEnum? = null
    var idCategoryProduct: String? = null
    var categoryProductName: String? = null
    var serialNumber: String? = null
    var taxes: List<ProductRequest.TaxRequest>? = null
    var idInternalControlXProductParent: String? = null
    var productTaxOperationType: TaxOperationTypeEnum? = null
    var saleTaxOperationType: TaxOperationTypeEnum? = null
    var taxExemptionReasonCode: TaxExemptionReasonCodeEnum? = null
    var unitMeasurementType: UnitMeasurementTypeEnum? = null
    var sku: String? = null
    var idUNSPSC: String? = null
    var isGeneric: Boolean? = null
    var consumptionSurcharge: ConsumptionSurchargeRequest? = null
    var supportLicensePlate: Boolean? = null
    var licensePlate: String? = null
    var productSaleState: ProductSaleStateEnum? = null
    var discountIndicator: DiscountIndicatorEnum? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed there. For
      // example, the key "productId" with value "p1" gives 1 and stores "p1" in idProduct.
      when (reader.selectName(options)) {
        0 -> {
          // For required fields, a value that is present but null fails here with unexpectedNull
          // before the rest of the object is read. For example, "internalControlProductId": null
          // stops parsing at once.
          idInternalControlXProduct = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("idInternalControlXProduct", "internalControlProductId", reader)
        }
        1 -> {
          idProduct = stringAdapter.fromJson(reader) ?: throw unexpectedNull("idProduct", "productId",
              reader)
        }
        2 -> {
          productType = productTypeEnumAdapter.fromJson(reader) ?: throw unexpectedNull("productType",
              "productType", reader)
        }
        // Optional fields store whatever the delegate returns, so an explicit null and an absent
        // key both end up as null.
        3 -> idBatch = nullableStringAdapter.fromJson(reader)
        4 -> photo = nullableStringAdapter.fromJson(reader)
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        6 -> description = nullableStringAdapter.fromJson(reader)
        7 -> {
          price = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        }
        8 -> {
          quantity = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("quantity", "quantity",
              reader)
        }
        9 -> {
          discount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("discount", "discount",
              reader)
        }
        10 -> {
          isPercentDiscount = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("isPercentDiscount", "isPercentDiscount", reader)
        }
        11 -> note = nullableStringAdapter.fromJson(reader)
        12 -> {
          currency = currencyEnumAdapter.fromJson(reader) ?: throw unexpectedNull("currency", "currency",
              reader)
        }
        13 -> {
          idCategoryProduct = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("idCategoryProduct", "categoryId", reader)
        }
        14 -> {
          categoryProductName = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("categoryProductName", "categoryName", reader)
        }
        15 -> {
          serialNumber = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          // A null array fails here, while an empty array [] passes and yields an empty list.
          taxes = listOfTaxRequestAdapter.fromJson(reader) ?: throw unexpectedNull("taxes", "taxes",
              reader)
        }
        17 -> {
          idInternalControlXProductParent = nullableStringAdapter.fromJson(reader)
        }
        18 -> productTaxOperationType = nullableTaxOperationTypeEnumAdapter.fromJson(reader)
        19 -> saleTaxOperationType = nullableTaxOperationTypeEnumAdapter.fromJson(reader)
        // Index 20 is the wire key "taxCategory", but the value lands in taxExemptionReasonCode.
        20 -> taxExemptionReasonCode = nullableTaxExemptionReasonCodeEnumAdapter.fromJson(reader)
        21 -> {
          unitMeasurementType = unitMeasurementTypeEnumAdapter.fromJson(reader) ?: throw
              unexpectedNull("unitMeasurementType", "measurementUnit", reader)
        }
        22 -> {
          sku = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sku", "sku", reader)
        }
        23 -> idUNSPSC = nullableStringAdapter.fromJson(reader)
        24 -> {
          isGeneric = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isGeneric", "isGeneric",
              reader)
        }
        25 -> consumptionSurcharge = nullableConsumptionSurchargeRequestAdapter.fromJson(reader)
        26 -> {
          supportLicensePlate = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("supportLicensePlate", "supportLicensePlate", reader)
        }
        27 -> licensePlate = nullableStringAdapter.fromJson(reader)
        28 -> {
          productSaleState = productSaleStateEnumAdapter.fromJson(reader) ?: throw
              unexpectedNull("productSaleState", "productSaleState", reader)
        }
        29 -> {
          discountIndicator = discountIndicatorEnumAdapter.fromJson(reader) ?: throw
              unexpectedNull("discountIndicator", "discountIndicator", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well keeps the reader aligned, so the next loop pass sees a
          // name rather than the leftover value of the unknown key.
          reader.skipValue()
        }
      }
    }
    // Closing the object lets the caller's reader continue past it. The required checks run only
    // after this, so a missing field is reported once the full object has been consumed.
    reader.endObject()
    // Required keys that never appeared fail here with missingProperty, and arguments are
    // evaluated left to right, so the first missing one in this list is the one reported. For
    // example, an otherwise complete object lacking "sku" throws missingProperty("sku", "sku",
    // reader).
    return ProductRequest(
        idInternalControlXProduct = idInternalControlXProduct ?: throw
            missingProperty("idInternalControlXProduct", "internalControlProductId", reader),
        idProduct = idProduct ?: throw missingProperty("idProduct", "productId", reader),
        productType = productType ?: throw missingProperty("productType", "productType", reader),
        idBatch = idBatch,
        photo = photo,
        name = name ?: throw missingProperty("name", "name", reader),
        description = description,
        price = price ?: throw missingProperty("price", "price", reader),
        quantity = quantity ?: throw missingProperty("quantity", "quantity", reader),
        discount = discount ?: throw missingProperty("discount", "discount", reader),
        isPercentDiscount = isPercentDiscount ?: throw missingProperty("isPercentDiscount",
            "isPercentDiscount", reader),
        note = note,
        currency = currency ?: throw missingProperty("currency", "currency", reader),
        idCategoryProduct = idCategoryProduct ?: throw
            missingProperty("idCategoryProduct", "categoryId", reader),
        categoryProductName = categoryProductName ?: throw
            missingProperty("categoryProductName", "categoryName", reader),
        serialNumber = serialNumber,
        taxes = taxes ?: throw missingProperty("taxes", "taxes", reader),
        idInternalControlXProductParent = idInternalControlXProductParent,
        productTaxOperationType = productTaxOperationType,
        saleTaxOperationType = saleTaxOperationType,
        taxExemptionReasonCode = taxExemptionReasonCode,
        unitMeasurementType = unitMeasurementType ?: throw
            missingProperty("unitMeasurementType", "measurementUnit", reader),
        sku = sku ?: throw missingProperty("sku", "sku", reader),
        idUNSPSC = idUNSPSC,
        isGeneric = isGeneric ?: throw missingProperty("isGeneric", "isGeneric", reader),
        consumptionSurcharge = consumptionSurcharge,
        supportLicensePlate = supportLicensePlate ?: throw missingProperty("supportLicensePlate",
            "supportLicensePlate", reader),
        licensePlate = licensePlate,
        productSaleState = productSaleState ?: throw missingProperty("productSaleState",
            "productSaleState", reader),
        discountIndicator = discountIndicator ?: throw
            missingProperty("discountIndicator", "discountIndicator", reader)
    )
  }

  /**
   * Writes all thirty keys in the options order, so toJson output reads back through fromJson with
   * the same indices.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductRequest?): Unit {
    // This adapter cannot write a null request itself; callers that may pass null need the
    // nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name call must be followed by exactly one value write, because JsonWriter rejects a
    // dangling name or two names in a row.
    writer.name("internalControlProductId")
    stringAdapter.toJson(writer, value_.idInternalControlXProduct)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.idProduct)
    writer.name("productType")
    productTypeEnumAdapter.toJson(writer, value_.productType)
    writer.name("batchId")
    // For a null optional value the delegate writes a JSON null, and whether the key then appears
    // in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.idBatch)
    writer.name("photoUrl")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.name("discount")
    doubleAdapter.toJson(writer, value_.discount)
    writer.name("isPercentDiscount")
    booleanAdapter.toJson(writer, value_.isPercentDiscount)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("categoryId")
    stringAdapter.toJson(writer, value_.idCategoryProduct)
    writer.name("categoryName")
    stringAdapter.toJson(writer, value_.categoryProductName)
    writer.name("serialNumber")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.name("taxes")
    listOfTaxRequestAdapter.toJson(writer, value_.taxes)
    writer.name("internalControlProductParentId")
    nullableStringAdapter.toJson(writer, value_.idInternalControlXProductParent)
    writer.name("productTaxOperationType")
    nullableTaxOperationTypeEnumAdapter.toJson(writer, value_.productTaxOperationType)
    writer.name("saleTaxOperationType")
    nullableTaxOperationTypeEnumAdapter.toJson(writer, value_.saleTaxOperationType)
    writer.name("taxCategory")
    // Written under "taxCategory" to mirror index 20 in fromJson; renaming one side without the
    // other breaks the round trip.
    nullableTaxExemptionReasonCodeEnumAdapter.toJson(writer, value_.taxExemptionReasonCode)
    writer.name("measurementUnit")
    unitMeasurementTypeEnumAdapter.toJson(writer, value_.unitMeasurementType)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("unspsc")
    nullableStringAdapter.toJson(writer, value_.idUNSPSC)
    writer.name("isGeneric")
    booleanAdapter.toJson(writer, value_.isGeneric)
    writer.name("consumptionSurcharge")
    nullableConsumptionSurchargeRequestAdapter.toJson(writer, value_.consumptionSurcharge)
    writer.name("supportLicensePlate")
    booleanAdapter.toJson(writer, value_.supportLicensePlate)
    writer.name("licensePlate")
    nullableStringAdapter.toJson(writer, value_.licensePlate)
    writer.name("productSaleState")
    productSaleStateEnumAdapter.toJson(writer, value_.productSaleState)
    writer.name("discountIndicator")
    discountIndicatorEnumAdapter.toJson(writer, value_.discountIndicator)
    // Closes the object, returning the writer to whatever container held this product.
    writer.endObject()
  }
}
