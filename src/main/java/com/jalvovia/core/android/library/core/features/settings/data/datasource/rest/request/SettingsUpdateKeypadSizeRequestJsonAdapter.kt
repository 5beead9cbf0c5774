/*
 * Reads and writes SettingsUpdateKeypadSizeRequest as a JSON object with the single string key
 * value, using one String adapter from the given Moshi. Parsing skips any other key and requires
 * value to be present and non-null.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateKeypadSizeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsUpdateKeypadSizeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "value")
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("SettingsUpdateKeypadSizeRequest").append(')')
        }
    override fun fromJson(reader: JsonReader): SettingsUpdateKeypadSizeRequest {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for value throws at once; the error names the property value__, not
                // value.
                0 -> value = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null and missingProperty is thrown; for
        // example {"other":1} fails here.
        return SettingsUpdateKeypadSizeRequest(value = value ?: throw Util.missingProperty("value__",
                "value", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SettingsUpdateKeypadSizeRequest?) {
        // Writing a null request throws; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
