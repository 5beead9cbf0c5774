/*
 * Converts AppInfoRequest to and from a JSON object with the keys appId and appVersion. Each value
 * is passed to the AppEnum or String adapter that Moshi supplies. fromJson reads keys in any order
 * into nullable locals, skips unknown keys, and builds the request only after the object closes.
 * toJson writes both keys in a fixed order. Both fields are required in either direction.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AppEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "NewApi", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused", "LocalVariableName", "Unused", "RemoveRedundantBackticks",
    "SpellCheckingInspection", "RemoveRedundantInitialization"
)
class AppInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppInfoRequest>() {
    /**
     * The key order here sets the indices that selectName returns: 0 for appId, 1 for appVersion,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "appVersion")
    private val appEnumAdapter: JsonAdapter<AppEnum> =
        moshi.adapter<AppEnum>(AppEnum::class.java, emptySet(), "app")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "version")

    override fun toString(): String = "GeneratedJsonAdapter(AppInfoRequest)"

    override fun fromJson(reader: JsonReader): AppInfoRequest {
        var app: AppEnum? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key fails at once, and the error names both the
                // Kotlin property and the JSON key.
                0 -> app = appEnumAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("app", "appId", reader)
                1 -> version = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("version", "appVersion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so construction throws a
        // missing-property error. If a key is repeated, the last value read wins.
        return AppInfoRequest(
            app = app ?: throw Util.missingProperty("app", "appId", reader),
            version = version ?: throw Util.missingProperty("version", "appVersion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppInfoRequest?) {
        // Null is refused rather than written; a caller holding a nullable value must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        appEnumAdapter.toJson(writer, value_.app)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
