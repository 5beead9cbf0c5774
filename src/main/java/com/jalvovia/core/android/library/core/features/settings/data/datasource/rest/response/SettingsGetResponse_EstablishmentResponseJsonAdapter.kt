/*
 * Converts an establishment JSON object to and from SettingsGetResponse.EstablishmentResponse,
 * including its nested oms object. fromJson reads keys in any order into nullable locals via the
 * options table. It then checks the three required fields, id, name and address, once the object
 * is closed. toJson writes all nine keys in the options order. The nested oms value and the two
 * boolean flags are handled by child adapters taken from the Moshi instance at construction.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SettingsGetResponse.EstablishmentResponse] with Moshi.
 */
public class SettingsGetResponse_EstablishmentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsGetResponse.EstablishmentResponse>() {
    /**
     * The capacity 63 equals 21 prefix characters, the 41-character type name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("SettingsGetResponse.EstablishmentResponse").append(')')
    }

    /**
     * These nine names sit at positions 0 to 8, and fromJson's when branches are numbered to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "oms", "localServerIp",
            "address", "isRegisterInSunat", "annexedCode", "canBilling")

    /**
     * This non-null adapter serves id, name and address. A JSON null for any of them fails through
     * the unexpectedNull check after the read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * This adapter is nullable, so a null or absent oms leaves the field null. A present object is
     * decoded by whatever adapter Moshi returns for OmsResponse.
     */
    private val nullableOmsResponseAdapter: JsonAdapter<SettingsGetResponse.EstablishmentResponse.OmsResponse?> =
            moshi.adapter(SettingsGetResponse.EstablishmentResponse.OmsResponse::class.java, emptySet(), "oms")

    /**
     * javaObjectType selects the boxed Boolean, so JSON null decodes to null instead of failing.
     * Both isRegisterInSunat and canBilling share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRegisterInSunat")

    /**
     * Only id, name and address are required. For example, {"id":"7","name":"Main","address":"A"}
     * yields a result whose other six fields are null. Changing name to null there throws
     * unexpectedNull, reporting the property name and the JSON name. Dropping address throws
     * missingProperty after endObject. A repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): SettingsGetResponse.EstablishmentResponse {
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var oms: SettingsGetResponse.EstablishmentResponse.OmsResponse? = null
        var localServerIp: String? = null
        var address: String? = null
        var isRegisterInSunat: Boolean? = null
        var annexedCode: String? = null
        var canBilling: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> oms = nullableOmsResponseAdapter.fromJson(reader)
                4 -> localServerIp = nullableStringAdapter.fromJson(reader)
                5 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
                        reader)
                6 -> isRegisterInSunat = nullableBooleanAdapter.fromJson(reader)
                7 -> annexedCode = nullableStringAdapter.fromJson(reader)
                8 -> canBilling = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their full values are skipped so that extra server fields
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The JSON key localServerIp fills the property spelled localServerIP, and toJson writes
        // it back under localServerIp.
        return SettingsGetResponse.EstablishmentResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                code = code,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                oms = oms,
                localServerIP = localServerIp,
                address = address ?: throw Util.missingProperty("address", "address", reader),
                isRegisterInSunat = isRegisterInSunat,
                annexedCode = annexedCode,
                canBilling = canBilling
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.EstablishmentResponse?): Unit = run {
        // Null input is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("oms")
        nullableOmsResponseAdapter.toJson(writer, value_.oms)
        writer.name("localServerIp")
        nullableStringAdapter.toJson(writer, value_.localServerIP)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("isRegisterInSunat")
        nullableBooleanAdapter.toJson(writer, value_.isRegisterInSunat)
        writer.name("annexedCode")
        nullableStringAdapter.toJson(writer, value_.annexedCode)
        writer.name("canBilling")
        nullableBooleanAdapter.toJson(writer, value_.canBilling)
        writer.endObject()
    }
}
