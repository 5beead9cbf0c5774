/*
 * Reads and writes SettingsUpdateQRIdMerchantsRequest using one String? adapter for both keys.
 * Unlike the other request adapters here, fromJson never throws for a null or absent key: both
 * codes are optional, so parsing returns whatever was found. toJson still rejects a null request.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingsUpdateQRIdMerchantsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsUpdateQRIdMerchantsRequest>() {
    /**
     * Position 0 is qrCommerceCodePEN and 1 is qrCommerceCodeUSD in fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qrCommerceCodePEN",
            "qrCommerceCodeUSD")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "qrIdMerchantCurrencyNational")
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("SettingsUpdateQRIdMerchantsRequest").append(')')
        }
    override fun fromJson(reader: JsonReader): SettingsUpdateQRIdMerchantsRequest {
        var qrIdMerchantCurrencyNational: String? = null
        var qrIdMerchantCurrencyForeign: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null and an absent key both leave the property null, so the result cannot
                // tell them apart.
                0 -> qrIdMerchantCurrencyNational = this.nullableStringAdapter.fromJson(reader)
                1 -> qrIdMerchantCurrencyForeign = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {} yields a request with both codes null, and {"qrCommerceCodeUSD":"x"} sets
        // only the foreign code.
        return SettingsUpdateQRIdMerchantsRequest(
                qrIdMerchantCurrencyNational = qrIdMerchantCurrencyNational,
                qrIdMerchantCurrencyForeign = qrIdMerchantCurrencyForeign
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingsUpdateQRIdMerchantsRequest?) {
        // Writing a null request throws; use nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrCommerceCodePEN")
        this.nullableStringAdapter.toJson(writer, value_.qrIdMerchantCurrencyNational)
        writer.name("qrCommerceCodeUSD")
        this.nullableStringAdapter.toJson(writer, value_.qrIdMerchantCurrencyForeign)
        writer.endObject()
    }
}
