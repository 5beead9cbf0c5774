/*
 * Converts the integrated pinpad payment-method JSON object to and from
 * SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.IntegratedPinpadResponse. fromJson
 * reads the object key by key and matches each name against the shared options table. It hands
 * each value to one of three child adapters, which are taken from the Moshi instance when this
 * adapter is built. toJson writes the same four keys in a fixed order with the same adapters.
 * Three JSON names differ from the property names: commerceCodeNational, commerceCodeForeign and
 * type fill idMerchantCurrencyNational, idMerchantCurrencyForeign and idAcquirerType.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.IntegratedPinpadResponse] with Moshi.
 */
public class SettingsGetResponse_DeviceResponse_PaymentMethodsResponse_IntegratedPinpadResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.IntegratedPinpadResponse>() {
    /**
     * The capacity 104 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 82
     * for the nested type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(104) {
        append("GeneratedJsonAdapter(").append("SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.IntegratedPinpadResponse").append(')')
    }

    /**
     * selectName returns a name's position in this list, and the when branches in fromJson are
     * numbered to match. Moving a name here without renumbering its branch sends that value into
     * the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commerceCodeNational",
            "commerceCodeForeign", "type", "isActive")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "idMerchantCurrencyNational")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "idAcquirerType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    /**
     * A missing or null string key leaves its field null, but type and isActive must be present
     * and non-null. A repeated key overwrites the earlier value. The missing-key checks run only
     * after endObject, so every key is read first. For example, {"type":2,"isActive":false} yields
     * two null codes, idAcquirerType 2 and isActive false.
     */
    public override fun fromJson(reader: JsonReader): SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.IntegratedPinpadResponse {
        var idMerchantCurrencyNational: String? = null
        var idMerchantCurrencyForeign: String? = null
        var idAcquirerType: Int? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idMerchantCurrencyNational = nullableStringAdapter.fromJson(reader)
                1 -> idMerchantCurrencyForeign = nullableStringAdapter.fromJson(reader)
                2 -> idAcquirerType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idAcquirerType", "type", reader)
                3 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed, so the next hasNext call sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.IntegratedPinpadResponse(
                idMerchantCurrencyNational = idMerchantCurrencyNational,
                idMerchantCurrencyForeign = idMerchantCurrencyForeign,
                idAcquirerType = idAcquirerType ?: throw Util.missingProperty("idAcquirerType", "type", reader),
                isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.IntegratedPinpadResponse?): Unit =
            run {
                // A null value is rejected instead of being written as JSON null; a caller that
                // needs null output must wrap this adapter with nullSafe.
                if (value_ == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("commerceCodeNational")
                // A null code still goes through the nullable adapter; the writer's serializeNulls
                // setting decides whether the key appears with null or is dropped.
                nullableStringAdapter.toJson(writer, value_.idMerchantCurrencyNational)
                writer.name("commerceCodeForeign")
                nullableStringAdapter.toJson(writer, value_.idMerchantCurrencyForeign)
                writer.name("type")
                intAdapter.toJson(writer, value_.idAcquirerType)
                writer.name("isActive")
                booleanAdapter.toJson(writer, value_.isActive)
                writer.endObject()
            }
}
