/*
 * Converts SettingsSetRequest to and from a JSON object with the keys idMessageTypeEcr,
 * idEnvironment, idAppEnvironment, isMock, idChannel, company, establishment and token. Each value
 * is handed to a per-type adapter taken from the Moshi instance when this adapter is built.
 * fromJson gathers the values into local nullable variables while a bit mask records which fields
 * with defaults arrived. It then uses either the plain constructor or a defaults-filling
 * constructor found by reflection, which is cached in a volatile field shared across calls. toJson
 * writes all eight keys in a fixed order.
 */
package com.jalvovia.core.android.library.ecr.core.message.model.request.settings

import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.EnvironmentEnum
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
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
public class SettingsSetRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsSetRequest>() {
    /**
     * Key order matters: selectName returns the position of the matched key in this list, so the
     * branches 0 to 7 in fromJson depend on it, and a key not listed here yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "idMessageTypeEcr",
    "idEnvironment",
    "idAppEnvironment",
    "isMock",
    "idChannel",
    "company",
    "establishment",
    "token",
    )

    /**
     * Each adapter is looked up once per adapter instance; the last argument is the Kotlin
     * property name, which differs from the JSON key (messageType is read from idMessageTypeEcr).
     */
    private val messageTypeEnumAdapter: JsonAdapter<MessageTypeEnum> =
        moshi.adapter(MessageTypeEnum::class.java, emptySet(), "messageType")

    private val environmentEnumAdapter: JsonAdapter<EnvironmentEnum> =
        moshi.adapter(EnvironmentEnum::class.java, emptySet(), "environment")

    private val appEnvironmentEnumAdapter: JsonAdapter<AppEnvironmentEnum> =
        moshi.adapter(AppEnvironmentEnum::class.java, emptySet(), "appEnvironment")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isMock")

    /**
     * Declared nullable so that a JSON null for idChannel is accepted; every other field here
     * rejects a null.
     */
    private val nullableChannelEnumAdapter: JsonAdapter<ChannelEnum?> =
        moshi.adapter(ChannelEnum::class.java, emptySet(), "channel")

    private val companyEntityAdapter: JsonAdapter<CompanyEntity> =
        moshi.adapter(CompanyEntity::class.java, emptySet(), "company")

    private val establishmentEntityAdapter: JsonAdapter<EstablishmentEntity> =
        moshi.adapter(EstablishmentEntity::class.java, emptySet(), "establishment")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<SettingsSetRequest>? = null

    /**
     * Capacity 40 matches the result exactly: 21 characters of prefix, 18 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SettingsSetRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SettingsSetRequest {
        var messageType: MessageTypeEnum? = null
        var environment: EnvironmentEnum? = null
        var appEnvironment: AppEnvironmentEnum? = null
        var isMock: Boolean? = null
        var channel: ChannelEnum? = null
        var company: CompanyEntity? = null
        var establishment: EstablishmentEntity? = null
        var token: String? = null
        // All bits start set; bit 0 is cleared when idMessageTypeEcr is read and bit 2 when
        // idAppEnvironment is read, so a bit still set means that parameter should take its
        // constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key holding JSON null fails at once through unexpectedNull,
                    // whereas an absent key is reported only later, as a missing property.
                    messageType = messageTypeEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messageType", "idMessageTypeEcr", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> environment = environmentEnumAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("environment", "idEnvironment", reader)
                2 -> {
                    appEnvironment = appEnvironmentEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appEnvironment", "idAppEnvironment", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> isMock = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isMock", "isMock", reader)
                // There is no null check, so both a JSON null and an absent key leave channel
                // null.
                4 -> channel = nullableChannelEnumAdapter.fromJson(reader)
                5 -> company = companyEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("company", "company", reader)
                6 -> establishment = establishmentEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("establishment", "establishment", reader)
                7 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // An unknown key is consumed along with its value, so extra fields from the
                    // sender do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared, so this branch runs only when both fields
        // with defaults arrived; a message with idMessageTypeEcr but no idAppEnvironment leaves
        // mask0 at 0xfffffffe and takes the else branch.
        if (mask0 == 0xfffffffa.toInt()) {
            // The casts hold because a cleared bit means the variable was assigned a non-null
            // value; the other required fields throw missingProperty in argument order, so the
            // first absent one of environment, isMock, company, establishment and token is the one
            // reported.
            @Suppress("UNCHECKED_CAST")
            return SettingsSetRequest(
                    messageType = messageType as MessageTypeEnum,
                    environment = environment ?: throw Util.missingProperty("environment", "idEnvironment", reader),
                    appEnvironment = appEnvironment as AppEnvironmentEnum,
                    isMock = isMock ?: throw Util.missingProperty("isMock", "isMock", reader),
                    channel = channel,
                    company = company ?: throw Util.missingProperty("company", "company", reader),
                    establishment = establishment ?: throw Util.missingProperty("establishment", "establishment", reader),
                    token = token ?: throw Util.missingProperty("token", "token", reader)
            )
        } else {
            // The lookup matches the Kotlin defaults constructor: the eight parameter types, then
            // an Int mask, then the marker type; the result is stored in constructorRef on first
            // use.
            val localConstructor = this.constructorRef ?: SettingsSetRequest::class.java.getDeclaredConstructor(
        MessageTypeEnum::class.java,
        EnvironmentEnum::class.java,
        AppEnvironmentEnum::class.java,
        Boolean::class.javaPrimitiveType,
        ChannelEnum::class.java,
        CompanyEntity::class.java,
        EstablishmentEntity::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // messageType or appEnvironment may be null here; their mask bits, still set, make the
            // constructor substitute defaults, and the trailing null fills the marker slot.
            val localInstance = localConstructor.newInstance(
    messageType,
    environment ?: throw Util.missingProperty("environment", "idEnvironment", reader),
    appEnvironment,
    isMock ?: throw Util.missingProperty("isMock", "isMock", reader),
    channel,
    company ?: throw Util.missingProperty("company", "company", reader),
    establishment ?: throw Util.missingProperty("establishment", "establishment", reader),
    token ?: throw Util.missingProperty("token", "token", reader),
    mask0,
                null)
            return localInstance
        }
    }

    /**
     * Writes every key in the same order as options, including idChannel when channel is null,
     * which the nullable adapter emits as JSON null; a null value_ is rejected unless the adapter
     * is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SettingsSetRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idMessageTypeEcr")
        messageTypeEnumAdapter.toJson(writer, value_.messageType)
        writer.name("idEnvironment")
        environmentEnumAdapter.toJson(writer, value_.environment)
        writer.name("idAppEnvironment")
        appEnvironmentEnumAdapter.toJson(writer, value_.appEnvironment)
        writer.name("isMock")
        booleanAdapter.toJson(writer, value_.isMock)
        writer.name("idChannel")
        nullableChannelEnumAdapter.toJson(writer, value_.channel)
        writer.name("company")
        companyEntityAdapter.toJson(writer, value_.company)
        writer.name("establishment")
        establishmentEntityAdapter.toJson(writer, value_.establishment)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
