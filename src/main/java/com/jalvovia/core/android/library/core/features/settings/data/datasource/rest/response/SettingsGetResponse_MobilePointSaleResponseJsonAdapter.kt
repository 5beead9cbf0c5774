/*
 * Converts the mobile point-of-sale settings object between JSON and
 * SettingsGetResponse.MobilePointSaleResponse using the Moshi streaming reader and writer. The
 * constructor resolves one adapter per value type from the supplied Moshi instance, and both
 * directions reuse those adapters. fromJson reads keys in any order into nullable locals and
 * rejects an explicit JSON null for any required field. After the object closes, it rejects any
 * required key that never appeared. toJson writes every key in one fixed order, and the JSON names
 * in the name table, the reads and the writes must stay in step.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_MobilePointSaleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsGetResponse.MobilePointSaleResponse>() {

    /**
     * The position of each name here is the index that selectName returns, and that index picks
     * the when branch in fromJson. For example, "keypadSize" sits at index 3, so branch 3 fills
     * idKeypadSize. Inserting or reordering a name shifts every later index, so the branches must
     * be renumbered to match.
     */
    private val options = JsonReader.Options.of(
        "cpeIntegrationType",
        "cpeIntegrationEndpoint",
        "expressCommand",
        "keypadSize",
        "receiveCashPayments",
        "receiveCardPayments",
        "receiveQrPayments",
        "acceptCreditNotes",
        "receiveThirdPartyPayments",
        "receiveBankTransactionsPayments",
        "payOnCreditPaymentMethods",
        "receiveDiferredPayments",
        "receiveDuesPayments",
        "pse",
        "quickSale"
    )

    /**
     * One String adapter is shared by the three string keys: cpeIntegrationType,
     * cpeIntegrationEndpoint and keypadSize. The trailing name is only the label passed to the
     * lookup, so it need not match the other two keys that reuse this adapter.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "idCpeIntegrationType"
    )

    /**
     * This adapter is looked up for the primitive boolean type and shared by all ten boolean keys.
     * The `!!` is needed because javaPrimitiveType is nullable in Kotlin, even though Boolean
     * always has a primitive form.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "expressCommand"
    )

    /**
     * pse and quickSale are the only keys whose adapter results are stored without a null check.
     * Both may therefore be absent or null in the payload and still yield a result.
     */
    private val nullablePseResponseAdapter = moshi.adapter<SettingsGetResponse.PseResponse>(
        SettingsGetResponse.PseResponse::class.java,
        emptySet(),
        "pse"
    )

    private val nullableQuickSaleResponseAdapter = moshi.adapter<SettingsGetResponse.QuickSaleResponse>(
        SettingsGetResponse.QuickSaleResponse::class.java,
        emptySet(),
        "quickSale"
    )

    /**
     * Reads the object in one pass, then validates what was collected, then builds the result. A
     * thrown exception leaves the reader partway through the object.
     */
    override fun fromJson(reader: JsonReader): SettingsGetResponse.MobilePointSaleResponse? {
        // Every local starts as null, meaning "key not seen yet". Explicit nulls for required keys
        // throw inside the loop, so a required local that is still null after the loop can only
        // mean the key was absent.
        var idCpeIntegrationType: String? = null
        var cpeIntegrationEndpoint: String? = null
        var expressCommand: Boolean? = null
        var idKeypadSize: String? = null
        var receiveCashPayments: Boolean? = null
        var receiveCardPayments: Boolean? = null
        var receiveQrPayments: Boolean? = null
        var receiveCreditNotePayments: Boolean? = null
        var receiveThirdPartyPayments: Boolean? = null
        var receiveBankTransactionPayments: Boolean? = null
        var allowPayOnCreditPaymentMethods: Boolean? = null
        var receiveDeferredPayments: Boolean? = null
        var receiveDuesPayments: Boolean? = null
        var pse: SettingsGetResponse.PseResponse? = null
        var quickSale: SettingsGetResponse.QuickSaleResponse? = null

        // The reader must be positioned at an object start. Any other token makes beginObject
        // throw before a field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // If the same key appears twice, its branch runs twice and the later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter yields null, unexpectedNull reports both names, the Kotlin
                    // property first and the JSON key second. Here they differ:
                    // idCpeIntegrationType versus cpeIntegrationType.
                    idCpeIntegrationType = stringAdapter.fromJson(reader)
                    if (idCpeIntegrationType == null) {
                        throw Util.unexpectedNull(
                            "idCpeIntegrationType",
                            "cpeIntegrationType",
                            reader
                        )
                    }
                }

                1 -> {
                    cpeIntegrationEndpoint = stringAdapter.fromJson(reader)
                    if (cpeIntegrationEndpoint == null) {
                        throw Util.unexpectedNull(
                            "cpeIntegrationEndpoint",
                            "cpeIntegrationEndpoint",
                            reader
                        )
                    }
                }

                2 -> {
                    expressCommand = booleanAdapter.fromJson(reader)
                    if (expressCommand == null) {
                        throw Util.unexpectedNull(
                            "expressCommand",
                            "expressCommand",
                            reader
                        )
                    }
                }

                3 -> {
                    // The JSON key "keypadSize" fills the property idKeypadSize, which is why the
                    // error below names both.
                    idKeypadSize = stringAdapter.fromJson(reader)
                    if (idKeypadSize == null) {
                        throw Util.unexpectedNull(
                            "idKeypadSize",
                            "keypadSize",
                            reader
                        )
                    }
                }

                4 -> {
                    receiveCashPayments = booleanAdapter.fromJson(reader)
                    if (receiveCashPayments == null) {
                        throw Util.unexpectedNull(
                            "receiveCashPayments",
                            "receiveCashPayments",
                            reader
                        )
                    }
                }

                5 -> {
                    receiveCardPayments = booleanAdapter.fromJson(reader)
                    if (receiveCardPayments == null) {
                        throw Util.unexpectedNull(
                            "receiveCardPayments",
                            "receiveCardPayments",
                            reader
                        )
                    }
                }

                6 -> {
                    receiveQrPayments = booleanAdapter.fromJson(reader)
                    if (receiveQrPayments == null) {
                        throw Util.unexpectedNull(
                            "receiveQrPayments",
                            "receiveQrPayments",
                            reader
                        )
                    }
                }

                7 -> {
                    // The JSON key "acceptCreditNotes" maps to the property
                    // receiveCreditNotePayments, so the key and the property name differ.
                    receiveCreditNotePayments = booleanAdapter.fromJson(reader)
                    if (receiveCreditNotePayments == null) {
                        throw Util.unexpectedNull(
                            "receiveCreditNotePayments",
                            "acceptCreditNotes",
                            reader
                        )
                    }
                }

                8 -> {
                    receiveThirdPartyPayments = booleanAdapter.fromJson(reader)
                    if (receiveThirdPartyPayments == null) {
                        throw Util.unexpectedNull(
                            "receiveThirdPartyPayments",
                            "receiveThirdPartyPayments",
                            reader
                        )
                    }
                }

                9 -> {
                    // The JSON key is the plural "receiveBankTransactionsPayments", while the
                    // property is the singular receiveBankTransactionPayments.
                    receiveBankTransactionPayments = booleanAdapter.fromJson(reader)
                    if (receiveBankTransactionPayments == null) {
                        throw Util.unexpectedNull(
                            "receiveBankTransactionPayments",
                            "receiveBankTransactionsPayments",
                            reader
                        )
                    }
                }

                10 -> {
                    // The JSON key "payOnCreditPaymentMethods" fills
                    // allowPayOnCreditPaymentMethods.
                    allowPayOnCreditPaymentMethods = booleanAdapter.fromJson(reader)
                    if (allowPayOnCreditPaymentMethods == null) {
                        throw Util.unexpectedNull(
                            "allowPayOnCreditPaymentMethods",
                            "payOnCreditPaymentMethods",
                            reader
                        )
                    }
                }

                11 -> {
                    // The JSON key is spelled "receiveDiferredPayments" and must stay that way to
                    // match the payload; it fills receiveDeferredPayments.
                    receiveDeferredPayments = booleanAdapter.fromJson(reader)
                    if (receiveDeferredPayments == null) {
                        throw Util.unexpectedNull(
                            "receiveDeferredPayments",
                            "receiveDiferredPayments",
                            reader
                        )
                    }
                }

                12 -> {
                    receiveDuesPayments = booleanAdapter.fromJson(reader)
                    if (receiveDuesPayments == null) {
                        throw Util.unexpectedNull(
                            "receiveDuesPayments",
                            "receiveDuesPayments",
                            reader
                        )
                    }
                }

                // No null check here: a JSON null, or a key that never appears, both leave pse
                // null in the result. The same applies to quickSale on the next line.
                13 -> pse = nullablePseResponseAdapter.fromJson(reader)
                14 -> quickSale = nullableQuickSaleResponseAdapter.fromJson(reader)
                -1 -> {
                    // When selectName finds no match it consumes nothing, so the unknown name and
                    // then its value must both be skipped. Skipping only the name would leave the
                    // value to be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires every member to have been consumed. The loop above guarantees this,
        // because each branch reads or skips exactly one value.
        reader.endObject()

        // The missing-key checks run in declaration order, so only the first absent key is
        // reported. For example, an empty object {} fails here on idCpeIntegrationType even though
        // twelve other required keys are also missing.
        if (idCpeIntegrationType == null) {
            throw Util.missingProperty(
                "idCpeIntegrationType",
                "cpeIntegrationType",
                reader
            )
        }

        if (cpeIntegrationEndpoint == null) {
            throw Util.missingProperty(
                "cpeIntegrationEndpoint",
                "cpeIntegrationEndpoint",
                reader
            )
        }

        if (expressCommand == null) {
            throw Util.missingProperty(
                "expressCommand",
                "expressCommand",
                reader
            )
        }

        if (idKeypadSize == null) {
            throw Util.missingProperty(
                "idKeypadSize",
                "keypadSize",
                reader
            )
        }

        if (receiveCashPayments == null) {
            throw Util.missingProperty(
                "receiveCashPayments",
                "receiveCashPayments",
                reader
            )
        }

        if (receiveCardPayments == null) {
            throw Util.missingProperty(
                "receiveCardPayments",
                "receiveCardPayments",
                reader
            )
        }

        if (receiveQrPayments == null) {
            throw Util.missingProperty(
                "receiveQrPayments",
                "receiveQrPayments",
                reader
            )
        }

        if (receiveCreditNotePayments == null) {
            throw Util.missingProperty(
                "receiveCreditNotePayments",
                "acceptCreditNotes",
                reader
            )
        }

        if (receiveThirdPartyPayments == null) {
            throw Util.missingProperty(
                "receiveThirdPartyPayments",
                "receiveThirdPartyPayments",
                reader
            )
        }

        if (receiveBankTransactionPayments == null) {
            throw Util.missingProperty(
                "receiveBankTransactionPayments",
                "receiveBankTransactionsPayments",
                reader
            )
        }

        if (allowPayOnCreditPaymentMethods == null) {
            throw Util.missingProperty(
                "allowPayOnCreditPaymentMethods",
                "payOnCreditPaymentMethods",
                reader
            )
        }

        if (receiveDeferredPayments == null) {
            throw Util.missingProperty(
                "receiveDeferredPayments",
                "receiveDiferredPayments",
                reader
            )
        }

        if (receiveDuesPayments == null) {
            throw Util.missingProperty(
                "receiveDuesPayments",
                "receiveDuesPayments",
                reader
            )
        }

        // After the checks above, Kotlin smart-casts each required local to non-null, so the
        // values can be passed straight to the constructor.
        return SettingsGetResponse.MobilePointSaleResponse(
            idCpeIntegrationType = idCpeIntegrationType,
            cpeIntegrationEndpoint = cpeIntegrationEndpoint,
            expressCommand = expressCommand,
            idKeypadSize = idKeypadSize,
            receiveCashPayments = receiveCashPayments,
            receiveCardPayments = receiveCardPayments,
            receiveQrPayments = receiveQrPayments,
            receiveCreditNotePayments = receiveCreditNotePayments,
            receiveThirdPartyPayments = receiveThirdPartyPayments,
            receiveBankTransactionPayments = receiveBankTransactionPayments,
            allowPayOnCreditPaymentMethods = allowPayOnCreditPaymentMethods,
            receiveDeferredPayments = receiveDeferredPayments,
            receiveDuesPayments = receiveDuesPayments,
            pse = pse,
            quickSale = quickSale
        )
    }

    /**
     * Writes all fifteen keys in a fixed order, and each uses the same JSON name that fromJson
     * accepts, so the output reads back through this adapter. A null top-level value is refused
     * here rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.MobilePointSaleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cpeIntegrationType")
        stringAdapter.toJson(writer, value_.idCpeIntegrationType)

        writer.name("cpeIntegrationEndpoint")
        stringAdapter.toJson(writer, value_.cpeIntegrationEndpoint)

        writer.name("expressCommand")
        booleanAdapter.toJson(writer, value_.expressCommand)

        writer.name("keypadSize")
        stringAdapter.toJson(writer, value_.idKeypadSize)

        writer.name("receiveCashPayments")
        booleanAdapter.toJson(writer, value_.receiveCashPayments)

        writer.name("receiveCardPayments")
        booleanAdapter.toJson(writer, value_.receiveCardPayments)

        writer.name("receiveQrPayments")
        booleanAdapter.toJson(writer, value_.receiveQrPayments)

        // Renamed fields are written under their JSON names, such as acceptCreditNotes and
        // receiveDiferredPayments, not under their property names.
        writer.name("acceptCreditNotes")
        booleanAdapter.toJson(writer, value_.receiveCreditNotePayments)

        writer.name("receiveThirdPartyPayments")
        booleanAdapter.toJson(writer, value_.receiveThirdPartyPayments)

        writer.name("receiveBankTransactionsPayments")
        booleanAdapter.toJson(writer, value_.receiveBankTransactionPayments)

        writer.name("payOnCreditPaymentMethods")
        booleanAdapter.toJson(writer, value_.allowPayOnCreditPaymentMethods)

        writer.name("receiveDiferredPayments")
        booleanAdapter.toJson(writer, value_.receiveDeferredPayments)

        writer.name("receiveDuesPayments")
        booleanAdapter.toJson(writer, value_.receiveDuesPayments)

        // pse and quickSale are written even when null. Whether such a key then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("pse")
        nullablePseResponseAdapter.toJson(writer, value_.pse)

        writer.name("quickSale")
        nullableQuickSaleResponseAdapter.toJson(writer, value_.quickSale)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, so logs show which adapter was involved.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SettingsGetResponse.MobilePointSaleResponse)"
    }
}
