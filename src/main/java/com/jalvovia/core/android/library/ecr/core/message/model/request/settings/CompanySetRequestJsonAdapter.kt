/*
 * Converts CompanySetRequest to and from a JSON object with the keys idMessageTypeEcr, company,
 * establishment and token, passing each value to a Moshi adapter for its type. Reading collects
 * the four values in locals and checks them after the object ends. It then builds the result
 * either through the primary constructor or, when the message type was absent, through the Kotlin
 * default-argument constructor, which is looked up by reflection and cached. Writing emits all
 * four keys in a fixed order.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.request.settings

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanySetRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanySetRequest>() {
    /**
     * The order of these names fixes the indexes that selectName returns: 0 to 3 as listed here,
     * and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idMessageTypeEcr",
        "company", "establishment", "token")

    /**
     * Each field adapter is resolved once, when the adapter is built, with no qualifier
     * annotations. The last argument names the property it serves.
     */
    private val messageTypeEnumAdapter: JsonAdapter<MessageTypeEnum> =
        moshi.adapter(MessageTypeEnum::class.java, emptySet(), "messageType")

    private val companyEntityAdapter: JsonAdapter<CompanyEntity> =
        moshi.adapter(CompanyEntity::class.java,
        emptySet(), "company")

    private val establishmentEntityAdapter: JsonAdapter<EstablishmentEntity> =
        moshi.adapter(EstablishmentEntity::class.java, emptySet(), "establishment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<CompanySetRequest>? = null

    /**
     * The capacity of 39 is exactly the length of "GeneratedJsonAdapter(CompanySetRequest)".
     */
    override fun toString(): String = buildString(39) {
                append("GeneratedJsonAdapter(").append("CompanySetRequest").append(')')
            }

    override fun fromJson(reader: JsonReader): CompanySetRequest {
                var messageType: MessageTypeEnum? = null
                var company: CompanyEntity? = null
                var establishment: EstablishmentEntity? = null
                var token: String? = null
                // Bit 0 stands for messageType, and a set bit means "use the default". Starting at
                // -1 sets every bit. Reading idMessageTypeEcr clears bit 0, which leaves -2.
                var mask = -1
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.selectName(this.options)) {
                        0 -> {
                            // An explicit JSON null fails here with unexpectedNull, while an
                            // absent key is caught only after the loop. If a key appears twice,
                            // the later value overwrites the earlier one.
                            messageType = this.messageTypeEnumAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("messageType", "idMessageTypeEcr", reader)
                            // messageType was given, so its default is not needed
                            mask = mask and 0xfffffffe.toInt()
                        }
                        1 -> {
                            company = this.companyEntityAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("company", "company", reader)
                        }
                        2 -> {
                            establishment = this.establishmentEntityAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("establishment", "establishment", reader)
                        }
                        3 -> {
                            token = this.stringAdapter.fromJson(reader) ?: throw
                                    Util.unexpectedNull("token", "token", reader)
                        }
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                // A mask of -2 means the message type was read, so no default is needed and the
                // primary constructor is called directly. The cast holds because bit 0 is cleared
                // only after a non-null value has been assigned.
                if (mask == -2) {
                    @Suppress("UNCHECKED_CAST")
                    return CompanySetRequest(
                        messageType = messageType as MessageTypeEnum,
                        company = company ?: throw Util.missingProperty("company", "company", reader),
                        establishment = establishment ?: throw
                                Util.missingProperty("establishment", "establishment", reader),
                        token = token ?: throw Util.missingProperty("token", "token", reader)
                    )
                } else {
                    // Otherwise the mask is still -1, for example when the JSON has no
                    // idMessageTypeEcr. The default-argument constructor takes the mask plus a
                    // marker argument and fills messageType with
                    // MessageTypeEnum.CompanySetRequest.
                    val localConstructorRef = this.constructorRef
                        ?: CompanySetRequest::class.java.getDeclaredConstructor(MessageTypeEnum::class.java,
                        CompanyEntity::class.java, EstablishmentEntity::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
                    // messageType is passed as null on this path. Because bit 0 is set, the
                    // constructor ignores that null argument.
                    return localConstructorRef.newInstance(
                        messageType,
                        company ?: throw Util.missingProperty("company", "company", reader),
                        establishment ?: throw
                        Util.missingProperty("establishment", "establishment", reader),
                        token ?: throw Util.missingProperty("token", "token", reader),
                        mask,
                        null
                    )
                }
            }

    /**
     * A null value throws instead of being written as JSON null. Every key is written, including
     * idMessageTypeEcr, so reading the output back takes the mask == -2 path.
     */
    override fun toJson(writer: JsonWriter, value_: CompanySetRequest?) {
                if (value_ == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("idMessageTypeEcr")
                this.messageTypeEnumAdapter.toJson(writer, value_.messageType)
                writer.name("company")
                this.companyEntityAdapter.toJson(writer, value_.company)
                writer.name("establishment")
                this.establishmentEntityAdapter.toJson(writer, value_.establishment)
                writer.name("token")
                this.stringAdapter.toJson(writer, value_.token)
                writer.endObject()
            }
}
