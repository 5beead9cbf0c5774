/*
 * Converts TransactionCardAuthorizeRequest to and from a JSON object with Moshi, mapping each
 * Kotlin property onto a JSON key that often differs from it (idMerchant travels as
 * "commerceCode", creditDays as "gracePeriod"). Reading matches keys against a fixed key table by
 * index and collects values in locals. It then checks the required ones and builds the object,
 * either by a direct constructor call or, when externalTransactionId was absent, by a reflective
 * call to the Kotlin defaults constructor, which is cached in a volatile field. Writing emits
 * every key in the same order as the table. The delegate adapters for each value type are obtained
 * once from the Moshi instance at construction and reused for all properties of that type.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, instances hold no state between calls, so one adapter serves
 * repeated reads and writes.
 */
class TransactionCardAuthorizeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionCardAuthorizeRequest>() {
    /**
     * The index of each name here is the number selectName returns. The when branches in fromJson
     * and the constructor's parameter positions follow the same order, so inserting or reordering
     * a name shifts every later index and the bit used in the mask check. For example,
     * "externalTransactionId" is index 27, which matches bit 27 being cleared below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operationId",
            "companyId", "companyCommercialName", "companyBusinessName", "acquireType", "commerceCode",
            "terminalId", "captureType", "installment", "currency", "amount", "track2Enc",
            "pinBlockEnc", "ksnDukptPIN", "ksnDukptTrack2", "emvEnc", "PANMask", "deviceId",
            "deviceModel", "localId", "localAddress", "gracePeriod", "tip", "mcc", "brand",
            "paymentType", "subPaymentType", "externalTransactionId", "isQuickPayment", "aid",
            "appLabel", "appVersion", "bank", "paymentCardType", "panEnc", "expirationDateEnc",
            "location")

    /**
     * One String adapter serves every non-null string property. The third argument only names a
     * property for diagnostics, so "idTransaction" here does not restrict where the adapter is
     * used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "idTransaction")

    /**
     * Shared by every optional string, such as commercialName, pinBlockEnc and panEnc; it lets a
     * JSON null through as Kotlin null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "commercialName")

    /**
     * Obtained for the primitive int type and used for idAcquirerType, installments and
     * creditDays.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "idAcquirerType")

    /**
     * Serves both amount and tip.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "amount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isQuickPayment")

    /**
     * location is the only nested object; its own fields are read and written by whatever adapter
     * Moshi supplies for LocationRequest.
     */
    private val nullableLocationRequestAdapter: JsonAdapter<LocationRequest?> =
            moshi.adapter(LocationRequest::class.java, emptySet(), "location")

    @Volatile
    private var constructorRef: Constructor<TransactionCardAuthorizeRequest>? = null

