/*
 * Converts one checkout line item between JSON and CheckoutGetResponse.CheckoutXProductResponse
 * using Moshi. fromJson reads each key of the object once and finds its position in the options
 * table. It hands the value to an adapter that matches the field's type and keeps the result in a
 * local nullable variable. After the object closes, it checks that every required value arrived
 * and builds the response from 25 arguments. toJson writes the same 25 keys back in table order,
 * and several JSON keys differ from the Kotlin names, for example "taxCategory" feeds
 * taxExemptionReasonCode.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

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

/**
 * Every child adapter is looked up once from the Moshi instance when this adapter is built. After
 * that, fromJson and toJson only read these fields.
 */
internal class CheckoutGetResponse_CheckoutXProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutGetResponse.CheckoutXProductResponse>(){


    /**
     * The position of each key here is the index that selectName returns, and the numbered
     * branches in fromJson depend on it: "id" is 0, "type" is 4, "taxes" is 24. Inserting or
     * reordering a key shifts every later index, so the when branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "parentId", "productId", "quantity", "type", "measurementUnit", "photoUrl", "stockTracking", "name", "description", "sku", "price", "productTaxOperationType", "saleTaxOperationType", "taxCategory", "unspsc", "consumptionSurcharge", "grossPrice", "discount", "isPercentDiscount", "discountIndicator", "supportLicensePlate", "licensePlate", "productSaleState", "taxes")

    /**
     * One String adapter serves the four required text keys id, productId, name and sku. The
     * trailing name argument only labels the lookup in Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::
    class.java, emptySet(), "idCheckoutXProduct")

    /**
     * Shared by the optional text keys parentId, photoUrl, description, unspsc and licensePlate,
     * whose values may be JSON null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "idCheckoutXProductParent")

    /**
     * Reads quantity, price, grossPrice and discount. All four are required, so a null or missing
     * value stops parsing with an exception.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::
    class.java, emptySet(), "quantity")

    private val productTypeEnumAdapter: JsonAdapter<ProductTypeEnum> =
        moshi.adapter<ProductTypeEnum>(ProductTypeEnum::class.java, emptySet(), "productType")

    private val unitMeasurementTypeEnumAdapter: JsonAdapter<UnitMeasurementTypeEnum> =
        moshi.adapter<UnitMeasurementTypeEnum>(UnitMeasurementTypeEnum::class.java, emptySet(),
            "unitMeasurementType")

    /**
     * Requested with the primitive Boolean class and used for the required keys stockTracking and
     * isPercentDiscount.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::
    class.java, emptySet(), "isStockTracking")

    /**
     * productTaxOperationType and saleTaxOperationType carry the same enum type, so they share
     * this single adapter.
     */
    private val taxOperationTypeEnumAdapter: JsonAdapter<TaxOperationTypeEnum> =
        moshi.adapter<TaxOperationTypeEnum>(TaxOperationTypeEnum::class.java, emptySet(),
            "taxOperationType")

    private val nullableTaxExemptionReasonCodeEnumAdapter: JsonAdapter<TaxExemptionReasonCodeEnum?> =
        moshi.adapter<TaxExemptionReasonCodeEnum?>(TaxExemptionReasonCodeEnum::class.java,
            emptySet(), "taxExemptionReasonCode")

    /**
     * The consumption surcharge is a nested object with its own adapter, and a JSON null for it
     * simply yields null.
     */
    private val nullableConsumptionSurchargeResponseAdapter:
            JsonAdapter<CheckoutGetResponse.ConsumptionSurchargeResponse?> =
            moshi.adapter<CheckoutGetResponse.ConsumptionSurchargeResponse?>(CheckoutGetResponse.ConsumptionSurchargeResponse::class.java, emptySet(), "consumptionSurcharge")

    private val nullableDiscountIndicatorEnumAdapter: JsonAdapter<DiscountIndicatorEnum?> =
        moshi.adapter<DiscountIndicatorEnum?>(DiscountIndicatorEnum::class.java, emptySet(),
            "discountIndicator")

