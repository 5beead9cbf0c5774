/*
 * Converts the price section of a product-create request to and from a JSON object with eleven
 * keys. Nine are required and non-null. "detraction" and "consumptionSurcharge" may be absent or
 * null and then end up as null. Two properties use different JSON key names: unitMeasurementType
 * is "measurementUnit" and sumOfProducts is "sumProductPrices". So the options list, the second
 * name in each error call and the names in toJson are JSON keys, while the locals carry property
 * names. Conversion of each value is delegated to adapters that are looked up from Moshi once at
 * construction and shared between fields of the same type.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateRequest.PriceInformationRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateRequest.PriceInformationRequest.ConsumptionSurcharge
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateRequest.PriceInformationRequest.DetractionRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateRequest.PriceInformationRequest.TaxesRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProductCreateRequest_PriceInformationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceInformationRequest>() {
    /**
     * The eleven keys are indexed 0 to 10 in this order, and the when in fromJson depends on these
     * exact positions; inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "measurementUnit",
            "sumProductPrices", "enterPriceWithTaxes", "taxOperationType", "price", "cost", "taxes",
            "applyDetraction", "detraction", "consumptionSurcharge")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
            moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

    private val unitMeasurementTypeEnumAdapter: JsonAdapter<UnitMeasurementTypeEnum> =
            moshi.adapter(UnitMeasurementTypeEnum::class.java, emptySet(), "unitMeasurementType")

    /**
     * One Boolean adapter serves "sumProductPrices", "enterPriceWithTaxes" and "applyDetraction";
     * the name passed as the last argument only labels the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "sumOfProducts")

    private val taxOperationTypeEnumAdapter: JsonAdapter<TaxOperationTypeEnum> =
            moshi.adapter(TaxOperationTypeEnum::class.java, emptySet(), "taxOperationType")

    /**
     * Shared by "price" and "cost", so both accept any JSON number, for example 10 or 10.5, as a
     * Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "price")

    /**
     * The list type is built with Types.newParameterizedType because List<TaxesRequest> has no
     * class object of its own. Each element is then read by whatever adapter Moshi supplies for
     * TaxesRequest.
     */
    private val listOfTaxesRequestAdapter: JsonAdapter<List<TaxesRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TaxesRequest::class.java),
            emptySet(), "taxes")

    /**
     * Its result is stored without the unexpectedNull check used for the required fields, so
     * detraction can come out null.
     */
    private val nullableDetractionRequestAdapter: JsonAdapter<DetractionRequest?> =
            moshi.adapter(DetractionRequest::class.java, emptySet(), "detraction")

    private val nullableConsumptionSurchargeAdapter: JsonAdapter<ConsumptionSurcharge?> =
            moshi.adapter(ConsumptionSurcharge::class.java, emptySet(), "consumptionSurcharge")

    public override fun toString(): String =
            "GeneratedJsonAdapter(ProductCreateRequest.PriceInformationRequest)"

    public override fun fromJson(reader: JsonReader): PriceInformationRequest {
        var currency: CurrencyEnum? = null
        var unitMeasurementType: UnitMeasurementTypeEnum? = null
        var sumOfProducts: Boolean? = null
        var enterPriceWithTaxes: Boolean? = null
        var taxOperationType: TaxOperationTypeEnum? = null
        var price: Double? = null
        var cost: Double? = null
        var taxes: List<TaxesRequest>? = null
        var applyDetraction: Boolean? = null
        var detraction: DetractionRequest? = null
        var consumptionSurcharge: ConsumptionSurcharge? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required branch throws if its key is present with a JSON null. The first
                // name given to unexpectedNull is the property and the second is the JSON key, as
                // in "unitMeasurementType" with "measurementUnit" on the next branch.
                0 -> currency = currencyEnumAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currency", "currency", reader)
                1 -> unitMeasurementType = unitMeasurementTypeEnumAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("unitMeasurementType", "measurementUnit", reader)
                2 -> sumOfProducts = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sumOfProducts", "sumProductPrices", reader)
                3 -> enterPriceWithTaxes = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("enterPriceWithTaxes", "enterPriceWithTaxes", reader)
                4 -> taxOperationType = taxOperationTypeEnumAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("taxOperationType", "taxOperationType", reader)
                5 -> price = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("price", "price", reader)
                6 -> cost = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cost", "cost", reader)
                7 -> taxes = listOfTaxesRequestAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("taxes", "taxes", reader)
                8 -> applyDetraction = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("applyDetraction", "applyDetraction", reader)
                // With no null check, {"detraction": null} leaves detraction null. If a key
                // repeats, the later value overwrites the earlier one here, as it does for every
                // field.
                9 -> detraction = nullableDetractionRequestAdapter.fromJson(reader)
                10 -> consumptionSurcharge = nullableConsumptionSurchargeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field goes through missingProperty if its key never appeared, and the
        // message names both property and key. detraction and consumptionSurcharge are passed as
        // they are and stay null when absent.
        return PriceInformationRequest(
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            unitMeasurementType = unitMeasurementType ?:
                    throw Util.missingProperty("unitMeasurementType", "measurementUnit", reader),
            sumOfProducts = sumOfProducts ?: throw Util.missingProperty("sumOfProducts",
                    "sumProductPrices", reader),
            enterPriceWithTaxes = enterPriceWithTaxes ?:
                    throw Util.missingProperty("enterPriceWithTaxes", "enterPriceWithTaxes", reader),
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

    public override fun toJson(writer: JsonWriter, value_: PriceInformationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        // unitMeasurementType is written under "measurementUnit", the same key fromJson reads, so
        // a write followed by a read keeps the value.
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
        // Unlike the required fields, these last two values may be null when handed to their
        // adapters, and their keys are still named first.
        writer.name("detraction")
        nullableDetractionRequestAdapter.toJson(writer, value_.detraction)
        writer.name("consumptionSurcharge")
        nullableConsumptionSurchargeAdapter.toJson(writer, value_.consumptionSurcharge)
        writer.endObject()
    }
}