    /**
     * Capacity 53 is the exact length of the result: 21 characters of prefix, 31 of the class name
     * and 1 closing parenthesis, so the builder never grows.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("TransactionCardAuthorizeRequest").append(')')
    }

    /**
     * Reads one JSON object and returns a fully built request, or throws a JsonDataException when
     * a required key is missing or carries null. Keys may arrive in any order, and a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): TransactionCardAuthorizeRequest {
        // Every slot starts null so that "never seen" can be told apart after the loop; the
        // primitive fields are boxed for the same reason.
        var idTransaction: String? = null
        var idCompany: String? = null
        var commercialName: String? = null
        var businessName: String? = null
        var idAcquirerType: Int? = null
        var idMerchant: String? = null
        var idTerminal: String? = null
        var captureType: String? = null
        var installments: Int? = null
        var idCurrency: String? = null
        var amount: Double? = null
        var track2Enc: String? = null
        var pinBlockEnc: String? = null
        var ksnDukptPIN: String? = null
        var ksnDukptTrack2: String? = null
        var emvEnc: String? = null
        var panMask: String? = null
        var idDevice: String? = null
        var deviceModel: String? = null
        var idEstablishment: String? = null
        var establishmentAddress: String? = null
        var creditDays: Int? = null
        var tip: Double? = null
        var mcc: String? = null
        var brand: String? = null
        var idPaymentMethod: String? = null
        var idSubPaymentMethod: String? = null
        var idExternalTransaction: String? = null
        var isQuickPayment: Boolean? = null
        var aid: String? = null
        var appLabel: String? = null
        var appVersion: String? = null
        var bank: String? = null
        var idPaymentCardType: String? = null
        var panEnc: String? = null
        var expirationDateEnc: String? = null
        var location: LocationRequest? = null
        // A bit mask for the first 32 constructor parameters, following Kotlin's defaults
        // convention, in which a set bit asks the constructor to use that parameter's declared
        // default. Starting at -1 sets all bits, and only bit 27 (idExternalTransaction) is ever
        // cleared, when that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against options and returns its index, or -1 for a
            // key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, including whole nested objects or arrays, are
                    // consumed and dropped so that extra keys do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field throws as soon as a JSON null is read, naming both the Kotlin
                // property and the JSON key; a missing key is only detected after the loop.
                0 -> idTransaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTransaction", "operationId", reader)
                1 -> idCompany = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idCompany", "companyId", reader)
                // Optional field: an explicit null and an absent key both leave it null.
                2 -> commercialName = nullableStringAdapter.fromJson(reader)
                3 -> businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessName", "companyBusinessName", reader)
                4 -> idAcquirerType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idAcquirerType", "acquireType", reader)
                5 -> idMerchant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idMerchant", "commerceCode", reader)
                6 -> idTerminal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTerminal", "terminalId", reader)
                7 -> captureType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captureType", "captureType", reader)
                8 -> installments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installments", "installment", reader)
                9 -> idCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idCurrency", "currency", reader)
                10 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                11 -> track2Enc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("track2Enc", "track2Enc", reader)
                12 -> pinBlockEnc = nullableStringAdapter.fromJson(reader)
                13 -> ksnDukptPIN = nullableStringAdapter.fromJson(reader)
                14 -> ksnDukptTrack2 = nullableStringAdapter.fromJson(reader)
                15 -> emvEnc = nullableStringAdapter.fromJson(reader)
                16 -> panMask = nullableStringAdapter.fromJson(reader)
                17 -> idDevice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDevice", "deviceId", reader)
                18 -> deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel", "deviceModel", reader)
                19 -> idEstablishment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idEstablishment", "localId", reader)
                20 -> establishmentAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("establishmentAddress", "localAddress", reader)
                21 -> creditDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditDays", "gracePeriod", reader)
                22 -> tip = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tip", "tip", reader)
                23 -> mcc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mcc", "mcc", reader)
                24 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
                25 -> idPaymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPaymentMethod", "paymentType", reader)
                26 -> idSubPaymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idSubPaymentMethod", "subPaymentType", reader)
                27 -> {
                    idExternalTransaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idExternalTransaction", "externalTransactionId", reader)
                    // 0xf7ffffff has every bit set except 0x08000000, so this clears bit 27 and
                    // tells the constructor that idExternalTransaction was supplied. Example: -1
                    // and 0xf7ffffff gives 0xf7ffffff.
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> isQuickPayment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isQuickPayment", "isQuickPayment", reader)
                29 -> aid = nullableStringAdapter.fromJson(reader)
                30 -> appLabel = nullableStringAdapter.fromJson(reader)
                31 -> appVersion = nullableStringAdapter.fromJson(reader)
                32 -> bank = nullableStringAdapter.fromJson(reader)
                33 -> idPaymentCardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPaymentCardType", "paymentCardType", reader)
                34 -> panEnc = nullableStringAdapter.fromJson(reader)
                35 -> expirationDateEnc = nullableStringAdapter.fromJson(reader)
                36 -> location = nullableLocationRequestAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace and fails if the object is not at its end, before
        // any construction begins.
        reader.endObject()
        // Equality holds only when externalTransactionId was present, since no other branch
        // touches mask0; every value is then available and the plain constructor is called. The !!
        // below relies on this: the branch that clears the bit also throws on null, so
        // idExternalTransaction is set on this path.
        return if (mask0 == 0xf7ffffff.toInt()) {
            TransactionCardAuthorizeRequest(
                    idTransaction = idTransaction ?: throw Util.missingProperty("idTransaction", "operationId", reader),
                    idCompany = idCompany ?: throw Util.missingProperty("idCompany", "companyId", reader),
                    commercialName = commercialName,
                    businessName = businessName ?: throw Util.missingProperty("businessName", "companyBusinessName", reader),
                    idAcquirerType = idAcquirerType ?: throw Util.missingProperty("idAcquirerType", "acquireType", reader),
                    idMerchant = idMerchant ?: throw Util.missingProperty("idMerchant", "commerceCode", reader),
                    idTerminal = idTerminal ?: throw Util.missingProperty("idTerminal", "terminalId", reader),
                    captureType = captureType ?: throw Util.missingProperty("captureType", "captureType", reader),
                    installments = installments ?: throw Util.missingProperty("installments", "installment", reader),
                    idCurrency = idCurrency ?: throw Util.missingProperty("idCurrency", "currency", reader),
                    amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                    track2Enc = track2Enc ?: throw Util.missingProperty("track2Enc", "track2Enc", reader),
                    pinBlockEnc = pinBlockEnc,
                    ksnDukptPIN = ksnDukptPIN,
                    ksnDukptTrack2 = ksnDukptTrack2,
                    emvEnc = emvEnc,
                    panMask = panMask,
                    idDevice = idDevice ?: throw Util.missingProperty("idDevice", "deviceId", reader),
                    deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "deviceModel", reader),
                    idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment", "localId", reader),
                    establishmentAddress = establishmentAddress ?: throw Util.missingProperty("establishmentAddress", "localAddress", reader),
                    creditDays = creditDays ?: throw Util.missingProperty("creditDays", "gracePeriod", reader),
                    tip = tip ?: throw Util.missingProperty("tip", "tip", reader),
                    mcc = mcc ?: throw Util.missingProperty("mcc", "mcc", reader),
                    brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                    idPaymentMethod = idPaymentMethod ?: throw Util.missingProperty("idPaymentMethod", "paymentType", reader),
                    idSubPaymentMethod = idSubPaymentMethod ?: throw Util.missingProperty("idSubPaymentMethod", "subPaymentType", reader),
                    idExternalTransaction = idExternalTransaction!!,
                    isQuickPayment = isQuickPayment ?: throw Util.missingProperty("isQuickPayment", "isQuickPayment", reader),
                    aid = aid,
                    appLabel = appLabel,
                    appVersion = appVersion,
                    bank = bank,
                    idPaymentCardType = idPaymentCardType ?: throw Util.missingProperty("idPaymentCardType", "paymentCardType", reader),
                    panEnc = panEnc,
                    expirationDateEnc = expirationDateEnc,
                    location = location,
                    )
        } else {
            // Reached when externalTransactionId was absent. mask0 is still -1 (0xffffffff), so
            // bit 27 is set, and idExternalTransaction must come from its declared default, which
            // only the defaults constructor supplies.
            @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the 37 properties in order, followed by two Int masks
                // (positions 0–31 and 32–36) and the DefaultConstructorMarker. Any change to the
                // class's properties must be mirrored here, or getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor =
                        TransactionCardAuthorizeRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Double::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, LocationRequest::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Required values are still checked here, so a missing required key throws before the
            // constructor runs. idExternalTransaction is passed as null, and because bit 27 is set
            // the constructor replaces it with the default. The trailing -1 sets every bit of the
            // second mask, and null fills the marker slot.
            localConstructor.newInstance(
                    idTransaction ?: throw Util.missingProperty("idTransaction", "operationId", reader),
                    idCompany ?: throw Util.missingProperty("idCompany", "companyId", reader),
                    commercialName,
                    businessName ?: throw Util.missingProperty("businessName", "companyBusinessName", reader),
                    idAcquirerType ?: throw Util.missingProperty("idAcquirerType", "acquireType", reader),
                    idMerchant ?: throw Util.missingProperty("idMerchant", "commerceCode", reader),
                    idTerminal ?: throw Util.missingProperty("idTerminal", "terminalId", reader),
                    captureType ?: throw Util.missingProperty("captureType", "captureType", reader),
                    installments ?: throw Util.missingProperty("installments", "installment", reader),
                    idCurrency ?: throw Util.missingProperty("idCurrency", "currency", reader),
                    amount ?: throw Util.missingProperty("amount", "amount", reader),
                    track2Enc ?: throw Util.missingProperty("track2Enc", "track2Enc", reader),
                    pinBlockEnc,
                    ksnDukptPIN,
                    ksnDukptTrack2,
                    emvEnc,
                    panMask,
                    idDevice ?: throw Util.missingProperty("idDevice", "deviceId", reader),
                    deviceModel ?: throw Util.missingProperty("deviceModel", "deviceModel", reader),
                    idEstablishment ?: throw Util.missingProperty("idEstablishment", "localId", reader),
                    establishmentAddress ?: throw Util.missingProperty("establishmentAddress", "localAddress", reader),
                    creditDays ?: throw Util.missingProperty("creditDays", "gracePeriod", reader),
                    tip ?: throw Util.missingProperty("tip", "tip", reader),
                    mcc ?: throw Util.missingProperty("mcc", "mcc", reader),
                    brand ?: throw Util.missingProperty("brand", "brand", reader),
                    idPaymentMethod ?: throw Util.missingProperty("idPaymentMethod", "paymentType", reader),
                    idSubPaymentMethod ?: throw Util.missingProperty("idSubPaymentMethod", "subPaymentType", reader),
                    idExternalTransaction,
                    isQuickPayment ?: throw Util.missingProperty("isQuickPayment", "isQuickPayment", reader),
                    aid,
                    appLabel,
                    appVersion,
                    bank,
                    idPaymentCardType ?: throw Util.missingProperty("idPaymentCardType", "paymentCardType", reader),
                    panEnc,
                    expirationDateEnc,
                    location,
                    mask0,
                    -1,
                    null)
        }
    }

    /**
     * Writes every property, required or optional, under the same keys fromJson reads, so output
     * written here can be read back by this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionCardAuthorizeRequest?) {
        // A null input is rejected outright; callers that need a JSON null wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Key order follows the options table, although fromJson accepts keys in any order.
        writer.name("operationId")
        stringAdapter.toJson(writer, value_.idTransaction)
        writer.name("companyId")
        stringAdapter.toJson(writer, value_.idCompany)
        writer.name("companyCommercialName")
        // Optional values go through the nullable adapter, which writes a JSON null instead of
        // failing.
        nullableStringAdapter.toJson(writer, value_.commercialName)
        writer.name("companyBusinessName")
        stringAdapter.toJson(writer, value_.businessName)
        writer.name("acquireType")
        // Int, Double and Boolean properties are written as JSON numbers and booleans through the
        // primitive adapters.
        intAdapter.toJson(writer, value_.idAcquirerType)
        writer.name("commerceCode")
        stringAdapter.toJson(writer, value_.idMerchant)
        writer.name("terminalId")
        stringAdapter.toJson(writer, value_.idTerminal)
        writer.name("captureType")
        stringAdapter.toJson(writer, value_.captureType)
        writer.name("installment")
        intAdapter.toJson(writer, value_.installments)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.idCurrency)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("track2Enc")
        stringAdapter.toJson(writer, value_.track2Enc)
        writer.name("pinBlockEnc")
        nullableStringAdapter.toJson(writer, value_.pinBlockEnc)
        writer.name("ksnDukptPIN")
        nullableStringAdapter.toJson(writer, value_.ksnDukptPIN)
        writer.name("ksnDukptTrack2")
        nullableStringAdapter.toJson(writer, value_.ksnDukptTrack2)
        writer.name("emvEnc")
        nullableStringAdapter.toJson(writer, value_.emvEnc)
        writer.name("PANMask")
        nullableStringAdapter.toJson(writer, value_.panMask)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.idDevice)
        writer.name("deviceModel")
        stringAdapter.toJson(writer, value_.deviceModel)
        writer.name("localId")
        stringAdapter.toJson(writer, value_.idEstablishment)
        writer.name("localAddress")
        stringAdapter.toJson(writer, value_.establishmentAddress)
        writer.name("gracePeriod")
        intAdapter.toJson(writer, value_.creditDays)
        writer.name("tip")
        doubleAdapter.toJson(writer, value_.tip)
        writer.name("mcc")
        stringAdapter.toJson(writer, value_.mcc)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("paymentType")
        stringAdapter.toJson(writer, value_.idPaymentMethod)
        writer.name("subPaymentType")
        stringAdapter.toJson(writer, value_.idSubPaymentMethod)
        writer.name("externalTransactionId")
        stringAdapter.toJson(writer, value_.idExternalTransaction)
        writer.name("isQuickPayment")
        booleanAdapter.toJson(writer, value_.isQuickPayment)
        writer.name("aid")
        nullableStringAdapter.toJson(writer, value_.aid)
        writer.name("appLabel")
        nullableStringAdapter.toJson(writer, value_.appLabel)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value_.appVersion)
        writer.name("bank")
        nullableStringAdapter.toJson(writer, value_.bank)
        writer.name("paymentCardType")
        stringAdapter.toJson(writer, value_.idPaymentCardType)
        writer.name("panEnc")
        nullableStringAdapter.toJson(writer, value_.panEnc)
        writer.name("expirationDateEnc")
        nullableStringAdapter.toJson(writer, value_.expirationDateEnc)
        writer.name("location")
        // Writing location is delegated entirely to the LocationRequest adapter, nested as an
        // object or as null.
        nullableLocationRequestAdapter.toJson(writer, value_.location)
        // This completes the object; flushing and closing the writer are left to the caller.
        writer.endObject()
    }
}
