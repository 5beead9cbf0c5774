/*
 * Converts CashRegisterBalanceUpdateRequest to and from JSON objects with Moshi, mapping thirty
 * JSON keys onto constructor parameters. Some keys use different names: deviceId becomes idDevice,
 * localId becomes idEstablishment, totalSaleOther becomes totalSaleCreditNote and totalSaleQr
 * becomes totalSaleQR. Reading streams the keys through an options table and keeps each value in a
 * local variable. An int mask records which parameters that have defaults were actually seen, and
 * it picks between the primary constructor and a reflected defaults constructor that is cached in
 * a volatile field. Writing emits every key in one fixed order.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes the request with a few shared child adapters built once from the given Moshi
 * instance. Instances hold no per-call state apart from the cached constructor, so one adapter can
 * serve many reads and writes.
 */
class CashRegisterBalanceUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashRegisterBalanceUpdateRequest>() {

    @Volatile
    private var constructorRef: Constructor<CashRegisterBalanceUpdateRequest>? = null

    /**
     * A key's position in this list is the index that selectName returns, and fromJson's when
     * branches depend on it. For example, "currency" sits at index 7. Inserting or reordering a
     * name here without renumbering the branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "openDate", 
        "closeDate", "deviceId", "deviceName", "localId", "localName", "currency",
        "totalSale", "totalSaleCash", "totalSaleCard", "totalSaleQr",
        "totalSaleThirdParty", "totalSaleBankTransaction", "totalSaleOther", "totalSaleCredit", "totalSaleVoidCash",
        "totalSaleVoidCard", "totalSaleVoidQr", "totalSaleVoidThirdParty",
        "totalSaleVoidBankTransaction", "totalSaleVoidOther", "totalSaleVoidCredit",
        "cashRegisterOpen", "cashRegisterClose", "cashRegisterIncome",
        "cashRegisterOutflow", "cashRegisterVoid", "cashRegisterIncomeSale",
        "isCompleted"
    )

    /**
     * One String adapter is shared by id, deviceId, deviceName, localId and localName. The
     * trailing "id" is only the field name Moshi passes along when it looks the adapter up.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Boxed Long type, so openDate and closeDate can be read and written as JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "openDate")

    /**
     * Enum values come from whatever adapter Moshi supplies for CurrencyEnum.
     */
    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
        emptySet(), "currency")

    /**
     * A primitive double adapter shared by all twenty-one money fields, from totalSale through
     * cashRegisterIncomeSale.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "totalSale")

    /**
     * Used only for isCompleted.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isCompleted")

    /**
     * Builds a request from one JSON object. Keys may come in any order and unknown keys are
     * skipped. For a repeated key, the last value wins, and clearing its mask bit a second time
     * changes nothing. A required key that is absent throws missingProperty only after the whole
     * object has been consumed.
     */
    override fun fromJson(reader: JsonReader): CashRegisterBalanceUpdateRequest {
        // Required values start as null, so a null left at construction time means the key never
        // appeared.
        var id: String? = null
        var openDate: Long? = null
        var closeDate: Long? = null
        var idDevice: String? = null
        var deviceName: String? = null
        var idEstablishment: String? = null
        var establishmentName: String? = null
        var currency: CurrencyEnum? = null
        var totalSale: Double? = null
        // Defaulted values start at 0.0 only as placeholders. When a key is absent its mask bit
        // stays set, and the defaults constructor uses the class's own default instead of this
        // 0.0.
        var totalSaleCash: Double = 0.0
        var totalSaleCard: Double = 0.0
        var totalSaleQR: Double = 0.0
        var totalSaleThirdParty: Double = 0.0
        var totalSaleBankTransaction: Double = 0.0
        var totalSaleCreditNote: Double = 0.0
        // Unlike its totalSaleCash-style neighbours, totalSaleCredit has no mask bit and must be
        // present; totalSaleVoidCredit is handled the same way.
        var totalSaleCredit: Double? = null
        var totalSaleVoidCash: Double = 0.0
        var totalSaleVoidCard: Double = 0.0
        var totalSaleVoidQR: Double = 0.0
        var totalSaleVoidThirdParty: Double = 0.0
        var totalSaleVoidBankTransaction: Double = 0.0
        var totalSaleVoidCreditNote: Double = 0.0
        var totalSaleVoidCredit: Double? = null
        var cashRegisterOpen: Double = 0.0
        var cashRegisterClose: Double = 0.0
        var cashRegisterIncome: Double = 0.0
        var cashRegisterOutflow: Double = 0.0
        var cashRegisterVoid: Double = 0.0
        var cashRegisterIncomeSale: Double = 0.0
        var isCompleted: Boolean? = null
        // Each property with a default value clears its bit once it has been read
        var mask = -1

        // The mask starts as -1, with all 32 bits set, and bit i stands for constructor parameter
        // i in declaration order. For example, openDate is parameter 1, so it clears 0x2, and
        // totalSaleCash is parameter 9, so it clears 0x200.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for a key not in options, which discards both the name and its whole
            // value, nested or not.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                // A present but null id is rejected at once with unexpectedNull, naming both the
                // property and its JSON key.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                // A null here is accepted and still clears bit 1. An explicit JSON null is
                // therefore kept as null and does not fall back to the class default.
                1 -> {
                    openDate = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    closeDate = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    // The JSON key deviceId fills the property idDevice, so error messages name
                    // both.
                    idDevice = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idDevice", "deviceId", reader)
                }

                4 -> {
                    deviceName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceName", "deviceName", reader)
                }

                5 -> {
                    idEstablishment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idEstablishment", "localId", reader)
                }

                6 -> {
                    establishmentName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("establishmentName", "localName", reader)
                }

                7 -> {
                    currency = currencyEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                }

                8 -> {
                    // totalSale is required, so it clears no bit and is checked again at
                    // construction.
                    totalSale = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalSale", "totalSale", reader)
                }

                // From here to index 14 each branch clears the bit equal to its own index. For
                // example, index 13 (totalSaleBankTransaction) clears 0x2000, which is 1 shl 13.
                9 -> {
                    totalSaleCash = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalSaleCash", "totalSaleCash", reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    totalSaleCard = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalSaleCard", "totalSaleCard", reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    totalSaleQR = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalSaleQR", "totalSaleQr", reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    totalSaleThirdParty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSaleThirdParty", "totalSaleThirdParty", reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    totalSaleBankTransaction = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSaleBankTransaction", "totalSaleBankTransaction", reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    // The JSON key totalSaleOther fills totalSaleCreditNote; the void variant at
                    // index 21 maps the same way.
                    totalSaleCreditNote = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSaleCreditNote", "totalSaleOther", reader)
                    mask = mask and 0x4000.inv()
                }

                15 -> {
                    totalSaleCredit = doubleAdapter.fromJson(reader) 
                        ?: throw Util.unexpectedNull("totalSaleCredit", "totalSaleCredit", reader)
                }

                // Index 15 (totalSaleCredit) clears nothing, so bit 15 stays set and the void
                // group resumes at 0x10000, which is bit 16.
                16 -> {
                    totalSaleVoidCash = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalSaleVoidCash", "totalSaleVoidCash", reader)
                    mask = mask and 0x10000.inv()
                }

                17 -> {
                    totalSaleVoidCard = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalSaleVoidCard", "totalSaleVoidCard", reader)
                    mask = mask and 0x20000.inv()
                }

                18 -> {
                    totalSaleVoidQR = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalSaleVoidQR", "totalSaleVoidQr", reader)
                    mask = mask and 0x40000.inv()
                }

                19 -> {
                    totalSaleVoidThirdParty = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalSaleVoidThirdParty", "totalSaleVoidThirdParty", reader)
                    mask = mask and 0x80000.inv()
                }

                20 -> {
                    totalSaleVoidBankTransaction = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalSaleVoidBankTransaction", "totalSaleVoidBankTransaction", reader)
                    mask = mask and 0x100000.inv()
                }

                21 -> {
                    totalSaleVoidCreditNote = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalSaleVoidCreditNote", "totalSaleVoidOther", reader)
                    mask = mask and 0x200000.inv()
                }

                // Required, like index 15, so bit 22 is left set.
                22 -> {
                    totalSaleVoidCredit = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalSaleVoidCredit", "totalSaleVoidCredit", reader)
                }

                // Indices 23 to 28 clear bits 0x800000 through 0x10000000, one per cash register
                // amount.
                23 -> {
                    cashRegisterOpen = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cashRegisterOpen", "cashRegisterOpen", reader)
                    mask = mask and 0x800000.inv()
                }

                24 -> {
                    cashRegisterClose = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cashRegisterClose", "cashRegisterClose", reader)
                    mask = mask and 0x1000000.inv()
                }

                25 -> {
                    cashRegisterIncome = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cashRegisterIncome", "cashRegisterIncome", reader)
                    mask = mask and 0x2000000.inv()
                }

                26 -> {
                    cashRegisterOutflow = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cashRegisterOutflow", "cashRegisterOutflow", reader)
                    mask = mask and 0x4000000.inv()
                }

                27 -> {
                    cashRegisterVoid = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cashRegisterVoid", "cashRegisterVoid", reader)
                    mask = mask and 0x8000000.inv()
                }

                28 -> {
                    cashRegisterIncomeSale = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cashRegisterIncomeSale", "cashRegisterIncomeSale", reader)
                    mask = mask and 0x10000000.inv()
                }

                29 -> {
                    // isCompleted is required: an absent key leaves it null and construction below
                    // throws.
                    isCompleted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCompleted", "isCompleted", reader)
                }
            }
        }
        // Fails if the object holds more content, so every value has been read before any
        // missing-property check runs.
        reader.endObject()

        // All properties with defaults were present: call the primary constructor directly
        return if (mask == 0xE04081F9.toInt()) {
            // 0xE04081F9 has exactly bits 1, 2, 9–14, 16–21 and 23–28 clear, which are the twenty
            // defaulted parameters. If the JSON lacks only totalSaleCash, bit 9 stays set and mask
            // becomes 0xE04083F9, so the defaults path is taken. Required parameters keep their
            // bits set on both paths and are checked through the null tests.
            CashRegisterBalanceUpdateRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                openDate = openDate,
                closeDate = closeDate,
                idDevice = idDevice
                    ?: throw Util.missingProperty("idDevice", "deviceId", reader),
                deviceName = deviceName
                    ?: throw Util.missingProperty("deviceName", "deviceName", reader),
                idEstablishment = idEstablishment
                    ?: throw Util.missingProperty("idEstablishment", 
                        "localId", reader),
                establishmentName = establishmentName
                    ?: throw Util.missingProperty("establishmentName", 
                        "localName", reader),
                currency = currency
                    ?: throw Util.missingProperty("currency", "currency", reader),
                totalSale = totalSale
                    ?: throw Util.missingProperty("totalSale", "totalSale", reader),
                totalSaleCash = totalSaleCash,
                totalSaleCard = totalSaleCard,
                totalSaleQR = totalSaleQR,
                totalSaleThirdParty = totalSaleThirdParty,
                totalSaleBankTransaction = totalSaleBankTransaction,
                totalSaleCreditNote = totalSaleCreditNote,
                totalSaleCredit = totalSaleCredit
                    ?: throw Util.missingProperty("totalSaleCredit", 
                        "totalSaleCredit", reader),
                totalSaleVoidCash = totalSaleVoidCash,
                totalSaleVoidCard = totalSaleVoidCard,
                totalSaleVoidQR = totalSaleVoidQR,
                totalSaleVoidThirdParty = totalSaleVoidThirdParty,
                totalSaleVoidBankTransaction = totalSaleVoidBankTransaction,
                totalSaleVoidCreditNote = totalSaleVoidCreditNote,
                totalSaleVoidCredit = totalSaleVoidCredit
                    ?: throw Util.missingProperty("totalSaleVoidCredit",
                        "totalSaleVoidCredit", reader),
                cashRegisterOpen = cashRegisterOpen,
                cashRegisterClose = cashRegisterClose,
                cashRegisterIncome = cashRegisterIncome,
                cashRegisterOutflow = cashRegisterOutflow,
                cashRegisterVoid = cashRegisterVoid,
                cashRegisterIncomeSale = cashRegisterIncomeSale,
                isCompleted = isCompleted
                    ?: throw Util.missingProperty("isCompleted", "isCompleted", reader)
            )
        } else {
            // Use the synthetic defaults constructor so missing properties get their default values
            val constructor = constructorRef ?: CashRegisterBalanceUpdateRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                CurrencyEnum::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Arguments must follow the declared parameter order. Then comes the mask, telling the
            // constructor which parameters to default, and a null in the marker slot that only
            // selects this constructor's signature. Nulls for required values still throw
            // missingProperty before the call.
            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                openDate,
                closeDate,
                idDevice
                    ?: throw Util.missingProperty("idDevice", "deviceId", reader),
                deviceName
                    ?: throw Util.missingProperty("deviceName", "deviceName", reader),
                idEstablishment
                    ?: throw Util.missingProperty("idEstablishment", 
                        "localId", reader),
                establishmentName
                    ?: throw Util.missingProperty("establishmentName", 
                        "localName", reader),
                currency
                    ?: throw Util.missingProperty("currency", "currency", reader),
                totalSale
                    ?: throw Util.missingProperty("totalSale", "totalSale", reader),
                totalSaleCash,
                totalSaleCard,
                totalSaleQR,
                totalSaleThirdParty,
                totalSaleBankTransaction,
                totalSaleCreditNote,
                totalSaleCredit
                    ?: throw Util.missingProperty("totalSaleCredit", 
                        "totalSaleCredit", reader),
                totalSaleVoidCash,
                totalSaleVoidCard,
                totalSaleVoidQR,
                totalSaleVoidThirdParty,
                totalSaleVoidBankTransaction,
                totalSaleVoidCreditNote,
                totalSaleVoidCredit
                    ?: throw Util.missingProperty("totalSaleVoidCredit",
                        "totalSaleVoidCredit", reader),
                cashRegisterOpen,
                cashRegisterClose,
                cashRegisterIncome,
                cashRegisterOutflow,
                cashRegisterVoid,
                cashRegisterIncomeSale,
                isCompleted
                    ?: throw Util.missingProperty("isCompleted", "isCompleted", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes every property under its JSON key in the same order as options. Keys are never
     * skipped, and defaulted values are written even when they equal their defaults. A null
     * openDate or closeDate goes through the nullable Long adapter; the writer's own settings
     * decide how that appears.
     */
    override fun toJson(writer: JsonWriter, value_: CashRegisterBalanceUpdateRequest?) {
        // The adapter itself does not accept a null request; callers that need null support must
        // wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("openDate")
        nullableLongAdapter.toJson(writer, value_.openDate)
        writer.name("closeDate")
        nullableLongAdapter.toJson(writer, value_.closeDate)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.idDevice)
        writer.name("deviceName")
        stringAdapter.toJson(writer, value_.deviceName)
        // Property names are translated back to JSON keys here, so any rename must match the key
        // used in options.
        writer.name("localId")
        stringAdapter.toJson(writer, value_.idEstablishment)
        writer.name("localName")
        stringAdapter.toJson(writer, value_.establishmentName)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("totalSale")
        doubleAdapter.toJson(writer, value_.totalSale)
        writer.name("totalSaleCash")
        doubleAdapter.toJson(writer, value_.totalSaleCash)
        writer.name("totalSaleCard")
        doubleAdapter.toJson(writer, value_.totalSaleCard)
        writer.name("totalSaleQr")
        doubleAdapter.toJson(writer, value_.totalSaleQR)
        writer.name("totalSaleThirdParty")
        doubleAdapter.toJson(writer, value_.totalSaleThirdParty)
        writer.name("totalSaleBankTransaction")
        doubleAdapter.toJson(writer, value_.totalSaleBankTransaction)
        // totalSaleCreditNote is written under "totalSaleOther", mirroring index 14 when reading.
        writer.name("totalSaleOther")
        doubleAdapter.toJson(writer, value_.totalSaleCreditNote)
        writer.name("totalSaleCredit")
        doubleAdapter.toJson(writer, value_.totalSaleCredit)
        writer.name("totalSaleVoidCash")
        doubleAdapter.toJson(writer, value_.totalSaleVoidCash)
        writer.name("totalSaleVoidCard")
        doubleAdapter.toJson(writer, value_.totalSaleVoidCard)
        writer.name("totalSaleVoidQr")
        doubleAdapter.toJson(writer, value_.totalSaleVoidQR)
        writer.name("totalSaleVoidThirdParty")
        doubleAdapter.toJson(writer, value_.totalSaleVoidThirdParty)
        writer.name("totalSaleVoidBankTransaction")
        doubleAdapter.toJson(writer, value_.totalSaleVoidBankTransaction)
        writer.name("totalSaleVoidOther")
        doubleAdapter.toJson(writer, value_.totalSaleVoidCreditNote)
        writer.name("totalSaleVoidCredit")
        doubleAdapter.toJson(writer, value_.totalSaleVoidCredit)
        writer.name("cashRegisterOpen")
        doubleAdapter.toJson(writer, value_.cashRegisterOpen)
        writer.name("cashRegisterClose")
        doubleAdapter.toJson(writer, value_.cashRegisterClose)
        writer.name("cashRegisterIncome")
        doubleAdapter.toJson(writer, value_.cashRegisterIncome)
        writer.name("cashRegisterOutflow")
        doubleAdapter.toJson(writer, value_.cashRegisterOutflow)
        writer.name("cashRegisterVoid")
        doubleAdapter.toJson(writer, value_.cashRegisterVoid)
        writer.name("cashRegisterIncomeSale")
        doubleAdapter.toJson(writer, value_.cashRegisterIncomeSale)
        writer.name("isCompleted")
        // Closing the object after isCompleted completes a document that fromJson can read back,
        // since every required key has been written.
        booleanAdapter.toJson(writer, value_.isCompleted)
        writer.endObject()
    }

    /**
     * Returns a fixed label for logs and error messages; it holds no field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CashRegisterBalanceUpdateRequest)"
    }
}
