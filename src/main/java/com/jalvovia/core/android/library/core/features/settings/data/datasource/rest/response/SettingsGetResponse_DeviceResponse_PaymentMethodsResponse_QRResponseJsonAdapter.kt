/*
 * Converts the QR payment-method JSON object to and from
 * SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.QRResponse. fromJson matches each key
 * through the options table, then stores the value from the string, int or boolean child adapter
 * in a local variable. It builds the result only after the object closes. toJson writes the six
 * keys back in the same order using the same three adapters.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.QRResponse] with Moshi.
 */
public class SettingsGetResponse_DeviceResponse_PaymentMethodsResponse_QRResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.QRResponse>() {
    /**
     * The capacity 90 is the exact length: a 21-character prefix, the 68-character type name and
     * one closing parenthesis.
     */
    public override fun toString(): String = buildString(90) {
        append("GeneratedJsonAdapter(").append("SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.QRResponse").append(')')
    }

    /**
     * Positions 0 to 5 here match the when branches in fromJson. Position 4, the key "id", fills
     * idAcquirerType rather than any identifier of the record itself.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commerceCodeNational",
            "commerceCodeForeign", "user", "pass", "id", "isActive")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "idMerchantCurrencyNational")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "idAcquirerType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    /**
     * The four string fields (the two commerce codes, user and password) accept a missing key or
     * null. The keys id and isActive must both appear with non-null values. For example,
     * {"id":3,"isActive":true} gives a QRResponse with four null strings, idAcquirerType 3 and
     * isActive true. The same input without "id" throws missingProperty, naming both
     * idAcquirerType and "id". If a key repeats, the last value wins.
     */
    public override fun fromJson(reader: JsonReader): SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.QRResponse {
        var idMerchantCurrencyNational: String? = null
        var idMerchantCurrencyForeign: String? = null
        var user: String? = null
        var password: String? = null
        var idAcquirerType: Int? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idMerchantCurrencyNational = nullableStringAdapter.fromJson(reader)
                1 -> idMerchantCurrencyForeign = nullableStringAdapter.fromJson(reader)
                2 -> user = nullableStringAdapter.fromJson(reader)
                3 -> password = nullableStringAdapter.fromJson(reader)
                4 -> idAcquirerType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idAcquirerType", "id", reader)
                5 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its entire value are skipped so that parsing continues
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.QRResponse(
                idMerchantCurrencyNational = idMerchantCurrencyNational,
                idMerchantCurrencyForeign = idMerchantCurrencyForeign,
                user = user,
                password = password,
                idAcquirerType = idAcquirerType ?: throw Util.missingProperty("idAcquirerType", "id", reader),
                isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.QRResponse?): Unit = run {
        // Null input is refused rather than written; use nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commerceCodeNational")
        nullableStringAdapter.toJson(writer, value_.idMerchantCurrencyNational)
        writer.name("commerceCodeForeign")
        nullableStringAdapter.toJson(writer, value_.idMerchantCurrencyForeign)
        writer.name("user")
        nullableStringAdapter.toJson(writer, value_.user)
        // The password property is written under the JSON key "pass", the same key fromJson reads
        // it from, so a round trip keeps the value.
        writer.name("pass")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("id")
        intAdapter.toJson(writer, value_.idAcquirerType)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