    /**
     * javaObjectType asks for the boxed Boolean type, which Moshi's standard adapters treat as
     * nullable. A JSON null for supportLicensePlate therefore becomes Kotlin null instead of an
     * error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "supportLicensePlate")

    private val nullableProductSaleStateEnumAdapter: JsonAdapter<ProductSaleStateEnum?> =
        moshi.adapter<ProductSaleStateEnum?>(ProductSaleStateEnum::class.java, emptySet(),
            "productSaleState")

    /**
     * Types.newParameterizedType describes List<TaxResponse>, so Moshi returns a list adapter that
     * hands each element to the TaxResponse adapter.
     */
    private val listOfTaxResponseAdapter:
            JsonAdapter<List<CheckoutGetResponse.CheckoutXProductResponse.TaxResponse>> =
            moshi.adapter<List<CheckoutGetResponse.CheckoutXProductResponse.TaxResponse>>(Types.newParameterizedType(List::class.java, CheckoutGetResponse.CheckoutXProductResponse.TaxResponse::class.java), emptySet(), "taxes")

    override fun toString(): String {
        // The initial capacity of 66 equals the label's exact length, so the builder never has to
        // grow.
        val result =
            StringBuilder(66).append("GeneratedJsonAdapter(CheckoutGetResponse" +
                    ".CheckoutXProductResponse)").toString()
        return result
    }

