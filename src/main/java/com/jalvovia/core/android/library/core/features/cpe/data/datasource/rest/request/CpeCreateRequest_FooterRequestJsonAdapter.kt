/*
 * Converts the footer of a CPE create request between JSON and CpeCreateRequest.FooterRequest
 * using Moshi. The constructor asks Moshi for one delegate adapter per property type, and fromJson
 * and toJson send each named field through the matching delegate. fromJson gathers fields into
 * locals and records in a bitmask which of three defaulted constructor parameters arrived. If all
 * three arrived it calls the constructor directly; otherwise it makes a cached reflective call to
 * Kotlin's default-arguments constructor. toJson writes all seventeen properties in one fixed
 * order, passing the nullable ones to their delegates as they are.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance must be able to supply adapters for TaxRequest lists, DetractionRequest,
 * ValuePercentRequest, PaymentRequest and ConsumptionSurchargeRequest; every delegate is resolved
 * once here and reused for each read and write.
 */
class CpeCreateRequest_FooterRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeCreateRequest.FooterRequest>() {
    /**
     * selectName returns a name's index in this list, so this order fixes the branch numbers in
     * fromJson: 0 is taxes, 8 detraction, 13 globalDiscountConsumptionSurcharge, 14 deliveryCost,
     * 16 consumptionSurcharge. Reordering names without renumbering the branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taxes", "subTotal", "total",
            "tip", "taxedOperations", "exoneratedOperations", "freeOperations",
            "inactiveOperations", "detraction", "discount", "payment", "round", "globalDiscount",
            "globalDiscountConsumptionSurcharge", "deliveryCost", "mainTax",
            "consumptionSurcharge")

    /**
     * Reads and writes a JSON array of TaxRequest objects; the trailing name only labels the field
     * for Moshi.
     */
    private val listOfTaxRequestAdapter: JsonAdapter<List<CpeCreateRequest.FooterRequest.TaxRequest>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            CpeCreateRequest.FooterRequest.TaxRequest::class.java), emptySet(), "taxes")

    /**
     * One Double adapter serves every numeric property, not just subTotal; the name passed only
     * labels the field.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "subTotal")

    /**
     * Typed as nullable because detraction may be null, so fromJson stores its result without a
     * null check.
     */
    private val nullableDetractionRequestAdapter: JsonAdapter<CpeCreateRequest.FooterRequest.DetractionRequest?>
            = moshi.adapter(CpeCreateRequest.FooterRequest.DetractionRequest::class.java, emptySet(),
            "detraction")

    /**
     * The same ValuePercentRequest adapter serves discount, round and globalDiscount.
     */
    private val valuePercentRequestAdapter: JsonAdapter<CpeCreateRequest.ValuePercentRequest> =
            moshi.adapter(CpeCreateRequest.ValuePercentRequest::class.java, emptySet(), "discount")

    private val paymentRequestAdapter: JsonAdapter<CpeCreateRequest.FooterRequest.PaymentRequest> =
            moshi.adapter(CpeCreateRequest.FooterRequest.PaymentRequest::class.java, emptySet(),
            "payment")

    /**
     * Nullable like detraction, but no mask bit tracks it, so an absent consumptionSurcharge
     * reaches the constructor as null.
     */
    private val nullableConsumptionSurchargeRequestAdapter: JsonAdapter<CpeCreateRequest.ConsumptionSurchargeRequest?>
            = moshi.adapter(CpeCreateRequest.ConsumptionSurchargeRequest::class.java, emptySet(),
            "consumptionSurcharge")

    @Volatile
    private var constructorRef: Constructor<CpeCreateRequest.FooterRequest>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CpeCreateRequest.FooterRequest"})"
    }

    /**
     * Non-null fields fail in two ways. An explicit JSON null throws Util.unexpectedNull as soon
     * as it is read. A field absent altogether throws Util.missingProperty only after endObject,
     * when the arguments are built.
     */
    override fun fromJson(reader: JsonReader): CpeCreateRequest.FooterRequest {
        var taxes: List<CpeCreateRequest.FooterRequest.TaxRequest>? = null
        var subTotal: Double? = null
        var total: Double? = null
        var tip: Double? = null
        var taxedOperations: Double? = null
        var exoneratedOperations: Double? = null
        var freeOperations: Double? = null
        var inactiveOperations: Double? = null
        var detraction: CpeCreateRequest.FooterRequest.DetractionRequest? = null
        var discount: CpeCreateRequest.ValuePercentRequest? = null
        var payment: CpeCreateRequest.FooterRequest.PaymentRequest? = null
        var round: CpeCreateRequest.ValuePercentRequest? = null
        var globalDiscount: CpeCreateRequest.ValuePercentRequest? = null
        // These start at 0.0 rather than null so the direct path can unwrap them with !!. In the
        // reflective path the 0.0 is passed, but the constructor ignores it while the field's mask
        // bit is still set.
        var globalDiscountConsumptionSurcharge: Double? = 0.0
        var deliveryCost: Double? = 0.0
        var mainTax: Double? = null
        var consumptionSurcharge: CpeCreateRequest.ConsumptionSurchargeRequest? = null
        // -1 sets every bit. Bit n stands for constructor parameter n, and clearing it marks that
        // parameter as supplied. Only bits 8, 13 and 14 are ever cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    taxes = listOfTaxRequestAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("taxes", "taxes", reader)
                }
                1 -> {
                    subTotal = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("subTotal", "subTotal", reader)
                }
                2 -> {
                    total = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("total", "total", reader)
                }
                3 -> {
                    tip = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tip", "tip", reader)
                }
                4 -> {
                    taxedOperations = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("taxedOperations", "taxedOperations", reader)
                }
                5 -> {
                    exoneratedOperations = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("exoneratedOperations", "exoneratedOperations",
                            reader)
                }
                6 -> {
                    freeOperations = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("freeOperations", "freeOperations", reader)
                }
                7 -> {
                    inactiveOperations = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("inactiveOperations", "inactiveOperations", reader)
                }
                8 -> {
                    detraction = nullableDetractionRequestAdapter.fromJson(reader)
                    // Clears bit 8 (0x100) even when the JSON value is null, so an explicit null
                    // is passed as-is rather than replaced by the parameter's default.
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    discount = valuePercentRequestAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("discount", "discount", reader)
                }
                10 -> {
                    payment = paymentRequestAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("payment", "payment", reader)
                }
                11 -> {
                    round = valuePercentRequestAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("round", "round", reader)
                }
                12 -> {
                    globalDiscount = valuePercentRequestAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("globalDiscount", "globalDiscount", reader)
                }
                13 -> {
                    globalDiscountConsumptionSurcharge = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("globalDiscountConsumptionSurcharge",
                            "globalDiscountConsumptionSurcharge", reader)
                    // Clears bit 13 (0x2000), the position of globalDiscountConsumptionSurcharge
                    // among the constructor parameters.
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    deliveryCost = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deliveryCost", "deliveryCost", reader)
                    // Clears bit 14 (0x4000), the position of deliveryCost among the constructor
                    // parameters.
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    mainTax = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mainTax", "mainTax", reader)
                }
                16 -> {
                    consumptionSurcharge = nullableConsumptionSurchargeRequestAdapter.fromJson(reader)
                }
                -1 -> {
                    // Consumes both the unknown name and its whole value, nested or not, so the
                    // reader stays on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three fields read, mask0 is 0xffffffff with 0x100, 0x2000 and 0x4000 cleared,
        // which is 0xffff9eff, so every argument is known and the plain constructor runs. If only
        // deliveryCost was absent, mask0 is 0xffffdeff and the else branch runs.
        if (mask0 == 0xffff9eff.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CpeCreateRequest.FooterRequest(
                    taxes = taxes ?: throw Util.missingProperty("taxes", "taxes", reader),
                    subTotal = subTotal ?:
                    throw Util.missingProperty("subTotal", "subTotal", reader),
                    total = total ?: throw Util.missingProperty("total", "total", reader),
                    tip = tip ?: throw Util.missingProperty("tip", "tip", reader),
                    taxedOperations = taxedOperations ?:
                    throw Util.missingProperty("taxedOperations", "taxedOperations", reader),
                    exoneratedOperations = exoneratedOperations ?:
                    throw Util.missingProperty("exoneratedOperations", "exoneratedOperations",
                            reader),
                    freeOperations = freeOperations ?:
                    throw Util.missingProperty("freeOperations", "freeOperations", reader),
                    inactiveOperations = inactiveOperations ?:
                    throw Util.missingProperty("inactiveOperations", "inactiveOperations", reader),
                    detraction = detraction,
                    discount = discount ?:
                    throw Util.missingProperty("discount", "discount", reader),
                    payment = payment ?:
                    throw Util.missingProperty("payment", "payment", reader),
                    round = round ?: throw Util.missingProperty("round", "round", reader),
                    globalDiscount = globalDiscount ?:
                    throw Util.missingProperty("globalDiscount", "globalDiscount", reader),
                    globalDiscountConsumptionSurcharge = globalDiscountConsumptionSurcharge!!,
                    deliveryCost = deliveryCost!!,
                    mainTax = mainTax ?: throw Util.missingProperty("mainTax", "mainTax", reader),
                    consumptionSurcharge = consumptionSurcharge
            )
        } else {
            // The parameter types are the seventeen property types in declaration order, then the
            // Int bitmask and the marker class. The lookup happens once and is stored in
            // constructorRef.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<CpeCreateRequest.FooterRequest> = constructorRef
                ?: CpeCreateRequest.FooterRequest::class.java.getDeclaredConstructor(MutableList::class.java, Double::class.java, Double::class.java, Double::class.java, Double::class.java, Double::class.java, Double::class.java, Double::class.java, CpeCreateRequest.FooterRequest.DetractionRequest::class.java, CpeCreateRequest.ValuePercentRequest::class.java, CpeCreateRequest.FooterRequest.PaymentRequest::class.java, CpeCreateRequest.ValuePercentRequest::class.java, CpeCreateRequest.ValuePercentRequest::class.java, Double::class.java, Double::class.java, Double::class.java, CpeCreateRequest.ConsumptionSurchargeRequest::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Required fields are still checked while the arguments are evaluated, so a missing
            // one throws missingProperty before newInstance runs. mask0 tells the constructor
            // which parameters to take from their defaults.
            return localConstructor.newInstance(
                    taxes ?: throw Util.missingProperty("taxes", "taxes", reader),
                    subTotal ?: throw Util.missingProperty("subTotal", "subTotal", reader),
                    total ?: throw Util.missingProperty("total", "total", reader),
                    tip ?: throw Util.missingProperty("tip", "tip", reader),
                    taxedOperations ?:
                    throw Util.missingProperty("taxedOperations", "taxedOperations", reader),
                    exoneratedOperations ?:
                    throw Util.missingProperty("exoneratedOperations", "exoneratedOperations",
                            reader),
                    freeOperations ?:
                    throw Util.missingProperty("freeOperations", "freeOperations", reader),
                    inactiveOperations ?:
                    throw Util.missingProperty("inactiveOperations", "inactiveOperations", reader),
                    detraction,
                    discount ?: throw Util.missingProperty("discount", "discount", reader),
                    payment ?: throw Util.missingProperty("payment", "payment", reader),
                    round ?: throw Util.missingProperty("round", "round", reader),
                    globalDiscount ?:
                    throw Util.missingProperty("globalDiscount", "globalDiscount", reader),
                    globalDiscountConsumptionSurcharge,
                    deliveryCost,
                    mainTax ?: throw Util.missingProperty("mainTax", "mainTax", reader),
                    consumptionSurcharge,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A top-level null throws instead of writing JSON null. Names are written in the same order as
     * options, and each uses the same delegate that fromJson reads it with.
     */
    override fun toJson(writer: JsonWriter, value_: CpeCreateRequest.FooterRequest?) {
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
        doubleAdapter.toJson(writer, value_.tip)

        writer.name("taxedOperations")
        doubleAdapter.toJson(writer, value_.taxedOperations)

        writer.name("exoneratedOperations")
        doubleAdapter.toJson(writer, value_.exoneratedOperations)

        writer.name("freeOperations")
        doubleAdapter.toJson(writer, value_.freeOperations)

        writer.name("inactiveOperations")
        doubleAdapter.toJson(writer, value_.inactiveOperations)

        writer.name("detraction")
        nullableDetractionRequestAdapter.toJson(writer, value_.detraction)

        writer.name("discount")
        valuePercentRequestAdapter.toJson(writer, value_.discount)

        writer.name("payment")
        paymentRequestAdapter.toJson(writer, value_.payment)

        writer.name("round")
        valuePercentRequestAdapter.toJson(writer, value_.round)

        writer.name("globalDiscount")
        valuePercentRequestAdapter.toJson(writer, value_.globalDiscount)

        writer.name("globalDiscountConsumptionSurcharge")
        doubleAdapter.toJson(writer, value_.globalDiscountConsumptionSurcharge)

        writer.name("deliveryCost")
        doubleAdapter.toJson(writer, value_.deliveryCost)

        writer.name("mainTax")
        doubleAdapter.toJson(writer, value_.mainTax)

        writer.name("consumptionSurcharge")
        nullableConsumptionSurchargeRequestAdapter.toJson(writer, value_.consumptionSurcharge)

        writer.endObject()
    }
}
