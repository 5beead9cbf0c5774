/*
 * Converts AppInfoResponse to and from JSON through Moshi, reusing per-field adapters looked up
 * once at construction. Reading matches each key against the options table to get a slot index,
 * keeps the values in nullable locals, and builds the response only after the object closes. Both
 * fields are required: a JSON null fails at that key, and a key still unset at the end fails as a
 * missing property.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.AppEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfoResponse>() {

    /**
     * The order here sets the indexes used in fromJson: 0 is appId and 1 is appVersion.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "appVersion")
    private val appEnumAdapter: JsonAdapter<AppEnum> = moshi.adapter(AppEnum::class.java, emptySet(), "app")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "version")

    /**
     * 37 is the exact text length: a 21-character prefix, a 15-character class name and the
     * closing parenthesis.
     */
    override fun toString() = buildString(37) {
        append("GeneratedJsonAdapter(").append("AppInfoResponse").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AppInfoResponse {
        var localApp: AppEnum? = null
        var localVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localApp = appEnumAdapter.fromJson(reader)
                    if (localApp == null) throw Util.unexpectedNull("app", "appId", reader)
                }
                1 -> {
                    localVersion = stringAdapter.fromJson(reader)
                    if (localVersion == null) throw Util.unexpectedNull("version", "appVersion", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // are ignored and do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localAppResult = localApp ?: throw Util.missingProperty("app", "appId", reader)
        val localVersionResult = localVersion ?: throw Util.missingProperty("version", "appVersion", reader)
        return AppInfoResponse(
                app = localAppResult,
                version = localVersionResult
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: AppInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException(("value_ was null! Wrap in .nullSafe() to write nullable values."))
        }
        writer.beginObject()
        writer.name("appId")
        appEnumAdapter.toJson(writer, value_.app)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
