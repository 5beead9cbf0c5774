/*
 * Converts a transaction JSON object to and from TransactionGetResponse with Moshi. The
 * constructor resolves one delegate adapter per value type from the given Moshi instance. fromJson
 * matches each incoming key against the options table and hands the value to the matching
 * delegate, keeping every field in a nullable local until the object ends. It then builds the
 * result and throws if a required field never arrived. toJson walks the same 27 keys in the same
 * order, so the JSON names and their Kotlin property names are kept in one place.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.LocationResponse
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionStatusEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Each delegate adapter is resolved once, when the adapter is built, and reused for every read and
 * write. A missing adapter for any field type therefore fails here rather than on the first parse.
 */
internal class TransactionGetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionGetResponse>() {

    /**
     * selectName returns a key's index in this list, and fromJson's when-branches are keyed by
     * those indexes. Inserting, removing or reordering a name silently routes values into the
     * wrong fields unless every branch index is shifted to match. Several JSON names differ from
     * the Kotlin properties they fill, for example "retrievalReferenceNumber" fills idRrn and
     * "terminalId" fills sn.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transactionId",
        "authorizationCode",
        "retrievalReferenceNumber",
        "status",
        "BIN",
        "PAN",
        "BRAND",
        "tip",
        "installment",
        "isQuickPayment",
        "transactionDate",
        "transactionType",
        "commercialName",
        "commerceCode",
        "localAddress",
        "captureType",
        "terminalId",
        "currency",
        "amount",
        "paymentCardType",
        "aid",
        "appLabel",
        "appVersion",
        "crypto",
        "emv",
        "subPaymentType",
        "location",
    )
    /**
     * stringAdapter and nullableStringAdapter are both built from String::class.java and differ
     * only in their Kotlin type. A JSON null can come back from either one, so required fields add
     * an explicit null check after the call.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "idTransaction"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "authorizationCode"
    )
    /**
     * Status, type, capture type and currency use non-null adapter types because fromJson rejects
     * a null for each of them. The textual form of each enum value is decided by the adapter that
     * Moshi supplies, not by this class.
     */
    private val paymentTransactionStatusEnumAdapter: JsonAdapter<PaymentTransactionStatusEnum> =
        moshi.adapter(
            PaymentTransactionStatusEnum::class.java,
            emptySet(),
            "paymentTransactionStatus"
        )
    /**
     * javaObjectType asks for the boxed Double, so a JSON null for tip can be carried through as
     * Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "tip"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "installments"
    )
    /**
     * Only used for isQuickPayment, which is required, so a JSON null here raises unexpectedNull
     * rather than defaulting to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isQuickPayment"
    )
    /**
     * How transactionDate is written in JSON depends entirely on the Date adapter supplied by the
     * Moshi instance.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "issueDate"
    )
    private val paymentTransactionTypeEnumAdapter: JsonAdapter<PaymentTransactionTypeEnum> =
        moshi.adapter(
            PaymentTransactionTypeEnum::class.java,
            emptySet(),
            "paymentTransactionType"
        )
    private val cardCaptureTypeEnumAdapter: JsonAdapter<CardCaptureTypeEnum> = moshi.adapter(
        CardCaptureTypeEnum::class.java,
        emptySet(),
        "cardCaptureType"
    )
    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(
        CurrencyEnum::class.java,
        emptySet(),
        "currency"
    )
    /**
     * amount uses this adapter and tip uses the nullable one, so a null amount is rejected while a
     * null tip passes through.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "amount"
    )
    private val nullablePaymentCardTypeEnumAdapter: JsonAdapter<PaymentCardTypeEnum?> =
        moshi.adapter(
            PaymentCardTypeEnum::class.java,
            emptySet(),
            "paymentCardType"
        )
    private val nullableSubPaymentMethodEnumAdapter: JsonAdapter<SubPaymentMethodEnum?> =
        moshi.adapter(
            SubPaymentMethodEnum::class.java,
            emptySet(),
            "subPaymentMethod"
        )
    /**
     * The nested location object is parsed and written wholesale by this delegate. This class
     * never looks inside it.
     */
    private val nullableLocationResponseAdapter: JsonAdapter<LocationResponse?> = moshi.adapter(
        LocationResponse::class.java,
        emptySet(),
        "location"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TransactionGetResponse)".let { StringBuilder(44).append(it).toString() }

