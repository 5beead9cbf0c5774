/*
 * Converts CardAuthorizeSuccessResponse to and from JSON by walking Moshi's streaming reader and
 * writer. Each field type gets a delegate adapter, obtained from the Moshi instance at
 * construction. fromJson matches keys against a fixed option list and collects the values into
 * locals. It then builds the object through the primary constructor, or, when idMessageTypeEcr was
 * absent, through a defaults constructor found by reflection and cached. toJson writes the same
 * twelve keys in the same order, and decoding relies on the order of options matching the when
 * branches.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.response.card

import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class CardAuthorizeSuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardAuthorizeSuccessResponse>() {
    /**
     * selectName returns the index into this list, so the when branches in fromJson depend on this
     * exact order. Renaming or reordering a key means changing both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idMessageTypeEcr",
            "idTransaction", "authorizationCode", "issueDate", "idRrn", "idSubPaymentMethod", "bin",
            "panMask", "customerVoucher80", "customerVoucher58", "signature", "location")

    /**
     * Holds the defaults constructor after its first lookup so that later decodes skip reflection.
     * Volatile makes a write from one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<CardAuthorizeSuccessResponse>? = null

    private val messageTypeEnumAdapter: JsonAdapter<MessageTypeEnum> =
        moshi.adapter(MessageTypeEnum::class.java, emptySet(), "messageType")

    /**
     * Shared by every required String field: idTransaction, authorizationCode, idRrn, bin, panMask
     * and both vouchers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "idTransaction")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "issueDate")

    private val subPaymentMethodEnumAdapter: JsonAdapter<SubPaymentMethodEnum> =
        moshi.adapter(SubPaymentMethodEnum::class.java, emptySet(), "subPaymentMethod")

    /**
     * The two optional properties, signature and location, use their own nullable adapters, so a
     * JSON null there is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "signature")

    private val nullableLocationEntityAdapter: JsonAdapter<LocationEntity?> =
        moshi.adapter(LocationEntity::class.java, emptySet(), "location")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("CardAuthorizeSuccessResponse").append(')') }

    /**
     * Reads one JSON object. A required key that is present but null throws unexpectedNull at
     * once, while a required key that never appears throws missingProperty only after the whole
     * object is read. A key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CardAuthorizeSuccessResponse {
        var messageType: MessageTypeEnum? = null
        var idTransaction: String? = null
        var authorizationCode: String? = null
        var issueDate: Date? = null
        var idRrn: String? = null
        var subPaymentMethod: SubPaymentMethodEnum? = null
        var bin: String? = null
        var panMask: String? = null
        var customerVoucher80: String? = null
        var customerVoucher58: String? = null
        var signature: String? = null
        var location: LocationEntity? = null
        // Bit mask of constructor parameters still to be defaulted. It starts with all bits set,
        // and only bit 0 (messageType) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messageType = this.messageTypeEnumAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("messageType", "idMessageTypeEcr", reader)

                    // Clears bit 0 to record that messageType was supplied: -1 and 0xFFFFFFFE
                    // gives -2.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    idTransaction = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("idTransaction", "idTransaction", reader)

                }
                2 -> {
                    authorizationCode = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("authorizationCode", "authorizationCode", reader)

                }
                3 -> {
                    issueDate = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
                            "issueDate", reader)

                }
                4 -> {
                    idRrn = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idRrn", "idRrn", reader)

                }
                5 -> {
                    subPaymentMethod = this.subPaymentMethodEnumAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("subPaymentMethod", "idSubPaymentMethod", reader)

                }
                6 -> {
                    bin = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bin", "bin", reader)

                }
                7 -> {
                    panMask = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panMask",
                            "panMask", reader)

                }
                8 -> {
                    customerVoucher80 = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customerVoucher80", "customerVoucher80", reader)

                }
                9 -> {
                    customerVoucher58 = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customerVoucher58", "customerVoucher58", reader)

                }
                10 -> {
                    // There is no null check here, so an explicit JSON null and an absent key both
                    // leave signature null.
                    signature = this.nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    location = this.nullableLocationEntityAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // A value of -2 means messageType arrived, so every argument is known and the ordinary
        // constructor is used. The cast cannot fail, because the idMessageTypeEcr branch only ever
        // assigns a non-null value.
        if (mask0 == -2) {
            return CardAuthorizeSuccessResponse(messageType= messageType as MessageTypeEnum, idTransaction =
                    idTransaction ?: throw Util.missingProperty("idTransaction", "idTransaction",
                    reader), authorizationCode = authorizationCode ?: throw
                    Util.missingProperty("authorizationCode", "authorizationCode", reader),
                    issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate",
                    reader), idRrn = idRrn ?: throw Util.missingProperty("idRrn", "idRrn", reader),
                    subPaymentMethod = subPaymentMethod ?: throw
                    Util.missingProperty("subPaymentMethod", "idSubPaymentMethod", reader),
                    bin = bin ?: throw Util.missingProperty("bin", "bin", reader), panMask =
                    panMask ?: throw Util.missingProperty("panMask", "panMask", reader),
                customerVoucher80 = customerVoucher80 ?: throw
                    Util.missingProperty("customerVoucher80", "customerVoucher80", reader),
                customerVoucher58= customerVoucher58 ?: throw
                    Util.missingProperty("customerVoucher58", "customerVoucher58", reader),
                    signature = signature, location= location)

        } else {
            // Reached when idMessageTypeEcr was missing and mask0 is still -1. Kotlin's defaults
            // constructor takes every parameter plus an Int mask and a marker. With bit 0 set, it
            // substitutes MessageTypeEnum.CardAuthorizeSuccessResponse for the null messageType
            // passed in.
            val localConstructor: Constructor<CardAuthorizeSuccessResponse> = this.constructorRef
                ?: CardAuthorizeSuccessResponse::class.java.getDeclaredConstructor(MessageTypeEnum::class.java,
                java.lang.String::class.java, java.lang.String::class.java, Date::class.java,
                java.lang.String::class.java, SubPaymentMethodEnum::class.java,
                java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                java.lang.String::class.java, java.lang.String::class.java, LocationEntity::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }

            // Required fields are still checked here, so an absent idTransaction fails just as it
            // does in the direct path. The final null fills the marker slot.
            return localConstructor.newInstance(messageType, idTransaction ?: throw
                    Util.missingProperty("idTransaction", "idTransaction", reader),
                    authorizationCode ?: throw Util.missingProperty("authorizationCode",
                            "authorizationCode", reader), issueDate ?: throw
                    Util.missingProperty("issueDate", "issueDate", reader), idRrn ?: throw
                    Util.missingProperty("idRrn", "idRrn", reader), subPaymentMethod ?: throw
                    Util.missingProperty("subPaymentMethod", "idSubPaymentMethod", reader), bin ?:
                    throw Util.missingProperty("bin", "bin", reader), panMask ?: throw
                    Util.missingProperty("panMask", "panMask", reader), customerVoucher80 ?: throw
                    Util.missingProperty("customerVoucher80", "customerVoucher80", reader),
                    customerVoucher58 ?: throw Util.missingProperty("customerVoucher58",
                            "customerVoucher58", reader), signature, location, mask0,
                    (null as String?))
        }
    }

    /**
     * Writes every key, the optional ones included, in the same order as options. A null response
     * is rejected rather than written as JSON null; writing one needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CardAuthorizeSuccessResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idMessageTypeEcr")
        this.messageTypeEnumAdapter.toJson(writer, value_.messageType)
        writer.name("idTransaction")
        this.stringAdapter.toJson(writer, value_.idTransaction)
        writer.name("authorizationCode")
        this.stringAdapter.toJson(writer, value_.authorizationCode)
        writer.name("issueDate")
        this.dateAdapter.toJson(writer, value_.issueDate)
        writer.name("idRrn")
        this.stringAdapter.toJson(writer, value_.idRrn)
        writer.name("idSubPaymentMethod")
        this.subPaymentMethodEnumAdapter.toJson(writer, value_.subPaymentMethod)
        writer.name("bin")
        this.stringAdapter.toJson(writer, value_.bin)
        writer.name("panMask")
        this.stringAdapter.toJson(writer, value_.panMask)
        writer.name("customerVoucher80")
        this.stringAdapter.toJson(writer, value_.customerVoucher80)
        writer.name("customerVoucher58")
        this.stringAdapter.toJson(writer, value_.customerVoucher58)
        writer.name("signature")
        // signature and location go through the nullable adapters, so a null value is handed to
        // the writer instead of throwing.
        this.nullableStringAdapter.toJson(writer, value_.signature)
        writer.name("location")
        this.nullableLocationEntityAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
