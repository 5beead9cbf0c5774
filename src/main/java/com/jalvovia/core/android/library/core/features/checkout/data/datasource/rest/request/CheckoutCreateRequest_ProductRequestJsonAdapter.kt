/*
 * Converts a checkout product request between JSON and CheckoutCreateRequest.ProductRequest with
 * Moshi, mapping each Kotlin property to a JSON key (idCheckoutXProduct to checkoutProductId,
 * idBatch to batchId, and so on). fromJson walks the object once, matches each key against the
 * options table and stores its value in a local, rejecting explicit nulls for non-null properties.
 * After the object closes it checks that every required value arrived and builds the instance.
 * Because discounts may be omitted, a bit mask records whether it was read, and an absent
 * discounts sends construction through the Kotlin default-argument constructor, found by
 * reflection and cached in constructorRef. toJson writes every property back out in the same key
 * order.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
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
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Every delegate adapter below is resolved once, here, from the Moshi instance passed in, so each
 * field type is serialized by whatever adapter that instance supplies for it.
 */
public class CheckoutCreateRequest_ProductRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutCreateRequest.ProductRequest>() {
  /**
   * The position of a name in this list is the number selectName returns, and the when branches in
   * fromJson are keyed by those numbers. Inserting or reordering a name shifts every branch after
   * it. Index 34 (discounts) is also tied to the mask value set in its branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checkoutProductId", "productId",
      "productType", "batchId", "photoUrl", "name", "description", "price", "quantity", "discount",
      "isPercentDiscount", "note", "currency", "categoryId", "categoryName", "categoryCode",
      "subCategoryId", "subCategoryName", "subCategoryCode", "serialNumber", "taxes",
      "checkoutProductParentId", "productTaxOperationType", "saleTaxOperationType", "taxCategory",
      "measurementUnit", "sku", "unspsc", "isGeneric", "consumptionSurcharge",
      "supportLicensePlate", "licensePlate", "productSaleState", "discountIndicator", "discounts")

  /**
   * The third argument is only the property name Moshi reports if the adapter lookup fails. This
   * one adapter serves every non-null String property, while nullableStringAdapter makes the same
   * request typed as nullable for the optional ones.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idCheckoutXProduct")

  private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> =
      moshi.adapter(ProductTypeEnum::class.java, emptySet(), "productType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idBatch")

  /**
   * Requested with the primitive double type and shared by price, quantity and discount.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  /**
   * Shared by isPercentDiscount, isGeneric and supportLicensePlate, all of which reject a JSON
   * null in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPercentDiscount")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
      emptySet(), "currency")

  /**
   * Built from a parameterized List<TaxRequest> type, so Moshi also resolves the adapter for each
   * TaxRequest element.
   */
  private val listOfTaxRequestAdapter: JsonAdapter<List<CheckoutCreateRequest.ProductRequest.TaxRequest>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      CheckoutCreateRequest.ProductRequest.TaxRequest::class.java), emptySet(), "taxes")

  /**
   * Shared by productTaxOperationType and saleTaxOperationType. Unlike the enum adapters typed
   * non-null, a JSON null here leaves the property null instead of failing.
   */
  private val nullableTaxOperationTypeEnumAdapter: JsonAdapter<TaxOperationTypeEnum?> =
      moshi.adapter(TaxOperationTypeEnum::class.java, emptySet(), "productTaxOperationType")

  /**
   * Feeds the taxExemptionReasonCode property, which is read from and written to the JSON key
   * taxCategory.
   */
  private val nullableTaxExemptionReasonCodeEnumAdapter: JsonAdapter<TaxExemptionReasonCodeEnum?> =
      moshi.adapter(TaxExemptionReasonCodeEnum::class.java, emptySet(), "taxExemptionReasonCode")

  /**
   * The enums typed non-null (measurementUnit here, and productType, currency, productSaleState
   * and discountIndicator) all end in unexpectedNull when the JSON holds null for them.
   */
  private val unitMeasurementTypeEnumAdapter: JsonAdapter<UnitMeasurementTypeEnum> =
      moshi.adapter(UnitMeasurementTypeEnum::class.java, emptySet(), "unitMeasurementType")

  /**
   * The nested surcharge object is optional: a JSON null or an absent key both leave
   * consumptionSurcharge null.
   */
  private val nullableConsumptionSurchargeRequestAdapter:
      JsonAdapter<CheckoutCreateRequest.ConsumptionSurchargeRequest?> =
      moshi.adapter(CheckoutCreateRequest.ConsumptionSurchargeRequest::class.java, emptySet(),
      "consumptionSurcharge")

  private val productSaleStateEnumAdapter: JsonAdapter<ProductSaleStateEnum> =
      moshi.adapter(ProductSaleStateEnum::class.java, emptySet(), "productSaleState")

  private val discountIndicatorEnumAdapter: JsonAdapter<DiscountIndicatorEnum> =
      moshi.adapter(DiscountIndicatorEnum::class.java, emptySet(), "discountIndicator")

  /**
   * A value read through this adapter is the only thing that clears a bit in mask0. When the key
   * is absent, the constructor's default for discounts is used.
   */
  private val listOfDiscountRequestAdapter: JsonAdapter<List<CheckoutCreateRequest.ProductRequest.DiscountRequest>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      CheckoutCreateRequest.ProductRequest.DiscountRequest::class.java), emptySet(), "discounts")

  @Volatile
  private var constructorRef: Constructor<CheckoutCreateRequest.ProductRequest>? = null

  /**
   * Names the adapter in Moshi error and debug output.
   */
  override fun toString(): String =
      "GeneratedJsonAdapter(CheckoutCreateRequest.ProductRequest)"

  /**
   * Reads one JSON object. Each property starts as null in a local, so null after the loop means
   * the key was absent or, for optional properties, explicitly null. Keys may arrive in any order,
   * and a repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): CheckoutCreateRequest.ProductRequest {
    // Second mask word for the synthetic constructor, where a set bit means use the parameter's
    // default. Starting at -1, with all bits set, makes discounts fall back to its default unless
    // its branch clears the bit.
    var mask0 = -1
    var idCheckoutXProduct0: String? = null
    var idProduct0: String? = null
    var productType0: ProductTypeEnum? = null
    var idBatch0: String? = null
    var photo0: String? = null
    var name0: String? = null
    var description0: String? = null
    var price0: Double? = null
    var quantity0: Double? = null
    var discount0: Double? = null
    var isPercentDiscount0: Boolean? = null
    var note0: String? = null
    var currency0: CurrencyEnum? = null
    var idCategoryProduct0: String? = null
    var categoryProductName0: String? = null
    var categoryProductCode0: String? = null
    var idSubCategoryProduct0: String? = null
    var subCategoryProductName0: String? = null
    var subCategoryProductCode0: String? = null
    var serialNumber0: String? = null
    var taxes0: List<CheckoutCreateRequest.ProductRequest.TaxRequest>? = null
    var idCheckoutXProductParent0: String? = null
    var productTaxOperationType0: TaxOperationTypeEnum? = null
    var saleTaxOperationType0: TaxOperationTypeEnum? = null
    var taxExemptionReasonCode0: TaxExemptionReasonCodeEnum? = null
    var unitMeasurementType0: UnitMeasurementTypeEnum? = null
    var sku0: String? = null
    var idUNSPSC0: String? = null
    var isGeneric0: Boolean? = null
    var consumptionSurcharge0: CheckoutCreateRequest.ConsumptionSurchargeRequest? = null
    var supportLicensePlate0: Boolean? = null
    var licensePlate0: String? = null
    var productSaleState0: ProductSaleStateEnum? = null
    var discountIndicator0: DiscountIndicatorEnum? = null
    var discounts0: List<CheckoutCreateRequest.ProductRequest.DiscountRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 for a key
      // that is not in the table.
      when (reader.selectName(options)) {
        // A required property throws unexpectedNull as soon as the JSON holds an explicit null,
        // naming both the Kotlin property and the JSON key. Absent keys are caught later by
        // missingProperty.
        0 -> {
          idCheckoutXProduct0 = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("idCheckoutXProduct", "checkoutProductId", reader)
        }
        1 -> {
          idProduct0 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("idProduct",
              "productId", reader)
        }
        2 -> {
          productType0 = productTypeEnumAdapter.fromJson(reader) ?: throw
              unexpectedNull("productType", "productType", reader)
        }
        // Optional properties accept a JSON null and store it directly.
        3 -> idBatch0 = nullableStringAdapter.fromJson(reader)
        4 -> photo0 = nullableStringAdapter.fromJson(reader)
        5 -> {
          name0 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        6 -> description0 = nullableStringAdapter.fromJson(reader)
        7 -> {
          price0 = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        }
        8 -> {
          quantity0 = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("quantity",
              "quantity", reader)
        }
        9 -> {
          discount0 = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("discount",
              "discount", reader)
        }
        10 -> {
          isPercentDiscount0 = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("isPercentDiscount", "isPercentDiscount", reader)
        }
        11 -> note0 = nullableStringAdapter.fromJson(reader)
        12 -> {
          currency0 = currencyEnumAdapter.fromJson(reader) ?: throw unexpectedNull("currency",
              "currency", reader)
        }
        13 -> {
          idCategoryProduct0 = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("idCategoryProduct", "categoryId", reader)
        }
        14 -> {
          categoryProductName0 = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("categoryProductName", "categoryName", reader)
        }
        15 -> categoryProductCode0 = nullableStringAdapter.fromJson(reader)
        16 -> idSubCategoryProduct0 = nullableStringAdapter.fromJson(reader)
        17 -> subCategoryProductName0 = nullableStringAdapter.fromJson(reader)
        18 -> subCategoryProductCode0 = nullableStringAdapter.fromJson(reader)
        19 -> serialNumber0 = nullableStringAdapter.fromJson(reader)
        20 -> {
          taxes0 = listOfTaxRequestAdapter.fromJson(reader) ?: throw unexpectedNull("taxes",
              "taxes", reader)
        }
        21 -> idCheckoutXProductParent0 = nullableStringAdapter.fromJson(reader)
        22 -> productTaxOperationType0 = nullableTaxOperationTypeEnumAdapter.fromJson(reader)
        23 -> saleTaxOperationType0 =
            nullableTaxOperationTypeEnumAdapter.fromJson(reader)
        24 -> taxExemptionReasonCode0 =
            nullableTaxExemptionReasonCodeEnumAdapter.fromJson(reader)
        25 -> {
          unitMeasurementType0 = unitMeasurementTypeEnumAdapter.fromJson(reader) ?: throw
              unexpectedNull("unitMeasurementType", "measurementUnit", reader)
        }
        26 -> {
          sku0 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sku", "sku", reader)
        }
        27 -> idUNSPSC0 = nullableStringAdapter.fromJson(reader)
        28 -> {
          isGeneric0 = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isGeneric",
              "isGeneric", reader)
        }
        29 -> consumptionSurcharge0 =
            nullableConsumptionSurchargeRequestAdapter.fromJson(reader)
        30 -> {
          supportLicensePlate0 = booleanAdapter.fromJson(reader) ?: throw
              unexpectedNull("supportLicensePlate", "supportLicensePlate", reader)
        }
        31 -> licensePlate0 = nullableStringAdapter.fromJson(reader)
        32 -> {
          productSaleState0 = productSaleStateEnumAdapter.fromJson(reader) ?: throw
              unexpectedNull("productSaleState", "productSaleState", reader)
        }
        33 -> {
          discountIndicator0 = discountIndicatorEnumAdapter.fromJson(reader) ?: throw
              unexpectedNull("discountIndicator", "discountIndicator", reader)
        }
        // discounts is constructor parameter 34. Since 34 = 32 + 2, it sits in the second mask
        // word at bit 2, and 0xfffffffb is all ones except that bit (value 4), telling the
        // constructor a value was supplied. An explicit null throws before the mask changes.
        34 -> {
          discounts0 = listOfDiscountRequestAdapter.fromJson(reader) ?: throw
              unexpectedNull("discounts", "discounts", reader)
          // $mask is inverted
          mask0 = 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, whatever
          // shape the unknown value had.
          reader.skipValue()
        }
      }
    }
    // Only after the object is closed are all keys known, so every required-value check happens
    // from here on.
    reader.endObject()
    // Equality holds only if the discounts branch ran, so the plain constructor can be called with
    // every argument. For example, a full object with "discounts": [] takes this branch, while the
    // same object without discounts keeps mask0 at -1 and goes reflective.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CheckoutCreateRequest.ProductRequest(
          idCheckoutXProduct = idCheckoutXProduct0 ?: throw missingProperty("idCheckoutXProduct",
              "checkoutProductId", reader),
          idProduct = idProduct0 ?: throw missingProperty("idProduct", "productId", reader),
          productType = productType0 ?: throw missingProperty("productType", "productType",
              reader),
          idBatch = idBatch0,
          photo = photo0,
          name = name0 ?: throw missingProperty("name", "name", reader),
          description = description0,
          price = price0 ?: throw missingProperty("price", "price", reader),
          quantity = quantity0 ?: throw missingProperty("quantity", "quantity", reader),
          discount = discount0 ?: throw missingProperty("discount", "discount", reader),
          isPercentDiscount = isPercentDiscount0 ?: throw
              missingProperty("isPercentDiscount", "isPercentDiscount", reader),
          note = note0,
          currency = currency0 ?: throw missingProperty("currency", "currency", reader),
          idCategoryProduct = idCategoryProduct0 ?: throw
              missingProperty("idCategoryProduct", "categoryId", reader),
          categoryProductName = categoryProductName0 ?: throw
              missingProperty("categoryProductName", "categoryName", reader),
          categoryProductCode = categoryProductCode0,
          idSubCategoryProduct = idSubCategoryProduct0,
          subCategoryProductName = subCategoryProductName0,
          subCategoryProductCode = subCategoryProductCode0,
          serialNumber = serialNumber0,
          taxes = taxes0 ?: throw missingProperty("taxes", "taxes", reader),
          idCheckoutXProductParent = idCheckoutXProductParent0,
          productTaxOperationType = productTaxOperationType0,
          saleTaxOperationType = saleTaxOperationType0,
          taxExemptionReasonCode = taxExemptionReasonCode0,
          unitMeasurementType = unitMeasurementType0 ?: throw
              missingProperty("unitMeasurementType", "measurementUnit", reader),
          sku = sku0 ?: throw missingProperty("sku", "sku", reader),
          idUNSPSC = idUNSPSC0,
          isGeneric = isGeneric0 ?: throw missingProperty("isGeneric", "isGeneric", reader),
          consumptionSurcharge = consumptionSurcharge0,
          supportLicensePlate = supportLicensePlate0 ?: throw
              missingProperty("supportLicensePlate", "supportLicensePlate", reader),
          licensePlate = licensePlate0,
          productSaleState = productSaleState0 ?: throw
              missingProperty("productSaleState", "productSaleState", reader),
          discountIndicator = discountIndicator0 ?: throw
              missingProperty("discountIndicator", "discountIndicator", reader),
          discounts = discounts0 as List<CheckoutCreateRequest.ProductRequest.DiscountRequest>
      )
    } else {
      // Reflectively invoke the synthetic constructor
      val localConstructor: Constructor<CheckoutCreateRequest.ProductRequest> =
          this.constructorRef ?:
              CheckoutCreateRequest.ProductRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, ProductTypeEnum::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
              CurrencyEnum::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              List::class.java, String::class.java, TaxOperationTypeEnum::class.java,
              TaxOperationTypeEnum::class.java, TaxExemptionReasonCodeEnum::class.java,
              UnitMeasurementTypeEnum::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType,
              CheckoutCreateRequest.ConsumptionSurchargeRequest::class.java, Boolean::class.javaPrimitiveType,
              String::class.java, ProductSaleStateEnum::class.java, DiscountIndicatorEnum::class.java,
              List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, and the class list in the lookup above must
      // match them exactly. The first trailing -1 fills the first mask word, mask0 the second, and
      // null the DefaultConstructorMarker slot. Arguments are evaluated left to right, so for an
      // empty object the first error raised is missingProperty for idCheckoutXProduct. Exceptions
      // thrown inside the constructor arrive wrapped in InvocationTargetException, unlike on the
      // direct branch.
      return localConstructor.newInstance(
          idCheckoutXProduct0 ?: throw missingProperty("idCheckoutXProduct", "checkoutProductId",
              reader),
          idProduct0 ?: throw missingProperty("idProduct", "productId", reader),
          productType0 ?: throw missingProperty("productType", "productType", reader),
          idBatch0,
          photo0,
          name0 ?: throw missingProperty("name", "name", reader),
          description0,
          price0 ?: throw missingProperty("price", "price", reader),
          quantity0 ?: throw missingProperty("quantity", "quantity", reader),
          discount0 ?: throw missingProperty("discount", "discount", reader),
          isPercentDiscount0 ?: throw missingProperty("isPercentDiscount", "isPercentDiscount",
              reader),
          note0,
          currency0 ?: throw missingProperty("currency", "currency", reader),
          idCategoryProduct0 ?: throw missingProperty("idCategoryProduct", "categoryId",
              reader),
          categoryProductName0 ?: throw missingProperty("categoryProductName", "categoryName",
              reader),
          categoryProductCode0,
          idSubCategoryProduct0,
          subCategoryProductName0,
          subCategoryProductCode0,
          serialNumber0,
          taxes0 ?: throw missingProperty("taxes", "taxes", reader),
          idCheckoutXProductParent0,
          productTaxOperationType0,
          saleTaxOperationType0,
          taxExemptionReasonCode0,
          unitMeasurementType0 ?: throw missingProperty("unitMeasurementType",
              "measurementUnit", reader),
          sku0 ?: throw missingProperty("sku", "sku", reader),
          idUNSPSC0,
          isGeneric0 ?: throw missingProperty("isGeneric", "isGeneric", reader),
          consumptionSurcharge0,
          supportLicensePlate0 ?: throw missingProperty("supportLicensePlate",
              "supportLicensePlate", reader),
          licensePlate0,
          productSaleState0 ?: throw missingProperty("productSaleState", "productSaleState",
              reader),
          discountIndicator0 ?: throw missingProperty("discountIndicator", "discountIndicator",
              reader),
          discounts0,
          -1,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key, in the same order as options. Null-valued optional
   * properties are still named, and whether they appear in the output follows the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CheckoutCreateRequest.ProductRequest?) {
    // A null ProductRequest is rejected rather than written as JSON null. Wrapping this adapter
    // with nullSafe() provides the null case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name written here must match the key fromJson expects for the same property, or a
    // round trip loses the value.
    writer.name("checkoutProductId")
    stringAdapter.toJson(writer, value_.idCheckoutXProduct)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.idProduct)
    writer.name("productType")
    productTypeEnumAdapter.toJson(writer, value_.productType)
    writer.name("batchId")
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
    writer.name("categoryCode")
    nullableStringAdapter.toJson(writer, value_.categoryProductCode)
    writer.name("subCategoryId")
    nullableStringAdapter.toJson(writer, value_.idSubCategoryProduct)
    writer.name("subCategoryName")
    nullableStringAdapter.toJson(writer, value_.subCategoryProductName)
    writer.name("subCategoryCode")
    nullableStringAdapter.toJson(writer, value_.subCategoryProductCode)
    writer.name("serialNumber")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.name("taxes")
    // taxes is required on read, so it is always written, even as an empty list.
    listOfTaxRequestAdapter.toJson(writer, value_.taxes)
    writer.name("checkoutProductParentId")
    nullableStringAdapter.toJson(writer, value_.idCheckoutXProductParent)
    writer.name("productTaxOperationType")
    nullableTaxOperationTypeEnumAdapter.toJson(writer, value_.productTaxOperationType)
    writer.name("saleTaxOperationType")
    nullableTaxOperationTypeEnumAdapter.toJson(writer, value_.saleTaxOperationType)
    // taxExemptionReasonCode goes out under taxCategory, matching index 24 in fromJson.
    writer.name("taxCategory")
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
    writer.name("discounts")
    // discounts is always written, including a default value filled in by the constructor, so
    // reading this output back takes the direct constructor branch in fromJson.
    listOfDiscountRequestAdapter.toJson(writer, value_.discounts)
    // Closes the object opened at the start; beginObject and endObject must stay paired for the
    // writer to accept further values.
    writer.endObject()
  }
}
