/*
 * Converts TransactionQrGenerateRequest to and from a JSON object through Moshi. Most Kotlin
 * properties map to a JSON key with a different name, such as idTransaction to operationId,
 * idMerchant to commerceCode and idEstablishment to localId. Child adapters for strings, the two
 * enums, the amount and the three optional values are fetched from Moshi once, when the adapter is
 * built, and both directions reuse them. fromJson collects each field into a local variable and
 * builds the request only after the object closes. toJson writes every key in the same order as
 * the options list.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to resolve child adapters in the field initializers and keeps no
 * reference to it afterwards.
 */
class TransactionQrGenerateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionQrGenerateRequest>() {
    /**
     * selectName matches incoming keys against this table, and a key's position in it is its
     * branch number in fromJson. Reordering or inserting a name here means renumbering the when
     * branches to match. Keys must use the exact JSON spelling, including acquireType and
     * subPaymentType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operationId", "companyId",
            "companyCommercialName", "companyBusinessName", "acquireType", "commerceCode", "currency",
            "amount", "deviceId", "terminalId", "localId", "localAddress", "mcc", "subPaymentType",
            "appVersion", "location")

    /**
     * One String adapter serves all ten required text fields. The last argument only names a
     * property for Moshi's error messages if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "idTransaction")

    private val acquirerTypeEnumAdapter: JsonAdapter<AcquirerTypeEnum> =
            moshi.adapter(AcquirerTypeEnum::class.java, emptySet(), "acquirerType")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
            emptySet(), "currency")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "amount")

    /**
     * fromJson assigns this adapter's result with no null check. A JSON null for subPaymentType is
     * therefore stored as null instead of raising an error, and the same holds for appVersion and
     * location below.
     */
    private val nullableSubPaymentMethodEnumAdapter: JsonAdapter<SubPaymentMethodEnum?> =
            moshi.adapter(SubPaymentMethodEnum::class.java, emptySet(), "subPaymentMethod")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "appVersion")

    private val nullableLocationRequestAdapter: JsonAdapter<LocationRequest?> =
            moshi.adapter(LocationRequest::class.java, emptySet(), "location")

    /**
     * The capacity of 50 equals the exact length of the built text: 21 characters of prefix, 28
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("TransactionQrGenerateRequest").append(')')
    }

    /**
     * Reads one JSON object in two phases: each recognised key fills a local variable, and only
     * after endObject are the required values checked and the request built. A key that appears
     * twice keeps its last value. For example, an object with "mcc": null fails at once with
     * unexpectedNull. An object that lacks mcc is read to the end and then fails with
     * missingProperty naming mcc.
     */
    override fun fromJson(reader: JsonReader): TransactionQrGenerateRequest {
        var idTransaction: String? = null
        var idCompany: String? = null
        var commercialName: String? = null
        var businessName: String? = null
        var acquirerType: AcquirerTypeEnum? = null
        var idMerchant: String? = null
        var currency: CurrencyEnum? = null
        var amount: Double? = null
        var idDevice: String? = null
        var idTerminal: String? = null
        var idEstablishment: String? = null
        var establishmentAddress: String? = null
        var mcc: String? = null
        var subPaymentMethod: SubPaymentMethodEnum? = null
        var appVersion: String? = null
        var location: LocationRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for any name not listed
            // there.
            when (reader.selectName(options)) {
                // A required key that is present but null fails here, reporting both the property
                // name and the JSON name, before any later keys are read.
                0 -> idTransaction = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idTransaction", "operationId", reader)

                1 -> idCompany = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idCompany", "companyId", reader)

                2 -> commercialName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("commercialName", "companyCommercialName", reader)

                3 -> businessName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("businessName", "companyBusinessName", reader)

                4 -> acquirerType = acquirerTypeEnumAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("acquirerType", "acquireType", reader)

                5 -> idMerchant = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idMerchant", "commerceCode", reader)

                6 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currency", "currency", reader)

                7 -> amount = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)

                8 -> idDevice = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idDevice", "deviceId", reader)

                9 -> idTerminal = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idTerminal", "terminalId", reader)

                10 -> idEstablishment = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idEstablishment", "localId", reader)

                11 -> establishmentAddress = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("establishmentAddress", "localAddress", reader)

                12 -> mcc = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mcc", "mcc", reader)

                // The last three keys are optional, so an absent key and a null value both leave
                // the field null.
                13 -> subPaymentMethod = nullableSubPaymentMethodEnumAdapter.fromJson(reader)

                14 -> appVersion = nullableStringAdapter.fromJson(reader)

                15 -> location = nullableLocationRequestAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so unknown keys with any
                    // kind of value are passed over without breaking the loop.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The required-value checks below run only once the whole
        // object has been read, so they can tell a missing key from one that was read.
        reader.endObject()
        // The Elvis throws run in argument order. When several required keys are missing, only the
        // first is reported: idTransaction before idCompany, and so on down to mcc.
        return TransactionQrGenerateRequest(
                idTransaction = idTransaction ?: throw Util.missingProperty("idTransaction",
                        "operationId", reader), idCompany = idCompany ?: throw
                Util.missingProperty("idCompany", "companyId", reader), commercialName =
                commercialName ?: throw Util.missingProperty("commercialName",
                        "companyCommercialName", reader), businessName = businessName ?: throw
                Util.missingProperty("businessName", "companyBusinessName", reader), acquirerType =
                acquirerType ?: throw Util.missingProperty("acquirerType", "acquireType", reader),
                idMerchant = idMerchant ?: throw Util.missingProperty("idMerchant", "commerceCode",
                        reader), currency = currency ?: throw Util.missingProperty("currency",
                        "currency", reader), amount = amount ?: throw Util.missingProperty("amount",
                        "amount", reader), idDevice = idDevice ?: throw
                Util.missingProperty("idDevice", "deviceId", reader), idTerminal = idTerminal ?:
                        throw Util.missingProperty("idTerminal", "terminalId", reader),
                idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment",
                        "localId", reader), establishmentAddress = establishmentAddress ?: throw
                Util.missingProperty("establishmentAddress", "localAddress", reader), mcc =
                mcc ?: throw Util.missingProperty("mcc", "mcc", reader),
                subPaymentMethod = subPaymentMethod,
                appVersion = appVersion,
                location = location
        )
    }

    /**
     * Writes the request as one object whose keys follow the options order. Each required field
     * goes through the same child adapter that fromJson reads it with.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionQrGenerateRequest?) {
        // A null request is refused rather than written as JSON null. Callers that need a null
        // value must use the nullSafe wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operationId")
        stringAdapter.toJson(writer, value_.idTransaction)
        writer.name("companyId")
        stringAdapter.toJson(writer, value_.idCompany)
        writer.name("companyCommercialName")
        stringAdapter.toJson(writer, value_.commercialName)
        writer.name("companyBusinessName")
        stringAdapter.toJson(writer, value_.businessName)
        writer.name("acquireType")
        acquirerTypeEnumAdapter.toJson(writer, value_.acquirerType)
        writer.name("commerceCode")
        stringAdapter.toJson(writer, value_.idMerchant)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.idDevice)
        writer.name("terminalId")
        stringAdapter.toJson(writer, value_.idTerminal)
        writer.name("localId")
        stringAdapter.toJson(writer, value_.idEstablishment)
        writer.name("localAddress")
        stringAdapter.toJson(writer, value_.establishmentAddress)
        writer.name("mcc")
        stringAdapter.toJson(writer, value_.mcc)
        writer.name("subPaymentType")
        // Optional values are handed on even when null. Whether the key then appears in the output
        // depends on the writer's serializeNulls setting.
        nullableSubPaymentMethodEnumAdapter.toJson(writer, value_.subPaymentMethod)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("location")
        nullableLocationRequestAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
