/*
 * Converts the footer object of a CPE-by-id JSON response into CpeGetByIdResponse.FooterResponse
 * and back, using Moshi's streaming reader and writer. fromJson walks the object's keys once. It
 * matches each key against options by index, decodes the value with one of the per-type adapters
 * built in the constructor, and skips unknown keys. Only after endObject does it check the
 * required values and build the footer. toJson writes the same 17 keys in a fixed order and hands
 * the nested payment, exchange rate and consumption surcharge values to the adapters Moshi
 * supplies for those types. In both directions the JSON key operationSubjectToDetraction is held
 * in the Kotlin property hasDetraction.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CpeGetByIdResponse_FooterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeGetByIdResponse.FooterResponse>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order. For example, operationSubjectToDetraction is index 10 and lands in
     * hasDetraction, and consumptionSurcharge is 16. Inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taxes", "subTotal", "total",
            "tip", "discount", "taxedOperations", "exoneratedOperations", "freeOperations",
            "inactiveOperations", "mainTax", "operationSubjectToDetraction", "round",
            "globalDiscount", "globalDiscountConsumptionSurcharge", "payment", "exchangeRate",
            "consumptionSurcharge")

    private val listOfTaxRequestAdapter: JsonAdapter<List<CpeGetByIdResponse.FooterResponse.TaxRequest>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            CpeGetByIdResponse.FooterResponse.TaxRequest::class.java), emptySet(), "taxes")

    /**
     * One non-null Double adapter serves every required numeric field in both directions. The
     * label passed with the lookup is only what Moshi names in an error if the lookup fails; it
     * does not tie the adapter to subTotal.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "subTotal")

    /**
     * Looked up with the boxed Double type, so a JSON null comes back as null instead of failing.
     * It is used only for tip and globalDiscountConsumptionSurcharge, the two optional numbers.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "tip")

    /**
     * Used only for the operationSubjectToDetraction key, stored as hasDetraction.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "hasDetraction")

    private val paymentResponseAdapter: JsonAdapter<CpeGetByIdResponse.FooterResponse.PaymentResponse>
            = moshi.adapter(CpeGetByIdResponse.FooterResponse.PaymentResponse::class.java, emptySet(),
            "payment")

    private val exchangeRateResponseAdapter: JsonAdapter<CpeGetByIdResponse.FooterResponse.ExchangeRateResponse>
            = moshi.adapter(CpeGetByIdResponse.FooterResponse.ExchangeRateResponse::class.java,
            emptySet(), "exchangeRate")

    /**
     * The only nested value allowed to be null or absent; payment and exchangeRate go through
     * adapters whose null result is rejected.
     */
    private val nullableConsumptionSurchargeResponseAdapter: JsonAdapter<CpeGetByIdResponse.ConsumptionSurchargeResponse?>
            = moshi.adapter(CpeGetByIdResponse.ConsumptionSurchargeResponse::class.java, emptySet(),
            "consumptionSurcharge")

    override fun toString(): String =
            "GeneratedJsonAdapter(CpeGetByIdResponse.FooterResponse)"

    /**
     * Required fields fail in two different places. An explicit JSON null fails at once through
     * unexpectedNull, while a key that never appears fails after endObject through
     * missingProperty. Both errors name the Kotlin property, its JSON key and the reader path. For
     * example, {"subTotal":null} fails on that key, whereas an object lacking "total" is read to
     * the end and then fails on total. tip, globalDiscountConsumptionSurcharge and
     * consumptionSurcharge simply stay null when missing or null.
     */
    override fun fromJson(reader: JsonReader): CpeGetByIdResponse.FooterResponse {
        // Every slot starts null, so after the loop null means the key was never read (or was null
        // for an optional field). A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        var taxes: List<CpeGetByIdResponse.FooterResponse.TaxRequest>? = null
        var subTotal: Double? = null
        var total: Double? = null
        var tip: Double? = null
        var discount: Double? = null
        var taxedOperations: Double? = null
        var exoneratedOperations: Double? = null
        var freeOperations: Double? = null
        var inactiveOperations: Double? = null
        var mainTax: Double? = null
        var hasDetraction: String? = null
        var round: Double? = null
        var globalDiscount: Double? = null
        var globalDiscountConsumptionSurcharge: Double? = null
        var paymentResponse: CpeGetByIdResponse.FooterResponse.PaymentResponse? = null
        var exchangeRateResponse: CpeGetByIdResponse.FooterResponse.ExchangeRateResponse? = null
        var consumptionSurchargeResponse: CpeGetByIdResponse.ConsumptionSurchargeResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> taxes = listOfTaxRequestAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("taxes", "taxes", reader)
                1 -> subTotal = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subTotal", "subTotal", reader)
                2 -> total = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("total", "total", reader)
                3 -> tip = nullableDoubleAdapter.fromJson(reader)
                4 -> discount = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("discount", "discount", reader)
                5 -> taxedOperations = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("taxedOperations", "taxedOperations", reader)
                6 -> exoneratedOperations = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("exoneratedOperations", "exoneratedOperations", reader)
                7 -> freeOperations = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("freeOperations", "freeOperations", reader)
                8 -> inactiveOperations = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("inactiveOperations", "inactiveOperations", reader)
                9 -> mainTax = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mainTax", "mainTax", reader)
                // The JSON key and the property name differ here, so both are passed to the error
                // helper to show up in the message.
                10 -> hasDetraction = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasDetraction",
                                "operationSubjectToDetraction", reader)
                11 -> round = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("round", "round", reader)
                12 -> globalDiscount = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("globalDiscount", "globalDiscount", reader)
                13 -> globalDiscountConsumptionSurcharge = nullableDoubleAdapter.fromJson(reader)
                14 -> paymentResponse = paymentResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("payment", "payment", reader)
                15 -> exchangeRateResponse = exchangeRateResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("exchangeRate", "exchangeRate", reader)
                16 -> consumptionSurchargeResponse = nullableConsumptionSurchargeResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName has to run first.
                    // skipValue then discards the whole value, nested objects included, which
                    // keeps the reader aligned for the next hasNext.
                    reader.skipValue()
                }
            }
        }
        // The required checks below run only once the whole object has been consumed, and they
        // throw in constructor argument order. If both subTotal and mainTax are absent, the error
        // reports subTotal.
        reader.endObject()
        return CpeGetByIdResponse.FooterResponse(
                taxes = taxes ?: throw Util.missingProperty("taxes", "taxes", reader),
                subTotal = subTotal ?: throw Util.missingProperty("subTotal", "subTotal", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                tip = tip,
                discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
                taxedOperations = taxedOperations ?:
                        throw Util.missingProperty("taxedOperations", "taxedOperations", reader),
                exoneratedOperations = exoneratedOperations ?:
                        throw Util.missingProperty("exoneratedOperations",
                                "exoneratedOperations", reader),
                freeOperations = freeOperations ?:
                        throw Util.missingProperty("freeOperations", "freeOperations", reader),
                inactiveOperations = inactiveOperations ?:
                        throw Util.missingProperty("inactiveOperations", "inactiveOperations", reader),
                mainTax = mainTax ?: throw Util.missingProperty("mainTax", "mainTax", reader),
                hasDetraction = hasDetraction ?:
                        throw Util.missingProperty("hasDetraction", "operationSubjectToDetraction",
                                reader),
                round = round ?: throw Util.missingProperty("round", "round", reader),
                globalDiscount = globalDiscount ?:
                        throw Util.missingProperty("globalDiscount", "globalDiscount", reader),
                globalDiscountConsumptionSurcharge = globalDiscountConsumptionSurcharge,
                payment = paymentResponse ?:
                        throw Util.missingProperty("payment", "payment", reader),
                exchangeRate = exchangeRateResponse ?:
                        throw Util.missingProperty("exchangeRate", "exchangeRate", reader),
                consumptionSurcharge = consumptionSurchargeResponse
        )
    }

    /**
     * Keys are written in the same sequence as the options list, though nothing ties the two lists
     * together. The optional fields are still named and handed to their nullable adapters when
     * null; whether a null key survives in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter,
            value_: CpeGetByIdResponse.FooterResponse?) {
        // Every property read below assumes a non-null footer, so a null value is rejected before
        // anything reaches the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taxes")
        listOfTaxRequestAdapter.toJson(writer, value_.taxes)
        writer.name("subTotal")
        doubleAdapter.toJson(writer, value_.subTotal)
        writer.name("total")
        doubleAdapter.toJson(writer, value_.total)
        writer.name("tip")
        nullableDoubleAdapter.toJson(writer, value_.tip)
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.name("taxedOperations")
        doubleAdapter.toJson(writer, value_.taxedOperations)
        writer.name("exoneratedOperations")
        doubleAdapter.toJson(writer, value_.exoneratedOperations)
        writer.name("freeOperations")
        doubleAdapter.toJson(writer, value_.freeOperations)
        writer.name("inactiveOperations")
        doubleAdapter.toJson(writer, value_.inactiveOperations)
        writer.name("mainTax")
        doubleAdapter.toJson(writer, value_.mainTax)
        // Written back under the JSON key rather than the property name, so a footer read by
        // fromJson serializes to the key it came from.
        writer.name("operationSubjectToDetraction")
        stringAdapter.toJson(writer, value_.hasDetraction)
        writer.name("round")
        doubleAdapter.toJson(writer, value_.round)
        writer.name("globalDiscount")
        doubleAdapter.toJson(writer, value_.globalDiscount)
        writer.name("globalDiscountConsumptionSurcharge")
        nullableDoubleAdapter.toJson(writer, value_.globalDiscountConsumptionSurcharge)
        writer.name("payment")
        paymentResponseAdapter.toJson(writer, value_.payment)
        writer.name("exchangeRate")
        exchangeRateResponseAdapter.toJson(writer, value_.exchangeRate)
        writer.name("consumptionSurcharge")
        nullableConsumptionSurchargeResponseAdapter.toJson(writer, value_.consumptionSurcharge)
        writer.endObject()
    }
}
