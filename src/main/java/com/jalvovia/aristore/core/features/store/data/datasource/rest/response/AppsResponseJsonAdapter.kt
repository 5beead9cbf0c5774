/*
 * Moshi adapter that converts AppsResponse to and from JSON by hand, key by key. Its per-type
 * adapters are created once from the given Moshi instance. fromJson first gathers the fields into
 * nullable locals and only then builds the object. The two steps check required fields in
 * different ways: an explicit JSON null fails while the key is read, and a missing key fails at
 * construction.
 */
package com.jalvovia.aristore.core.features.store.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class AppsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppsResponse>() {
    /**
     * selectName returns the position of a name in this list. That is how the indexes 0–5 in
     * fromJson match _id, name, cover, logo, createdAt and modules, so reordering this list breaks
     * the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "cover", "logo",
        "createdAt", "modules")

    /**
     * This single adapter serves both id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * This adapter serves cover and logo and accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cover")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "createdAt")

    /**
     * The parameterized type lets Moshi resolve String as the list's element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "modules")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AppsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AppsResponse {
        var id: String? = null
        var name: String? = null
        var cover: String? = null
        var logo: String? = null
        var createdAt: Date? = null
        var modules: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"_id":"a","x":1}, "_id" gives 0 and "x" gives -1, which is skipped. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // For cover and logo, a null value or an absent key both leave the field null.
                2 -> cover = nullableStringAdapter.fromJson(reader)
                3 -> logo = nullableStringAdapter.fromJson(reader)
                4 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)
                5 -> modules = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules",
                        "modules", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped so that the reader stays on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point means no required key held null. Any required key that was absent
        // fails here with missingProperty.
        return AppsResponse(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            cover = cover,
            logo = logo,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
        )
    }

    /**
     * Writes all six keys in a fixed order, including cover and logo when they are null. A null
     * value_ is rejected, so callers need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AppsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value_.cover)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("modules")
        listOfStringAdapter.toJson(writer, value_.modules)
        writer.endObject()
    }
}
