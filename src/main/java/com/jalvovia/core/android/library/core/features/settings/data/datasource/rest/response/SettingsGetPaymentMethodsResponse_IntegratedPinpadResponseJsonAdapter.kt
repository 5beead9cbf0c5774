/*
 * Converts the integrated pinpad JSON object to and from
 * SettingsGetPaymentMethodsResponse.IntegratedPinpadResponse. The two commerce-code keys are
 * optional and may be null, while "type" and "isActive" are required. fromJson fills locals as
 * keys arrive, skips unknown keys, and builds the object after the closing brace, throwing if a
 * required key is absent or null. toJson writes all four keys in the same order as the option
 * table.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SettingsGetPaymentMethodsResponse_IntegratedPinpadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsGetPaymentMethodsResponse.IntegratedPinpadResponse>() {
    /**
     * Option indexes 0 to 3 select the when branches in fromJson; "commerceCodeNational" and
     * "commerceCodeForeign" fill the idMerchantCurrency properties, and "type" fills
     * idAcquirerType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commerceCodeNational", "commerceCodeForeign",
            "type", "isActive")

    /**
     * One nullable string adapter is shared by both commerce-code keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "idMerchantCurrencyNational")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "idAcquirerType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isActive")

    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(").append("SettingsGetPaymentMethodsResponse.IntegratedPinpadResponse").append(')') }

    override fun fromJson(reader: JsonReader): SettingsGetPaymentMethodsResponse.IntegratedPinpadResponse {
        var idMerchantCurrencyNational: String? = null
        var idMerchantCurrencyForeign: String? = null
        var idAcquirerType: Int? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null and an absent key both leave this property null, so unlike the
                    // required keys it never throws.
                    idMerchantCurrencyNational = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    idMerchantCurrencyForeign = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    // For {"type": 3, "isActive": true}, fromJson yields idAcquirerType 3 with
                    // both commerce codes null.
                    idAcquirerType = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("idAcquirerType", "type", reader)
                }

                3 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isActive", "isActive",
                            reader)
                }

                -1 -> {
                    // The name is skipped first and then its value, keeping the reader aligned on
                    // name/value pairs.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The optional strings pass straight through, while each required value is checked in
        // argument order, so a missing "type" is reported before a missing "isActive".
        return SettingsGetPaymentMethodsResponse.IntegratedPinpadResponse(
                idMerchantCurrencyNational = idMerchantCurrencyNational,
                idMerchantCurrencyForeign = idMerchantCurrencyForeign,
                idAcquirerType = idAcquirerType ?: throw missingProperty("idAcquirerType",
                        "type", reader),
                isActive = isActive ?: throw missingProperty("isActive",
                        "isActive", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: SettingsGetPaymentMethodsResponse.IntegratedPinpadResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commerceCodeNational")
        // A null commerce code is handed to the string adapter as null rather than being left out
        // here.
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
