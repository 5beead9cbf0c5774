/*
 * Converts the price block of a product update between JSON and
 * ProductUpdateRequest.PriceInformationRequest with Moshi. The constructor looks up one adapter
 * per value type from the Moshi instance, and fromJson and toJson hand every field to those
 * adapters. Two JSON keys differ from their property names: measurementUnit maps to
 * unitMeasurementType and sumProductPrices maps to sumOfProducts. Nine fields are required and
 * non-null, while detraction and consumptionSurcharge may be absent or null. The nested taxes,
 * detraction and surcharge objects are handled by whatever adapters the Moshi instance returns for
 * their types.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductUpdateRequest_PriceInformationRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductUpdateRequest.PriceInformationRequest>() {
    /**
     * The key order here fixes the indexes that selectName returns in fromJson, so inserting or
     * reordering a name shifts every branch after it; for example, "price" is index 5 and
     * "consumptionSurcharge" is index 10.
     */
    private val options: JsonReader.Options =
      JsonReader.Options.of("currency", "measurementUnit", "sumProductPrices",
          "enterPriceWithTaxes", "taxOperationType", "price", "cost", "taxes", "applyDetraction",
          "detraction", "consumptionSurcharge")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
        moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

    private val unitMeasurementTypeEnumAdapter: JsonAdapter<UnitMeasurementTypeEnum> =
        moshi.adapter(UnitMeasurementTypeEnum::class.java, emptySet(), "unitMeasurementType")

    /**
     * This single Boolean adapter serves sumOfProducts, enterPriceWithTaxes and applyDetraction
     * alike, whatever label is passed as the third argument.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "sumOfProducts")

    private val taxOperationTypeEnumAdapter: JsonAdapter<TaxOperationTypeEnum> =
        moshi.adapter(TaxOperationTypeEnum::class.java, emptySet(), "taxOperationType")

    /**
     * Shared by price and cost, which are both read and written as plain Double values.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "price")

    /**
     * Built from a parameterized List type so that Moshi resolves an adapter for the TaxesRequest
     * elements rather than for a raw list.
     */
    private val listOfTaxesRequestAdapter: JsonAdapter<List<ProductUpdateRequest.PriceInformationRequest.TaxesRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ProductUpdateRequest.PriceInformationRequest.TaxesRequest::class.java), emptySet(), "taxes")

    /**
     * Typed with a nullable result because detraction is optional; fromJson stores whatever this
     * adapter returns without a null check.
     */
    private val nullableDetractionRequestAdapter: JsonAdapter<ProductUpdateRequest.PriceInformationRequest.DetractionRequest?> =
        moshi.adapter(ProductUpdateRequest.PriceInformationRequest.DetractionRequest::class.java,
        emptySet(), "detraction")

    private val nullableConsumptionSurchargeAdapter: JsonAdapter<ProductUpdateRequest.PriceInformationRequest.ConsumptionSurcharge?> =
        moshi.adapter(ProductUpdateRequest.PriceInformationRequest.ConsumptionSurcharge::class.java,
        emptySet(), "consumptionSurcharge")

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("ProductUpdateRequest.PriceInformationRequest")
                .append(')') }

    /**
     * Every field starts as null, so after the loop a null means the key never appeared, and a key
     * seen twice keeps its last value. A required field fails in one of two ways: an explicit JSON
     * null throws unexpectedNull inside the loop, and a missing key throws missingProperty once
     * the object is closed.
     */
    override fun fromJson(reader: JsonReader): ProductUpdateRequest.PriceInformationRequest {
        var currency: CurrencyEnum? = null
        var unitMeasurementType: UnitMeasurementTypeEnum? = null
        var sumOfProducts: Boolean? = null
        var enterPriceWithTaxes: Boolean? = null
        var taxOperationType: TaxOperationTypeEnum? = null
        var price: Double? = null
        var cost: Double? = null
        var taxes: List<ProductUpdateRequest.PriceInformationRequest.TaxesRequest>? = null
        var applyDetraction: Boolean? = null
        var detraction: ProductUpdateRequest.PriceInformationRequest.DetractionRequest? = null
        var consumptionSurcharge: ProductUpdateRequest.PriceInformationRequest.ConsumptionSurcharge? =
                null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    currency = currencyEnumAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("currency", "currency", reader)
                }
                1 -> {
                    // The JSON key is measurementUnit but the value lands in unitMeasurementType,
                    // and the error passes both names so either can be traced.
                    unitMeasurementType = unitMeasurementTypeEnumAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("unitMeasurementType", "measurementUnit", reader)
                }
                2 -> {
                    // The JSON key sumProductPrices feeds the sumOfProducts property.
                    sumOfProducts = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sumOfProducts", "sumProductPrices", reader)
                }
                3 -> {
                    enterPriceWithTaxes = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("enterPriceWithTaxes", "enterPriceWithTaxes", reader)
                }
                4 -> {
                    taxOperationType = taxOperationTypeEnumAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("taxOperationType", "taxOperationType", reader)
                }
                5 -> {
                    price = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("price", "price", reader)
                }
                6 -> {
                    cost = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cost", "cost", reader)
                }
                7 -> {
                    taxes = listOfTaxesRequestAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("taxes", "taxes", reader)
                }
                8 -> {
                    applyDetraction = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("applyDetraction", "applyDetraction", reader)
                }
                // There is no null check here, so a JSON null and an absent key both leave
                // detraction null; the same holds for consumptionSurcharge on the next line.
                9 -> detraction = nullableDetractionRequestAdapter.fromJson(reader)
                10 -> consumptionSurcharge = nullableConsumptionSurchargeAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the key is still unread, so the name is skipped first and then its
                    // value, which keeps the reader aligned; for {"note":{"a":1}} the whole nested
                    // object is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in constructor-argument order, so if both currency and price
        // are missing, the error reports currency.
        return ProductUpdateRequest.PriceInformationRequest(
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                unitMeasurementType = unitMeasurementType ?:
                        throw Util.missingProperty("unitMeasurementType", "measurementUnit",
                        reader),
                sumOfProducts = sumOfProducts ?:
                        throw Util.missingProperty("sumOfProducts", "sumProductPrices", reader),
                enterPriceWithTaxes = enterPriceWithTaxes ?:
                        throw Util.missingProperty("enterPriceWithTaxes", "enterPriceWithTaxes",
                        reader),
                taxOperationType = taxOperationType ?:
                        throw Util.missingProperty("taxOperationType", "taxOperationType", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
                taxes = taxes ?: throw Util.missingProperty("taxes", "taxes", reader),
                applyDetraction = applyDetraction ?:
                        throw Util.missingProperty("applyDetraction", "applyDetraction", reader),
                detraction = detraction,
                consumptionSurcharge = consumptionSurcharge)
    }

    /**
     * A null PriceInformationRequest throws here instead of being written as JSON null; callers
     * that may hold null need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ProductUpdateRequest.PriceInformationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all eleven keys in the same order as options and under their JSON names, so the
        // output uses measurementUnit and sumProductPrices even though the properties are named
        // differently.
        writer.beginObject()
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("measurementUnit")
        unitMeasurementTypeEnumAdapter.toJson(writer, value_.unitMeasurementType)
        writer.name("sumProductPrices")
        booleanAdapter.toJson(writer, value_.sumOfProducts)
        writer.name("enterPriceWithTaxes")
        booleanAdapter.toJson(writer, value_.enterPriceWithTaxes)
        writer.name("taxOperationType")
        taxOperationTypeEnumAdapter.toJson(writer, value_.taxOperationType)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("cost")
        doubleAdapter.toJson(writer, value_.cost)
        writer.name("taxes")
        listOfTaxesRequestAdapter.toJson(writer, value_.taxes)
        writer.name("applyDetraction")
        booleanAdapter.toJson(writer, value_.applyDetraction)
        writer.name("detraction")
        // detraction and consumptionSurcharge are passed to their adapters even when null, after
        // their keys have already been written.
        nullableDetractionRequestAdapter.toJson(writer, value_.detraction)
        writer.name("consumptionSurcharge")
        nullableConsumptionSurchargeAdapter.toJson(writer, value_.consumptionSurcharge)
        writer.endObject()
    }
}
