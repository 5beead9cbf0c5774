/*
 * Converts CpeCreateRequest.ProductRequest to and from a JSON object with Moshi, mapping 23 JSON
 * keys onto constructor parameters. Several keys differ from the property names: detailId maps to
 * id, productId to idProduct, measurementUnit to unitMeasurementType, batchId to idBatch, unspsc
 * to idUNSPSC, and taxCategory to taxExemptionReasonCode. Nested values go to adapters fetched
 * once from the Moshi instance when this adapter is built. fromJson collects each field into a
 * local. It then builds the object through the primary constructor when taxes was read, or through
 * Kotlin's default-argument constructor otherwise, so taxes takes its declared default. toJson
 * writes every property back under the same JSON names.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeCreateRequest.ConsumptionSurchargeRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeCreateRequest.ProductRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeCreateRequest.ProductRequest.ProductXTaxRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeCreateRequest.ValuePercentRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only state that changes after construction is the cached constructor, so one instance can
 * serve repeated reads and writes.
 */
class CpeCreateRequest_ProductRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductRequest>() {
  @Volatile
  private var constructorRef: Constructor<ProductRequest>? = null
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson. Index 0 is detailId and index 22 is discountIndicator; a name not listed
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detailId", "productId",
      "productType", "measurementUnit", "name", "price", "quantity", "discount", "note",
      "description", "serialNumber", "sku", "batchId", "batchName", "taxes",
      "consumptionSurcharge", "unspsc", "productTaxOperationType", "saleTaxOperationType",
      "taxCategory", "supportLicensePlate", "licensePlate", "discountIndicator")

  /**
   * Shared by id, idProduct, name and sku; the third argument only names the field in lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Null checks for required fields happen in fromJson through the thrown errors, not in these
   * adapters.
   */
  private val nullableProductTypeEnumAdapter: JsonAdapter<ProductTypeEnum?> =
      moshi.adapter(ProductTypeEnum::class.java, emptySet(), "productType")

  private val unitMeasurementTypeEnumAdapter: JsonAdapter<UnitMeasurementTypeEnum> =
      moshi.adapter(UnitMeasurementTypeEnum::class.java, emptySet(), "unitMeasurementType")

  /**
   * Used for price and quantity; both are required and are passed as primitive doubles to the
   * constructor.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  private val valuePercentRequestAdapter: JsonAdapter<ValuePercentRequest> =
      moshi.adapter(ValuePercentRequest::class.java, emptySet(), "discount")

  /**
   * Shared by note, description, serialNumber, idBatch, batchName, idUNSPSC and licensePlate. Each
   * of these accepts either a JSON null or a missing key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "note")

  /**
   * Parameterized as List<ProductXTaxRequest>, so each element is decoded by the adapter Moshi
   * resolves for ProductXTaxRequest.
   */
  private val listOfProductXTaxRequestAdapter: JsonAdapter<List<ProductXTaxRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductXTaxRequest::class.java), emptySet(), "taxes")

  private val nullableConsumptionSurchargeRequestAdapter: JsonAdapter<ConsumptionSurchargeRequest?>
      = moshi.adapter(ConsumptionSurchargeRequest::class.java, emptySet(), "consumptionSurcharge")

  /**
   * Shared by productTaxOperationType and saleTaxOperationType.
   */
  private val nullableTaxOperationTypeEnumAdapter: JsonAdapter<TaxOperationTypeEnum?> =
      moshi.adapter(TaxOperationTypeEnum::class.java, emptySet(), "productTaxOperationType")

  /**
   * Reads and writes the JSON key taxCategory.
   */
  private val nullableTaxExemptionReasonCodeEnumAdapter: JsonAdapter<TaxExemptionReasonCodeEnum?>
      = moshi.adapter(TaxExemptionReasonCodeEnum::class.java, emptySet(), "taxExemptionReasonCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "supportLicensePlate")

  private val discountIndicatorEnumAdapter: JsonAdapter<DiscountIndicatorEnum> =
      moshi.adapter(DiscountIndicatorEnum::class.java, emptySet(), "discountIndicator")

  /**
   * Capacity 53 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 31
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CpeCreateRequest.ProductRequest").append(')') }

  /**
   * Reads one JSON object and returns a ProductRequest, throwing when a required key is missing or
   * null.
   */
  override fun fromJson(reader: JsonReader): ProductRequest {
    // Bit mask handed to the default-argument constructor. Every bit starts set, and a set bit for
    // a parameter with a default tells that constructor to use the default. Only bit 14, the
    // position of taxes in the parameter list, is ever cleared here.
    var mask0 = -1
    // Every field starts as null so that absence can be detected after the loop; required fields
    // are checked only then.
    var id: String? = null
    var idProduct: String? = null
    var productType: ProductTypeEnum? = null
    var unitMeasurementType: UnitMeasurementTypeEnum? = null
    var name: String? = null
    var price: Double? = null
    var quantity: Double? = null
    var discount: ValuePercentRequest? = null
    var note: String? = null
    var description: String? = null
    var serialNumber: String? = null
    var sku: String? = null
    var idBatch: String? = null
    var batchName: String? = null
    var taxes: List<ProductXTaxRequest>? = null
    var consumptionSurcharge: ConsumptionSurchargeRequest? = null
    var idUNSPSC: String? = null
    var productTaxOperationType: TaxOperationTypeEnum? = null
    var saleTaxOperationType: TaxOperationTypeEnum? = null
    var taxExemptionReasonCode: TaxExemptionReasonCodeEnum? = null
    var supportLicensePlate: Boolean? = null
    var licensePlate: String? = null
    var discountIndicator: DiscountIndicatorEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is read again, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // Required keys reject an explicit JSON null right away through unexpectedNull, which
        // names both the property and the JSON key. A missing key is reported later by
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "detailId",
            reader)
        1 -> idProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idProduct",
            "productId", reader)
        // productType is optional: a JSON null and a missing key both leave it null.
        2 -> {
          productType = nullableProductTypeEnumAdapter.fromJson(reader)
        }
        3 -> unitMeasurementType = unitMeasurementTypeEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("unitMeasurementType", "measurementUnit", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        5 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        6 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        7 -> discount = valuePercentRequestAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("discount", "discount", reader)
        8 -> {
          note = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          serialNumber = nullableStringAdapter.fromJson(reader)
        }
        // sku is required like name, unlike batchId and unspsc, which may be null.
        11 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
        12 -> {
          idBatch = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          batchName = nullableStringAdapter.fromJson(reader)
        }
        // Clearing bit 14 turns -1 (0xffffffff) into 0xffffbfff, the value the check after the
        // loop looks for. An explicit null for taxes throws instead of falling back to the
        // default.
        14 -> {
          taxes = listOfProductXTaxRequestAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("taxes", "taxes", reader)
          // taxes has a default value; mark it as present
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          consumptionSurcharge = nullableConsumptionSurchargeRequestAdapter.fromJson(reader)
        }
        16 -> {
          idUNSPSC = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          productTaxOperationType = nullableTaxOperationTypeEnumAdapter.fromJson(reader)
        }
        18 -> {
          saleTaxOperationType = nullableTaxOperationTypeEnumAdapter.fromJson(reader)
        }
        19 -> {
          taxExemptionReasonCode = nullableTaxExemptionReasonCodeEnumAdapter.fromJson(reader)
        }
        20 -> {
          supportLicensePlate = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("supportLicensePlate", "supportLicensePlate", reader)
        }
        21 -> {
          licensePlate = nullableStringAdapter.fromJson(reader)
        }
        // discountIndicator is required, although productType and the tax enums before it are
        // optional.
        22 -> {
          discountIndicator = discountIndicatorEnumAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("discountIndicator", "discountIndicator", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including a nested object or array, so unknown
          // keys do not disturb the rest of the parse.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; required fields are validated only after this.
    reader.endObject()
    // mask0 equals 0xffffbfff only when taxes was read, so the primary constructor is called
    // directly. taxes!! cannot fail on this path, because the taxes branch assigns a non-null list
    // before it clears the bit.
    return if (mask0 == 0xffffbfff.toInt()) {
      ProductRequest(
          id = id ?: throw Util.missingProperty("id", "detailId", reader),
          idProduct = idProduct ?: throw Util.missingProperty("idProduct", "productId", reader),
          productType = productType,
          unitMeasurementType = unitMeasurementType ?: throw
              Util.missingProperty("unitMeasurementType", "measurementUnit", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
          note = note,
          description = description,
          serialNumber = serialNumber,
          sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
          idBatch = idBatch,
          batchName = batchName,
          taxes = taxes!!,
          consumptionSurcharge = consumptionSurcharge,
          idUNSPSC = idUNSPSC,
          productTaxOperationType = productTaxOperationType,
          saleTaxOperationType = saleTaxOperationType,
          taxExemptionReasonCode = taxExemptionReasonCode,
          supportLicensePlate = supportLicensePlate ?:
              throw Util.missingProperty("supportLicensePlate", "supportLicensePlate", reader),
          licensePlate = licensePlate,
          discountIndicator = discountIndicator ?:
              throw Util.missingProperty("discountIndicator", "discountIndicator", reader)
      )
    } else {
      // Here taxes was absent and mask0 is still -1. The lookup matches the default-argument
      // constructor: the 23 declared parameter types, with price, quantity and supportLicensePlate
      // as primitives, followed by an int mask and the marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductRequest> = this.constructorRef ?:
      ProductRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          ProductTypeEnum::class.java, UnitMeasurementTypeEnum::class.java, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          ValuePercentRequest::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, ConsumptionSurchargeRequest::class.java, String::class.java,
          TaxOperationTypeEnum::class.java, TaxOperationTypeEnum::class.java,
          TaxExemptionReasonCodeEnum::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, DiscountIndicatorEnum::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // taxes is passed as null; because bit 14 is set, the constructor replaces it with the
      // declared default. The final null fills the marker parameter.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "detailId", reader),
          idProduct ?: throw Util.missingProperty("idProduct", "productId", reader),
          productType,
          unitMeasurementType ?: throw Util.missingProperty("unitMeasurementType",
              "measurementUnit", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          discount ?: throw Util.missingProperty("discount", "discount", reader),
          note,
          description,
          serialNumber,
          sku ?: throw Util.missingProperty("sku", "sku", reader),
          idBatch,
          batchName,
          taxes,
          consumptionSurcharge,
          idUNSPSC,
          productTaxOperationType,
          saleTaxOperationType,
          taxExemptionReasonCode,
          supportLicensePlate ?: throw Util.missingProperty("supportLicensePlate",
              "supportLicensePlate", reader),
          licensePlate,
          discountIndicator ?: throw Util.missingProperty("discountIndicator",
              "discountIndicator", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes a non-null ProductRequest only; for nullable values, wrap this adapter with nullSafe(),
   * as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: ProductRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 23 keys are written on each call, optional ones included; whether null values actually
    // appear is decided by the writer's serializeNulls setting.
    writer.beginObject()
    // The key is detailId although the property is id; each renamed key here must agree with
    // options, or a round trip drops that field.
    writer.name("detailId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.idProduct)
    writer.name("productType")
    nullableProductTypeEnumAdapter.toJson(writer, value_.productType)
    writer.name("measurementUnit")
    unitMeasurementTypeEnumAdapter.toJson(writer, value_.unitMeasurementType)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.name("discount")
    valuePercentRequestAdapter.toJson(writer, value_.discount)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("serialNumber")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("batchId")
    nullableStringAdapter.toJson(writer, value_.idBatch)
    writer.name("batchName")
    nullableStringAdapter.toJson(writer, value_.batchName)
    writer.name("taxes")
    // taxes is always written, so reading this output back takes the primary constructor path.
    listOfProductXTaxRequestAdapter.toJson(writer, value_.taxes)
    writer.name("consumptionSurcharge")
    nullableConsumptionSurchargeRequestAdapter.toJson(writer, value_.consumptionSurcharge)
    writer.name("unspsc")
    nullableStringAdapter.toJson(writer, value_.idUNSPSC)
    writer.name("productTaxOperationType")
    nullableTaxOperationTypeEnumAdapter.toJson(writer, value_.productTaxOperationType)
    writer.name("saleTaxOperationType")
    nullableTaxOperationTypeEnumAdapter.toJson(writer, value_.saleTaxOperationType)
    writer.name("taxCategory")
    // The property taxExemptionReasonCode is written under the key taxCategory.
    nullableTaxExemptionReasonCodeEnumAdapter.toJson(writer, value_.taxExemptionReasonCode)
    writer.name("supportLicensePlate")
    booleanAdapter.toJson(writer, value_.supportLicensePlate)
    writer.name("licensePlate")
    nullableStringAdapter.toJson(writer, value_.licensePlate)
    writer.name("discountIndicator")
    discountIndicatorEnumAdapter.toJson(writer, value_.discountIndicator)
    // Closes the object begun above; each name written before this must have been followed by
    // exactly one value.
    writer.endObject()
  }
}
