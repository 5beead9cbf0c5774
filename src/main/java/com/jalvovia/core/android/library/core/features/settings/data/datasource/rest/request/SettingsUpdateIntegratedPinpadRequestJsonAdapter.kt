/*
 * Converts SettingsUpdateIntegratedPinpadRequest to and from a JSON object whose keys differ from
 * its property names: commerceCodeNational, commerceCodeForeign, type and isActive. fromJson
 * gathers each recognized key into a local nullable, skips unknown keys, and builds the request
 * only after the object is closed. toJson writes all four keys in a fixed order. Adapters for
 * String?, Int and Boolean are fetched once from the given Moshi and reused in both directions.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateIntegratedPinpadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsUpdateIntegratedPinpadRequest>() {
    /**
     * selectName returns a name's position in this list, so the 0 to 3 branches in fromJson depend
     * on this order; reordering names without renumbering branches sends values to the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commerceCodeNational",
            "commerceCodeForeign", "type", "isActive")
    /**
     * One adapter serves both commerce code keys; the last argument is only the property name
     * passed to Moshi's lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "idMerchantCurrencyNational")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "idAcquirerType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isActive")
    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("SettingsUpdateIntegratedPinpadRequest").append(')')
        }
    override fun fromJson(reader: JsonReader): SettingsUpdateIntegratedPinpadRequest {
        // Each local starts as null, so after the loop a null idAcquirerType or isActive means
        // that key never appeared.
        var idMerchantCurrencyNational: String? = null
        var idMerchantCurrencyForeign: String? = null
        var idAcquirerType: Int? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> idMerchantCurrencyNational = this.nullableStringAdapter.fromJson(reader)
                1 -> idMerchantCurrencyForeign = this.nullableStringAdapter.fromJson(reader)
                // A JSON null for type is rejected at once, with an error naming both
                // idAcquirerType and the key type; the two commerce codes accept null.
                2 -> idAcquirerType = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idAcquirerType", "type", reader)
                3 -> isActive = this.booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isActive", "isActive", reader)
                -1 -> {
                    // An unknown key yields -1, and both its name and its whole value, nested or
                    // not, must be consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing type or isActive throws here, after endObject, while missing commerce codes
        // simply stay null; for example {"type":2,"isActive":true} gives both codes null.
        return SettingsUpdateIntegratedPinpadRequest(
                idMerchantCurrencyNational = idMerchantCurrencyNational,
                idMerchantCurrencyForeign = idMerchantCurrencyForeign,
                idAcquirerType = idAcquirerType ?: throw Util.missingProperty("idAcquirerType",
                "type", reader), isActive = isActive ?: throw
                Util.missingProperty("isActive", "isActive", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingsUpdateIntegratedPinpadRequest?) {
        // A null request throws instead of producing JSON null; wrap the adapter with nullSafe()
        // to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commerceCodeNational")
        this.nullableStringAdapter.toJson(writer, value_.idMerchantCurrencyNational)
        writer.name("commerceCodeForeign")
        this.nullableStringAdapter.toJson(writer, value_.idMerchantCurrencyForeign)
        writer.name("type")
        this.intAdapter.toJson(writer, value_.idAcquirerType)
        writer.name("isActive")
        this.booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
