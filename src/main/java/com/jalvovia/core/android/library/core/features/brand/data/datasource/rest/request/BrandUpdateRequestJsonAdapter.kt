/*
 * Converts BrandUpdateRequest to and from a JSON object whose only field is the required string
 * name. Parsing opens the object, looks up each key in a one-entry options table, parses the
 * matched value with Moshi's String adapter and discards everything else. It then checks that name
 * was found. Writing emits an object containing just name.
 */
package com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BrandUpdateRequest>() {

    /**
     * Key name maps to index 0. Every unmatched key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, 
        emptySet(), 
        "name"
    )

    override fun toString(): String = buildString(capacity = 40) { 
        append("GeneratedJsonAdapter(BrandUpdateRequest)") 
    }

    override fun fromJson(reader: JsonReader): BrandUpdateRequest {
        reader.beginObject()
        var name: String? = null
        
        // Stray keys do not cause an error. For example, {"id":"x","name":"New"} skips the id
        // entry and keeps name as New.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A later name key replaces an earlier one, and a null value throws
                // unexpectedNull.
                0 -> name = stringAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
            }
        }
        
        reader.endObject()
        // If the object never contained name, for example {"id":"x"}, this throws missingProperty.
        return BrandUpdateRequest(
            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader
            )
        )
    }

    /**
     * Null input throws NullPointerException unless the adapter has been wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BrandUpdateRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.endObject()
        }
    }
}
