/*
 * Converts ModifierGroupCreateRequest to and from a JSON object with the keys id, name, maxToPick,
 * isRequired and modifiers, using Moshi. On construction it takes one child adapter per value type
 * from the given Moshi instance. fromJson matches each key against a prebuilt options table, fills
 * nullable locals, and builds the request only after the whole object is read. toJson writes the
 * same five keys in a fixed order. A JSON null for any key, a missing key, or a null request
 * passed to toJson each throws.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ModifierGroupCreateRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ModifierGroupCreateRequest>() {
    /**
     * The index order here must match the when branches in fromJson: 0 id, 1 name, 2 maxToPick, 3
     * isRequired, 4 modifiers. Inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "maxToPick",
            "isRequired", "modifiers")

    /**
     * One String adapter serves both id and name; the last argument only names a property for
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "maxToPick")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "required")

    /**
     * This adapter is built from the parameterized type List<ModifierCreateRequest>, so Moshi can
     * find the element adapter for each list entry.
     */
    private val listOfModifierCreateRequestAdapter: JsonAdapter<List<ModifierCreateRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ModifierCreateRequest::class.java), emptySet(), "modifiers")

    /**
     * The capacity 48 is exactly 21 + 26 + 1 characters for the prefix, the type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ModifierGroupCreateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ModifierGroupCreateRequest {
        // Each local stays null until its key is seen, so null after the loop means the key was
        // absent. A repeated key overwrites the earlier value.
        var id: String? = null
        var name: String? = null
        var maxToPick: Int? = null
        var required: Boolean? = null
        var modifiers: List<ModifierCreateRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> maxToPick = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxToPick", "maxToPick", reader)
                // The JSON key isRequired fills the Kotlin property required, and the error
                // carries both names so either can be traced.
                3 -> required = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("required", "isRequired", reader)
                4 -> modifiers = listOfModifierCreateRequestAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("modifiers", "modifiers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including a nested object or array, so
                    // the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order after the full object is read. For example,
        // {"id":"a","name":"b"} fails on maxToPick first.
        return ModifierGroupCreateRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                maxToPick = maxToPick ?: throw Util.missingProperty("maxToPick", "maxToPick",
                        reader),
                required = required ?: throw Util.missingProperty("required", "isRequired",
                        reader),
                modifiers = modifiers ?: throw Util.missingProperty("modifiers", "modifiers",
                        reader)
        )
    }

    /**
     * A null request throws rather than being written as JSON null; callers that need nulls wrap
     * the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ModifierGroupCreateRequest?) {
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
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("modifiers")
        listOfModifierCreateRequestAdapter.toJson(writer, value_.modifiers)
        writer.endObject()
    }
}