    /**
     * Every field starts as null so that, after the loop, null means either absent or explicitly
     * null for an optional field. For a required field, null can only mean absent, because an
     * explicit null already threw inside the loop. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TransactionGetResponse {
        var idTransaction: String? = null
        var authorizationCode: String? = null
        var idRrn: String? = null
        var paymentTransactionStatus: PaymentTransactionStatusEnum? = null
        var bin: String? = null
        var pan: String? = null
        var brand: String? = null
        var tip: Double? = null
        var installments: Int? = null
        var isQuickPayment: Boolean? = null
        var issueDate: Date? = null
        var paymentTransactionType: PaymentTransactionTypeEnum? = null
        var commercialName: String? = null
        var idMerchant: String? = null
        var establishmentAddress: String? = null
        var cardCaptureType: CardCaptureTypeEnum? = null
        var sn: String? = null
        var currency: CurrencyEnum? = null
        var amount: Double? = null
        var paymentCardType: PaymentCardTypeEnum? = null
        var aid: String? = null
        var appLabel: String? = null
        var appVersion: String? = null
        var crypto: String? = null
        var emv: String? = null
        var subPaymentMethod: SubPaymentMethodEnum? = null
        var location: LocationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys can arrive in any order, and each iteration consumes exactly one name and its
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A key not in options returns -1. Both its name and its whole value,
                    // including any nested object or array, must be skipped, or the reader would
                    // be left mid-value for the next iteration.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails at once with unexpectedNull, naming the Kotlin
                    // property first and the JSON key second. An absent key is only detected after
                    // endObject, where it raises missingProperty instead.
                    idTransaction = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idTransaction",
                        "transactionId",
                        reader
                    )
                }
                // Optional fields accept either a value or a JSON null, and an absent key simply
                // leaves the local null.
                1 -> authorizationCode = this.nullableStringAdapter.fromJson(reader)
                2 -> idRrn = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    paymentTransactionStatus = this.paymentTransactionStatusEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentTransactionStatus",
                        "status",
                        reader
                    )
                }
                4 -> bin = this.nullableStringAdapter.fromJson(reader)
                5 -> pan = this.nullableStringAdapter.fromJson(reader)
                6 -> brand = this.nullableStringAdapter.fromJson(reader)
                7 -> tip = this.nullableDoubleAdapter.fromJson(reader)
                // The JSON key is the singular "installment" even though the property is
                // installments.
                8 -> installments = this.nullableIntAdapter.fromJson(reader)
                9 -> {
                    isQuickPayment = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isQuickPayment",
                        "isQuickPayment",
                        reader
                    )
                }
                10 -> {
                    // The JSON key transactionDate fills issueDate.
                    issueDate = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "issueDate",
                        "transactionDate",
                        reader
                    )
                }
                11 -> {
                    paymentTransactionType = this.paymentTransactionTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentTransactionType",
                        "transactionType",
                        reader
                    )
                }
                12 -> commercialName = this.nullableStringAdapter.fromJson(reader)
                // commerceCode fills idMerchant, and localAddress on the next line fills
                // establishmentAddress.
                13 -> idMerchant = this.nullableStringAdapter.fromJson(reader)
                14 -> establishmentAddress = this.nullableStringAdapter.fromJson(reader)
                15 -> {
                    cardCaptureType = this.cardCaptureTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardCaptureType",
                        "captureType",
                        reader
                    )
                }
                // terminalId fills sn.
                16 -> sn = this.nullableStringAdapter.fromJson(reader)
                17 -> {
                    currency = this.currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency",
                        "currency",
                        reader
                    )
                }
                18 -> {
                    amount = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "amount",
                        reader
                    )
                }
                19 -> paymentCardType = this.nullablePaymentCardTypeEnumAdapter.fromJson(reader)
                20 -> aid = this.nullableStringAdapter.fromJson(reader)
                21 -> appLabel = this.nullableStringAdapter.fromJson(reader)
                22 -> appVersion = this.nullableStringAdapter.fromJson(reader)
                23 -> crypto = this.nullableStringAdapter.fromJson(reader)
                24 -> emv = this.nullableStringAdapter.fromJson(reader)
                // The JSON key subPaymentType fills subPaymentMethod.
                25 -> subPaymentMethod = this.nullableSubPaymentMethodEnumAdapter.fromJson(reader)
                26 -> location = this.nullableLocationResponseAdapter.fromJson(reader)
            }
        }
        // endObject must run before the required-field checks so that the reader's position in any
        // error message points at the end of this object.
        reader.endObject()
        // Required arguments are checked in constructor-argument order, and the first one that is
        // still null throws. For example, an object containing only transactionId and status fails
        // on isQuickPayment, even if transactionDate is also missing.
        return TransactionGetResponse(
            idTransaction = idTransaction ?: throw Util.missingProperty(
                "idTransaction",
                "transactionId",
                reader
            ),
            authorizationCode = authorizationCode,
            idRrn = idRrn,
            paymentTransactionStatus = paymentTransactionStatus ?: throw Util.missingProperty(
                "paymentTransactionStatus",
                "status",
                reader
            ),
            bin = bin,
            pan = pan,
            brand = brand,
            tip = tip,
            installments = installments,
            isQuickPayment = isQuickPayment ?: throw Util.missingProperty(
                "isQuickPayment",
                "isQuickPayment",
                reader
            ),
            issueDate = issueDate ?: throw Util.missingProperty(
                "issueDate",
                "transactionDate",
                reader
            ),
            paymentTransactionType = paymentTransactionType ?: throw Util.missingProperty(
                "paymentTransactionType",
                "transactionType",
                reader
            ),
            commercialName = commercialName,
            idMerchant = idMerchant,
            establishmentAddress = establishmentAddress,
            cardCaptureType = cardCaptureType ?: throw Util.missingProperty(
                "cardCaptureType",
                "captureType",
                reader
            ),
            sn = sn,
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            paymentCardType = paymentCardType,
            aid = aid,
            appLabel = appLabel,
            appVersion = appVersion,
            crypto = crypto,
            emv = emv,
            subPaymentMethod = subPaymentMethod,
            location = location,
        )
    }

    /**
     * The parameter type is nullable only to match JsonAdapter's signature. A null value is
     * rejected, so callers that need to write null must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionGetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every one of the 27 keys is emitted, in the options order. Whether a nullable field
        // holding null appears as a key with a null value or is dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("transactionId")
        this.stringAdapter.toJson(writer, value_.idTransaction)
        writer.name("authorizationCode")
        this.nullableStringAdapter.toJson(writer, value_.authorizationCode)
        writer.name("retrievalReferenceNumber")
        this.nullableStringAdapter.toJson(writer, value_.idRrn)
        writer.name("status")
        this.paymentTransactionStatusEnumAdapter.toJson(writer, value_.paymentTransactionStatus)
        writer.name("BIN")
        this.nullableStringAdapter.toJson(writer, value_.bin)
        writer.name("PAN")
        this.nullableStringAdapter.toJson(writer, value_.pan)
        writer.name("BRAND")
        this.nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("tip")
        this.nullableDoubleAdapter.toJson(writer, value_.tip)
        // The plural installments property is written back under the singular "installment" key,
        // mirroring fromJson.
        writer.name("installment")
        this.nullableIntAdapter.toJson(writer, value_.installments)
        writer.name("isQuickPayment")
        this.booleanAdapter.toJson(writer, value_.isQuickPayment)
        writer.name("transactionDate")
        this.dateAdapter.toJson(writer, value_.issueDate)
        writer.name("transactionType")
        this.paymentTransactionTypeEnumAdapter.toJson(writer, value_.paymentTransactionType)
        writer.name("commercialName")
        this.nullableStringAdapter.toJson(writer, value_.commercialName)
        writer.name("commerceCode")
        this.nullableStringAdapter.toJson(writer, value_.idMerchant)
        writer.name("localAddress")
        this.nullableStringAdapter.toJson(writer, value_.establishmentAddress)
        writer.name("captureType")
        this.cardCaptureTypeEnumAdapter.toJson(writer, value_.cardCaptureType)
        writer.name("terminalId")
        this.nullableStringAdapter.toJson(writer, value_.sn)
        writer.name("currency")
        this.currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("amount")
        this.doubleAdapter.toJson(writer, value_.amount)
        writer.name("paymentCardType")
        this.nullablePaymentCardTypeEnumAdapter.toJson(writer, value_.paymentCardType)
        writer.name("aid")
        this.nullableStringAdapter.toJson(writer, value_.aid)
        writer.name("appLabel")
        this.nullableStringAdapter.toJson(writer, value_.appLabel)
        writer.name("appVersion")
        this.nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("crypto")
        this.nullableStringAdapter.toJson(writer, value_.crypto)
        writer.name("emv")
        this.nullableStringAdapter.toJson(writer, value_.emv)
        // subPaymentMethod is written under "subPaymentType" so that output can be read back by
        // fromJson above.
        writer.name("subPaymentType")
        this.nullableSubPaymentMethodEnumAdapter.toJson(writer, value_.subPaymentMethod)
        writer.name("location")
        this.nullableLocationResponseAdapter.toJson(writer, value_.location)
        // endObject closes the object opened by beginObject and must pair with it, or the writer
        // is left inside an unfinished object.
        writer.endObject()
    }
}
