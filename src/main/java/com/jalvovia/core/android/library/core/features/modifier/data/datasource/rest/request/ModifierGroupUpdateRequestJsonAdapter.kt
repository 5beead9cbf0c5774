/*
 * Reads and writes ModifierGroupUpdateRequest as a JSON object with the keys id, maxToPick and
 * isRequired. fromJson loops over the keys and maps each one through the options table to a
 * branch. It builds the request only after endObject, so every key must appear with a non-null
 * value. toJson writes the three keys in the same order that options lists them. A null request, a
 * JSON null value or a missing key each throws instead of producing a partial object.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ModifierGroupUpdateRequestJsonAdapter(moshi:
        Moshi) : JsonAdapter<ModifierGroupUpdateRequest>() {
    /**
     * Indices 0, 1 and 2 pick the when branches in fromJson, so this list and those branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "maxToPick", "isRequired")

    /**
     * The last argument only names the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "maxToPick")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "required")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ModifierGroupUpdateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ModifierGroupUpdateRequest {
        // A local that is still null after the loop means its key never appeared; a later
        // duplicate key replaces an earlier value.
        var name: String? = null
        var maxToPick: Int? = null
        var required: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON key id is read into the Kotlin property name, as the @Json annotation
                // on the data class maps it.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "id", reader)
                1 -> maxToPick = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxToPick", "maxToPick", reader)
                2 -> required = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("required", "isRequired", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unlisted key and its whole value are skipped, so extra fields sent by the
                    // server do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in argument order. For example, {"isRequired":true} fails on
        // name, whose key is id, before maxToPick.
        return ModifierGroupUpdateRequest(
                name = name ?: throw Util.missingProperty("name", "id", reader),
                maxToPick = maxToPick ?: throw Util.missingProperty("maxToPick", "maxToPick",
                        reader),
                required = required ?: throw Util.missingProperty("required", "isRequired",
                        reader)
        )
    }

    /**
     * A null request throws instead of writing JSON null; wrapping the adapter with nullSafe
     * allows nulls.
     */
    override fun toJson(writer: JsonWriter, value_: ModifierGroupUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.name)
        writer.name("maxToPick")
        intAdapter.toJson(writer, value_.maxToPick)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.required)
        writer.endObject()
    }
}
