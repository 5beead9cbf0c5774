/*
 * Reads and writes SettingsUpdatePosIdMerchantsRequest, mapping commerceCodePEN and
 * commerceCodeUSD to the national and foreign merchant properties. fromJson loops over the
 * object's keys, fills two nullable locals, ignores unknown keys, and builds the request once the
 * object ends. toJson writes both keys in a fixed order. Both properties are non-null Strings, so
 * one String adapter from Moshi serves both.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdatePosIdMerchantsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsUpdatePosIdMerchantsRequest>() {
    /**
     * selectName returns the position in this list, so 0 is commerceCodePEN and 1 is
     * commerceCodeUSD in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commerceCodePEN",
            "commerceCodeUSD")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "posIdMerchantCurrencyNational")
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("SettingsUpdatePosIdMerchantsRequest").append(')')
        }
    override fun fromJson(reader: JsonReader): SettingsUpdatePosIdMerchantsRequest {
        var posIdMerchantCurrencyNational: String? = null
        var posIdMerchantCurrencyForeign: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null is rejected here, while an absent key is only caught after
                // the loop.
                0 -> posIdMerchantCurrencyNational = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("posIdMerchantCurrencyNational", "commerceCodePEN",
                        reader)
                1 -> posIdMerchantCurrencyForeign = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("posIdMerchantCurrencyForeign", "commerceCodeUSD",
                        reader)
                -1 -> {
                    // Consuming both name and value keeps the reader at the next key, so
                    // {"commerceCodePEN":"a","extra":[1,2],"commerceCodeUSD":"b"} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: {"commerceCodePEN":"a"} alone throws missingProperty for
        // posIdMerchantCurrencyForeign.
        return SettingsUpdatePosIdMerchantsRequest(
                posIdMerchantCurrencyNational = posIdMerchantCurrencyNational ?: throw
                        Util.missingProperty("posIdMerchantCurrencyNational", "commerceCodePEN",
                        reader), posIdMerchantCurrencyForeign = posIdMerchantCurrencyForeign ?: throw
                        Util.missingProperty("posIdMerchantCurrencyForeign", "commerceCodeUSD",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingsUpdatePosIdMerchantsRequest?) {
        // A null request cannot be written directly; callers must wrap with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commerceCodePEN")
        this.stringAdapter.toJson(writer, value_.posIdMerchantCurrencyNational)
        writer.name("commerceCodeUSD")
        this.stringAdapter.toJson(writer, value_.posIdMerchantCurrencyForeign)
        writer.endObject()
    }
}
