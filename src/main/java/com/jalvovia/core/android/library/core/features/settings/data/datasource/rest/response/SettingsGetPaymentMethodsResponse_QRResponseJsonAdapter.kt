/*
 * Converts one QR payment configuration JSON object to and from
 * SettingsGetPaymentMethodsResponse.QRResponse, the element type of the parent response's "qr"
 * list. The two commerce codes, "user" and "pass" are optional strings that may be null, while
 * "id" and "isActive" are required. fromJson reads keys in any order, skips unknown ones, and
 * validates the required pair only after the object ends. toJson writes all six keys back under
 * their JSON names.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SettingsGetPaymentMethodsResponse_QRResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsGetPaymentMethodsResponse.QRResponse>() {
    /**
     * The JSON names differ from the property names for three keys: "pass" maps to password, "id"
     * to idAcquirerType and "isActive" to active.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commerceCodeNational", "commerceCodeForeign",
            "user", "pass", "id", "isActive")

    /**
     * This one nullable string adapter is shared by all four text keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "idMerchantCurrencyNational")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "idAcquirerType")
    /**
     * The boolean adapter feeds the active property from the "isActive" key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "active")

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("SettingsGetPaymentMethodsResponse.QRResponse").append(')') }

    /**
     * Every path here either returns a built QRResponse or throws, even though the declared return
     * type is nullable.
     */
    override fun fromJson(reader: JsonReader): SettingsGetPaymentMethodsResponse.QRResponse? {
        var idMerchantCurrencyNational: String? = null
        var idMerchantCurrencyForeign: String? = null
        var user: String? = null
        var password: String? = null
        var idAcquirerType: Int? = null
        var active: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idMerchantCurrencyNational = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    idMerchantCurrencyForeign = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    user = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    // The "pass" value is read as a plain nullable string, like the other text
                    // keys, with no further handling.
                    password = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    // For {"id": 7, "isActive": false}, fromJson yields idAcquirerType 7, active
                    // false and all four strings null.
                    idAcquirerType = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("idAcquirerType", "id", reader)
                }

                5 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("active", "isActive",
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
        // Only idAcquirerType and active can fail here, and they are checked in that order, so a
        // missing "id" is reported before a missing "isActive".
        return SettingsGetPaymentMethodsResponse.QRResponse(
                idMerchantCurrencyNational = idMerchantCurrencyNational,
                idMerchantCurrencyForeign = idMerchantCurrencyForeign,
                user = user,
                password = password,
                idAcquirerType = idAcquirerType ?: throw missingProperty("idAcquirerType",
                        "id", reader),
                active = active ?: throw missingProperty("active",
                        "isActive", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: SettingsGetPaymentMethodsResponse.QRResponse?) {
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
        writer.name("pass")
        // The password property is written back under the JSON key "pass", just as fromJson read
        // it.
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("id")
        intAdapter.toJson(writer, value_.idAcquirerType)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }
}
