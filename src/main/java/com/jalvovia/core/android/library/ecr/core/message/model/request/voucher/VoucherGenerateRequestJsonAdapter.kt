/*
 * Converts VoucherGenerateRequest to and from a JSON object with the keys idMessageTypeEcr,
 * idTransaction, signature and email. fromJson gathers the values into locals and tracks in a bit
 * mask whether idMessageTypeEcr arrived. If it did, the normal constructor is used; otherwise a
 * cached reflective constructor lets the class default supply the message type. toJson writes the
 * four keys in a fixed order.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.request.voucher

import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * // ktlint-disable
 * ```
 */
public class VoucherGenerateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VoucherGenerateRequest>() {
    /**
     * selectName returns the index into this list, which must match the when branches 0 to 3 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "idMessageTypeEcr",
    "idTransaction",
    "signature",
    "email",
    )

    private val messageTypeEnumAdapter: JsonAdapter<MessageTypeEnum> =
        moshi.adapter(MessageTypeEnum::class.java, emptySet(), "messageType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idTransaction")

    /**
     * One nullable adapter serves both signature and email, so a JSON null is accepted for either.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "signature")

    /**
     * Set on the first message that lacks idMessageTypeEcr and reused by every later one.
     */
    @Volatile
    private var constructorRef: Constructor<VoucherGenerateRequest>? = null

    /**
     * 44 is 21 characters of prefix, plus 22 of class name, plus the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VoucherGenerateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): VoucherGenerateRequest {
        var messageType: MessageTypeEnum? = null
        var idTransaction: String? = null
        var signature: String? = null
        var email: String? = null
        // Only bit 0 is used: it is cleared when idMessageTypeEcr is read, so a set bit asks the
        // constructor for the default MessageTypeEnum.VoucherGenerateRequest.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageType = messageTypeEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageType", "idMessageTypeEcr", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null for idTransaction throws here; an absent key throws missingProperty
                // only when the object is built.
                1 -> idTransaction = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idTransaction", "idTransaction", reader)
                2 -> signature = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, which holds only when idMessageTypeEcr was present;
        // that also guarantees the cast below.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return VoucherGenerateRequest(
                    messageType = messageType as MessageTypeEnum,
                    idTransaction = idTransaction ?: throw Util.missingProperty("idTransaction", "idTransaction", reader),
                    signature = signature,
                    email = email
            )
        } else {
            val localConstructor = this.constructorRef ?: VoucherGenerateRequest::class.java.getDeclaredConstructor(
        MessageTypeEnum::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Reached when idMessageTypeEcr was absent: messageType is null and mask0 is still -1,
            // so the constructor substitutes the default, while an absent signature or email stays
            // null.
            val localInstance = localConstructor.newInstance(
    messageType,
    idTransaction ?: throw Util.missingProperty("idTransaction", "idTransaction", reader),
    signature,
    email,
    mask0,
                null)
            return localInstance
        }
    }

    /**
     * signature and email are written even when null, each through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: VoucherGenerateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idMessageTypeEcr")
        messageTypeEnumAdapter.toJson(writer, value_.messageType)
        writer.name("idTransaction")
        stringAdapter.toJson(writer, value_.idTransaction)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value_.signature)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