    /**
     * Consumes exactly one JSON object from beginObject to endObject. Keys may come in any order,
     * a repeated key keeps its last value, and an optional key that is left out stays null.
     */
    override fun fromJson(reader: JsonReader): CheckoutGetResponse.CheckoutXProductResponse {
        reader.beginObject()
        // Every slot starts as null. After the loop, null means the key never appeared, or for an
        // optional key that it was explicitly JSON null.
        var idCheckoutXProduct: String? = null
        var idCheckoutXProductParent: String? = null
        var idProduct: String? = null
        var quantity: Double? = null
        var productType: ProductTypeEnum? = null
        var unitMeasurementType: UnitMeasurementTypeEnum? = null
        var photo: String? = null
        var isStockTracking: Boolean? = null
        var name: String? = null
        var description: String? = null
        var sku: String? = null
        var price: Double? = null
        var productTaxOperationType: TaxOperationTypeEnum? = null
        var saleTaxOperationType: TaxOperationTypeEnum? = null
        var taxExemptionReasonCode: TaxExemptionReasonCodeEnum? = null
        var idUNSPSC: String? = null
        var consumptionSurcharge: CheckoutGetResponse.ConsumptionSurchargeResponse? = null
        var grossPrice: Double? = null
        var discount: Double? = null
        var isPercentDiscount: Boolean? = null
        var discountIndicator: DiscountIndicatorEnum? = null
        var supportLicensePlate: Boolean? = null
        var licencePlate: String? = null
        var productSaleState: ProductSaleStateEnum? = null
        var taxes: List<CheckoutGetResponse.CheckoutXProductResponse.TaxResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key outside the options table. Both the name and
                    // its value must be skipped so that the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idCheckoutXProduct = this.stringAdapter.fromJson(reader)
                    // A required key that is present but JSON null fails here at once. The message
                    // names the Kotlin property and the JSON key, and the check does not wait for
                    // the missing-property pass after the loop.
                    if (idCheckoutXProduct == null) {
                        throw Util.unexpectedNull("idCheckoutXProduct", "id", reader)
                    }
                }
                // For this optional key, a JSON null and an absent key both leave
                // idCheckoutXProductParent null.
                1 -> idCheckoutXProductParent = this.nullableStringAdapter.fromJson(reader)
                2 -> {
                    idProduct = this.stringAdapter.fromJson(reader)
                    if (idProduct == null) {
                        throw Util.unexpectedNull("idProduct", "productId", reader)
                    }
                }
                3 -> {
                    quantity = this.doubleAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                4 -> {
                    productType = this.productTypeEnumAdapter.fromJson(reader)
                    if (productType == null) {
                        throw Util.unexpectedNull("productType", "type", reader)
                    }
                }
                5 -> {
                    unitMeasurementType = this.unitMeasurementTypeEnumAdapter.fromJson(reader)
                    if (unitMeasurementType == null) {
                        throw Util.unexpectedNull("unitMeasurementType", "measurementUnit",
                            reader)
                    }
                }
                6 -> photo = this.nullableStringAdapter.fromJson(reader)
                7 -> {
                    isStockTracking = this.booleanAdapter.fromJson(reader)
                    if (isStockTracking == null) {
                        throw Util.unexpectedNull("isStockTracking", "stockTracking",
                            reader)
                    }
                }
                8 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                9 -> description = this.nullableStringAdapter.fromJson(reader)
                10 -> {
                    sku = this.stringAdapter.fromJson(reader)
                    if (sku == null) {
                        throw Util.unexpectedNull("sku", "sku", reader)
                    }
                }
                11 -> {
                    price = this.doubleAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                12 -> {
                    productTaxOperationType = this.taxOperationTypeEnumAdapter.fromJson(reader)
                    // The error names the property taxOperationType, while the JSON key is
                    // productTaxOperationType.
                    if (productTaxOperationType == null) {
                        throw Util.unexpectedNull("taxOperationType",
                            "productTaxOperationType", reader)
                    }
                }
                13 -> {
                    saleTaxOperationType = this.taxOperationTypeEnumAdapter.fromJson(reader)
                    if (saleTaxOperationType == null) {
                        throw Util.unexpectedNull("saleTaxOperationType",
                            "saleTaxOperationType", reader)
                    }
                }
                // The JSON key "taxCategory" (index 14) is read as a tax exemption reason code,
                // which may be null.
                14 -> taxExemptionReasonCode =
                    this.nullableTaxExemptionReasonCodeEnumAdapter.fromJson(reader)
                // The "unspsc" key fills idUNSPSC, and the "photoUrl" key at index 6 fills photo
                // in the same way.
                15 -> idUNSPSC = this.nullableStringAdapter.fromJson(reader)
                16 -> consumptionSurcharge =
                    this.nullableConsumptionSurchargeResponseAdapter.fromJson(reader)
                17 -> {
                    grossPrice = this.doubleAdapter.fromJson(reader)
                    if (grossPrice == null) {
                        throw Util.unexpectedNull("grossPrice", "grossPrice", reader)
                    }
                }
                18 -> {
                    discount = this.doubleAdapter.fromJson(reader)
                    if (discount == null) {
                        throw Util.unexpectedNull("discount", "discount", reader)
                    }
                }
                19 -> {
                    isPercentDiscount = this.booleanAdapter.fromJson(reader)
                    if (isPercentDiscount == null) {
                        throw Util.unexpectedNull("isPercentDiscount",
                            "isPercentDiscount", reader)
                    }
                }
                20 -> discountIndicator =
                    this.nullableDiscountIndicatorEnumAdapter.fromJson(reader)
                21 -> supportLicensePlate = this.nullableBooleanAdapter.fromJson(reader)
                22 -> licencePlate = this.nullableStringAdapter.fromJson(reader)
                23 -> productSaleState =
                    this.nullableProductSaleStateEnumAdapter.fromJson(reader)
                // The tax list itself is required and may not be null, though an empty array
                // passes.
                24 -> {
                    taxes = this.listOfTaxResponseAdapter.fromJson(reader)
                    if (taxes == null) {
                        throw Util.unexpectedNull("taxes", "taxes", reader)
                    }
                }
            }
        }
        // Consumes the closing brace. It has to follow the loop, because hasNext turns false only
        // at the end of the object.
        reader.endObject()
        // These checks catch required keys that never appeared; a key present with a null value
        // already failed inside the loop. For example, an object with no "sku" passes the loop and
        // throws here, naming sku and "sku". The checks run in table order, so the first missing
        // key is the one reported.
        if (idCheckoutXProduct == null) {
            throw Util.missingProperty("idCheckoutXProduct", "id", reader)
        }
        if (idProduct == null) {
            throw Util.missingProperty("idProduct", "productId", reader)
        }
        if (quantity == null) {
            throw Util.missingProperty("quantity", "quantity", reader)
        }
        if (productType == null) {
            throw Util.missingProperty("productType", "type", reader)
        }
        if (unitMeasurementType == null) {
            throw Util.missingProperty("unitMeasurementType", "measurementUnit", reader)
        }
        if (isStockTracking == null) {
            throw Util.missingProperty("isStockTracking", "stockTracking", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (sku == null) {
            throw Util.missingProperty("sku", "sku", reader)
        }
        if (price == null) {
            throw Util.missingProperty("price", "price", reader)
        }
        if (productTaxOperationType == null) {
            throw Util.missingProperty("taxOperationType", "productTaxOperationType", reader)
        }
        if (saleTaxOperationType == null) {
            throw Util.missingProperty("saleTaxOperationType", "saleTaxOperationType",
                reader)
        }
        if (grossPrice == null) {
            throw Util.missingProperty("grossPrice", "grossPrice", reader)
        }
        if (discount == null) {
            throw Util.missingProperty("discount", "discount", reader)
        }
        if (isPercentDiscount == null) {
            throw Util.missingProperty("isPercentDiscount", "isPercentDiscount", reader)
        }
        if (taxes == null) {
            throw Util.missingProperty("taxes", "taxes", reader)
        }
        // The arguments follow the constructor's parameter order, which matches the options table.
        // Optional values are passed through as read, possibly null.
        return CheckoutGetResponse.CheckoutXProductResponse(idCheckoutXProduct!!,
            idCheckoutXProductParent, idProduct!!, quantity!!, productType!!,
            unitMeasurementType!!, photo, isStockTracking!!, name!!, description, sku!!,
            price!!, productTaxOperationType!!, saleTaxOperationType!!, taxExemptionReasonCode,
            idUNSPSC, consumptionSurcharge, grossPrice!!, discount!!, isPercentDiscount!!,
            discountIndicator, supportLicensePlate, licencePlate, productSaleState,
            taxes!!)
    }

    /**
     * Writes the 25 keys in options order, each through the same adapter that reads it in
     * fromJson.
     */
    override fun toJson(writer: JsonWriter,
                        value_: CheckoutGetResponse.CheckoutXProductResponse?) {
        // This adapter accepts only a non-null item, so a nullable item must pass through a
        // nullSafe wrapper before it reaches this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.idCheckoutXProduct)
        writer.name("parentId")
        this.nullableStringAdapter.toJson(writer, value_.idCheckoutXProductParent)
        writer.name("productId")
        this.stringAdapter.toJson(writer, value_.idProduct)
        writer.name("quantity")
        this.doubleAdapter.toJson(writer, value_.quantity)
        writer.name("type")
        this.productTypeEnumAdapter.toJson(writer, value_.productType)
        writer.name("measurementUnit")
        this.unitMeasurementTypeEnumAdapter.toJson(writer, value_.unitMeasurementType)
        writer.name("photoUrl")
        this.nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("stockTracking")
        this.booleanAdapter.toJson(writer, value_.isStockTracking)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("sku")
        this.stringAdapter.toJson(writer, value_.sku)
        writer.name("price")
        this.doubleAdapter.toJson(writer, value_.price)
        writer.name("productTaxOperationType")
        // The key "productTaxOperationType" is written from the property taxOperationType.
        this.taxOperationTypeEnumAdapter.toJson(writer, value_.taxOperationType)
        writer.name("saleTaxOperationType")
        this.taxOperationTypeEnumAdapter.toJson(writer, value_.saleTaxOperationType)
        writer.name("taxCategory")
        // The tax exemption reason code goes out under "taxCategory", the same key that branch 14
        // of fromJson reads.
        this.nullableTaxExemptionReasonCodeEnumAdapter.toJson(writer,
            value_.taxExemptionReasonCode)
        writer.name("unspsc")
        this.nullableStringAdapter.toJson(writer, value_.idUNSPSC)
        writer.name("consumptionSurcharge")
        this.nullableConsumptionSurchargeResponseAdapter.toJson(writer,
            value_.consumptionSurcharge)
        writer.name("grossPrice")
        this.doubleAdapter.toJson(writer, value_.grossPrice)
        writer.name("discount")
        this.doubleAdapter.toJson(writer, value_.discount)
        writer.name("isPercentDiscount")
        this.booleanAdapter.toJson(writer, value_.isPercentDiscount)
        writer.name("discountIndicator")
        this.nullableDiscountIndicatorEnumAdapter.toJson(writer,
            value_.discountIndicator)
        writer.name("supportLicensePlate")
        this.nullableBooleanAdapter.toJson(writer, value_.supportLicensePlate)
        writer.name("licensePlate")
        // Written as "licensePlate", the same key that branch 22 of fromJson reads into
        // licencePlate.
        this.nullableStringAdapter.toJson(writer, value_.licensePlate)
        writer.name("productSaleState")
        this.nullableProductSaleStateEnumAdapter.toJson(writer, value_.productSaleState)
        writer.name("taxes")
        // The list adapter writes a JSON array and hands each TaxResponse to its element adapter.
        this.listOfTaxResponseAdapter.toJson(writer, value_.taxes)
        writer.endObject()
    }
}
