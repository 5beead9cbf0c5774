/*
 * Reads and writes CardAuthorizeRequest as JSON through Moshi, renaming properties to wire keys
 * such as idMessageTypeEcr, idCurrency and idAcquirerType. fromJson collects values into nullable
 * locals in whatever order keys arrive. It then builds the object with the primary constructor,
 * or, when idMessageTypeEcr was absent, with a reflectively found defaults constructor cached in
 * constructorRef. toJson writes all seven keys in a fixed order.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.request.card

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "LocalVariableName")
class CardAuthorizeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardAuthorizeRequest>() {
    /**
     * Key order here fixes the indices selectName returns in fromJson, from 0 for idMessageTypeEcr
     * to 6 for idAcquirerType, so inserting a key shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idMessageTypeEcr",
        "idTransaction", "amount", "tip", "idMerchant", "idCurrency", "idAcquirerType")

    private val messageTypeEnumAdapter: JsonAdapter<MessageTypeEnum>
        = moshi.adapter(MessageTypeEnum::class.java, emptySet(), "messageType")

    /**
     * Shared by idTransaction and idMerchant; the trailing name only labels this adapter in
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "idTransaction")

    /**
     * Bound to primitive double and used for both amount and tip.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "amount")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum>
        = moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

    private val acquirerTypeEnumAdapter: JsonAdapter<AcquirerTypeEnum>
        = moshi.adapter(AcquirerTypeEnum::class.java, emptySet(), "acquirerType")

    @Volatile
    private var constructorRef: Constructor<CardAuthorizeRequest>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CardAuthorizeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CardAuthorizeRequest {
        var messageType: MessageTypeEnum? = null
        var idTransaction: String? = null
        var amount: Double? = null
        var tip: Double? = null
        var idMerchant: String? = null
        var currency: CurrencyEnum? = null
        var acquirerType: AcquirerTypeEnum? = null
        // Bit 0 cleared means messageType was read from JSON; -1, with every bit set, means the
        // defaultable parameter, here only messageType, still needs its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in a
                    // message are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null value is rejected here, unlike an absent key, which falls
                    // back to the default.
                    messageType = messageTypeEnumAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("messageType", "idMessageTypeEcr", reader)
                    // 0xfffffffe.toInt() is -2, so this clears only bit 0 and marks messageType as
                    // supplied.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    idTransaction = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idTransaction", "idTransaction", reader)
                }
                2 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                }
                3 -> {
                    tip = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tip", "tip", reader)
                }
                4 -> {
                    idMerchant = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idMerchant", "idMerchant", reader)
                }
                5 -> {
                    currency = currencyEnumAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currency", "idCurrency", reader)
                }
                6 -> {
                    acquirerType = acquirerTypeEnumAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("acquirerType", "idAcquirerType", reader)
                }
            }
        }
        reader.endObject()
        // True only when messageType was read; for example, a message with all seven keys ends
        // with mask -2 and takes the direct constructor without reflection.
        if (mask == 0xfffffffe.toInt()) {
            return CardAuthorizeRequest(
                messageType = messageType as MessageTypeEnum,
                idTransaction = idTransaction ?: throw
                    Util.missingProperty("idTransaction", "idTransaction", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                tip = tip ?: throw Util.missingProperty("tip", "tip", reader),
                idMerchant = idMerchant ?: throw Util.missingProperty("idMerchant", "idMerchant",
                    reader),
                currency = currency ?: throw Util.missingProperty("currency", "idCurrency", reader),
                acquirerType = acquirerType ?: throw Util.missingProperty("acquirerType",
                    "idAcquirerType", reader)
            )
        } else {
            // Without idMessageTypeEcr the mask stays -1; the synthetic constructor takes the
            // seven values plus that mask and a marker, and because bit 0 is set it substitutes
            // MessageTypeEnum.CardAuthorizeRequest for the null messageType.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<CardAuthorizeRequest> = this.constructorRef ?:
            CardAuthorizeRequest::class.java.getDeclaredConstructor(MessageTypeEnum::class.java,
                String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                String::class.java, CurrencyEnum::class.java, AcquirerTypeEnum::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required properties are still checked before the call, so a missing field fails with
            // its JSON key named in the error.
            return localConstructor.newInstance(
                messageType,
                idTransaction ?: throw Util.missingProperty("idTransaction", "idTransaction",
                    reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                tip ?: throw Util.missingProperty("tip", "tip", reader),
                idMerchant ?: throw Util.missingProperty("idMerchant", "idMerchant", reader),
                currency ?: throw Util.missingProperty("currency", "idCurrency", reader),
                acquirerType ?: throw Util.missingProperty("acquirerType", "idAcquirerType",
                    reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes all seven keys in this order, including idMessageTypeEcr even when it holds the
     * default value.
     */
    override fun toJson(writer: JsonWriter, value_: CardAuthorizeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idMessageTypeEcr")
        messageTypeEnumAdapter.toJson(writer, value_.messageType)
        writer.name("idTransaction")
        stringAdapter.toJson(writer, value_.idTransaction)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("tip")
        doubleAdapter.toJson(writer, value_.tip)
        writer.name("idMerchant")
        stringAdapter.toJson(writer, value_.idMerchant)
        writer.name("idCurrency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("idAcquirerType")
        acquirerTypeEnumAdapter.toJson(writer, value_.acquirerType)
        writer.endObject()
    }
}
