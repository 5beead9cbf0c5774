/*
 * Reads and writes a ModifierGroupListResponse as a JSON object with the keys id, name, maxToPick
 * and isRequired. Moshi supplies one adapter per field type when the adapter is built. fromJson
 * walks the object's keys through a prebuilt Options table, holds each value in a nullable local,
 * and builds the response only after the object closes. toJson writes the four keys back in a
 * fixed order. The JSON key isRequired maps to the Kotlin property required in both directions.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see ModifierGroupListResponse
 */
internal class ModifierGroupListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModifierGroupListResponse>() {
    /**
     * Order matters here: selectName returns 0 for id, 1 for name, 2 for maxToPick and 3 for
     * isRequired, and the when in fromJson depends on those indexes; it returns -1 for any key not
     * in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "maxToPick", "isRequired")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "maxToPick")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "required")

    override fun toString() = buildString(47) {
        append("GeneratedJsonAdapter").append('(').append("ModifierGroupListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ModifierGroupListResponse {
        var id: String? = null
        var name: String? = null
        var maxToPick: Int? = null
        var required: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys (index -1) are skipped together with their values, so extra fields in
            // the payload do not stop parsing; if a key appears twice, the later value overwrites
            // the earlier local.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null in any of the four fields throws at once, so null is never treated
                // the same as a missing key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                )
                2 -> maxToPick = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxToPick", "maxToPick", reader
                )
                3 -> {
                    required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "required", "isRequired", reader
                    )
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null and throws missingProperty, so all four
        // keys are required; for example {"id":"a","name":"b","maxToPick":2} fails on isRequired.
        return ModifierGroupListResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                maxToPick = maxToPick ?: throw Util.missingProperty(
                        "maxToPick", "maxToPick", reader
                ),
                required = required ?: throw Util.missingProperty(
                        "required", "isRequired", reader
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ModifierGroupListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("maxToPick")
        intAdapter.toJson(writer, value_.maxToPick)
        // Written under isRequired, the same key fromJson reads, so an object written here reads
        // back with the same four values.
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.required)
        writer.endObject()
    }
}
