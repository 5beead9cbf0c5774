/*
 * Converts a product's price block between a JSON object and a PriceInformationResponse, covering
 * currency, unit, tax settings, price and cost, tax lines, and optional detraction and consumption
 * surcharge parts. fromJson collects each field into a nullable local as its key appears, in any
 * order. After the closing brace it requires nine of the eleven fields and leaves detraction and
 * consumptionSurcharge as null when they are absent or explicitly null. Several JSON keys differ
 * from the property names, so both fromJson and toJson depend on the key table and the property
 * names staying aligned. toJson writes all eleven keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse.PriceInformationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProductGetResponse_PriceInformationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PriceInformationResponse>() {
  /**
   * Eleven keys with indexes 0 to 10; for example "price" is 5 and "consumptionSurcharge" is 10,
   * and the when branches in fromJson rely on these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "measurementUnit",
      "sumProductPrices", "enterPriceWithTaxes", "taxOperationType", "price", "cost", "taxes",
      "applyDetraction", "detraction", "consumptionSurcharge")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

  /**
   * Decodes the JSON key measurementUnit into the unitMeasurementType property.
   */
  private val unitMeasurementTypeEnumAdapter: JsonAdapter<UnitMeasurementTypeEnum> =
      moshi.adapter(UnitMeasurementTypeEnum::class.java, emptySet(), "unitMeasurementType")

  /**
   * One boolean adapter reads three keys: sumProductPrices, enterPriceWithTaxes and
   * applyDetraction.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSumOfProducts")

  private val taxOperationTypeEnumAdapter: JsonAdapter<TaxOperationTypeEnum> =
      moshi.adapter(TaxOperationTypeEnum::class.java, emptySet(), "taxOperationType")

  /**
   * Shared by price and cost; a JSON integer such as 10 is read as 10.0.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  /**
   * Decodes the taxes array; each element goes through Moshi's adapter for TaxesResponse, and an
   * empty array is valid and gives an empty list.
   */
  private val listOfTaxesResponseAdapter:
      JsonAdapter<List<PriceInformationResponse.TaxesResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PriceInformationResponse.TaxesResponse::class.java), emptySet(), "taxes")

  /**
   * Typed as nullable so fromJson can store a null detraction without throwing.
   */
  private val nullableDetractionResponseAdapter:
      JsonAdapter<PriceInformationResponse.DetractionResponse?> =
      moshi.adapter(PriceInformationResponse.DetractionResponse::class.java, emptySet(),
      "detraction")

  private val nullableConsumptionSurchargeAdapter:
      JsonAdapter<PriceInformationResponse.ConsumptionSurcharge?> =
      moshi.adapter(PriceInformationResponse.ConsumptionSurcharge::class.java, emptySet(),
      "consumptionSurcharge")

  /**
   * The capacity 65 equals 21 prefix characters plus 43 for
   * "ProductGetResponse.PriceInformationResponse" plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ProductGetResponse.PriceInformationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PriceInformationResponse {
    // Null in each local means the key has not been read yet; for the two optional fields null is
    // also the final value when the key never appears.
    var currency: CurrencyEnum? = null
    var unitMeasurementType: UnitMeasurementTypeEnum? = null
    var isSumOfProducts: Boolean? = null
    var isEnterPriceWithTaxes: Boolean? = null
    var taxOperationType: TaxOperationTypeEnum? = null
    var price: Double? = null
    var cost: Double? = null
    var taxes: List<PriceInformationResponse.TaxesResponse>? = null
    var applyDetraction: Boolean? = null
    var detraction: PriceInformationResponse.DetractionResponse? = null
    var consumptionSurcharge: PriceInformationResponse.ConsumptionSurcharge? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                "currency", reader)
        }

        1 -> {
            // The error names the property unitMeasurementType and the JSON key measurementUnit,
            // so a failure message shows both spellings.
            unitMeasurementType = unitMeasurementTypeEnumAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("unitMeasurementType", "measurementUnit", reader)
        }

        2 -> {
            isSumOfProducts = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isSumOfProducts", "sumProductPrices", reader)
        }

        3 -> {
            isEnterPriceWithTaxes = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isEnterPriceWithTaxes", "enterPriceWithTaxes", reader)
        }

        4 -> {
            taxOperationType = taxOperationTypeEnumAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("taxOperationType", "taxOperationType", reader)
        }

        5 -> {
            price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                reader)
        }

        6 -> {
            cost = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost",
                reader)
        }

        7 -> {
            taxes = listOfTaxesResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxes",
                "taxes", reader)
        }

        8 -> {
            applyDetraction = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("applyDetraction", "applyDetraction", reader)
        }

        // Unlike the required fields there is no null check, so an explicit JSON null and a
        // missing key give the same result.
        9 -> detraction = nullableDetractionResponseAdapter.fromJson(reader)
        10 -> consumptionSurcharge = nullableConsumptionSurchargeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key and its whole value, nested or not, are skipped, so fields the server
          // adds later do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The nine required fields throw a missing-property error if absent, in this argument order;
    // detraction and consumptionSurcharge pass through as they are, possibly null.
    return PriceInformationResponse(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        unitMeasurementType = unitMeasurementType ?:
            throw Util.missingProperty("unitMeasurementType", "measurementUnit", reader),
        isSumOfProducts = isSumOfProducts ?:
            throw Util.missingProperty("isSumOfProducts", "sumProductPrices", reader),
        isEnterPriceWithTaxes = isEnterPriceWithTaxes ?:
            throw Util.missingProperty("isEnterPriceWithTaxes", "enterPriceWithTaxes", reader),
        taxOperationType = taxOperationType ?:
            throw Util.missingProperty("taxOperationType", "taxOperationType", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
        taxes = taxes ?: throw Util.missingProperty("taxes", "taxes", reader),
        applyDetraction = applyDetraction ?: throw Util.missingProperty("applyDetraction",
            "applyDetraction", reader),
        detraction = detraction,
        consumptionSurcharge = consumptionSurcharge
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PriceInformationResponse?) {
    // A null price block is rejected; wrap with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("measurementUnit")
    unitMeasurementTypeEnumAdapter.toJson(writer, value_.unitMeasurementType)
    writer.name("sumProductPrices")
    booleanAdapter.toJson(writer, value_.isSumOfProducts)
    writer.name("enterPriceWithTaxes")
    booleanAdapter.toJson(writer, value_.isEnterPriceWithTaxes)
    writer.name("taxOperationType")
    taxOperationTypeEnumAdapter.toJson(writer, value_.taxOperationType)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("cost")
    doubleAdapter.toJson(writer, value_.cost)
    writer.name("taxes")
    listOfTaxesResponseAdapter.toJson(writer, value_.taxes)
    writer.name("applyDetraction")
    booleanAdapter.toJson(writer, value_.applyDetraction)
    // If detraction is null, whether the key and a JSON null appear in the output depends on the
    // writer's serializeNulls setting; the same applies to consumptionSurcharge.
    writer.name("detraction")
    nullableDetractionResponseAdapter.toJson(writer, value_.detraction)
    writer.name("consumptionSurcharge")
    nullableConsumptionSurchargeAdapter.toJson(writer, value_.consumptionSurcharge)
    writer.endObject()
  }
}
