/*
 * Reads and writes BrandCreateRequest as a JSON object with a single required string field, name,
 * using Moshi's streaming reader and writer. fromJson walks the object's keys and matches each one
 * against a prebuilt options table. It hands the value to a Moshi String adapter, so strings are
 * parsed as Moshi defines them. toJson writes back only that one key.
 */
package com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BrandCreateRequest>() {

    /**
     * selectName returns index 0 when the key is name and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, 
        emptySet(), 
        "name"
    )

    override fun toString(): String = buildString(capacity = 40) { 
        append("GeneratedJsonAdapter(BrandCreateRequest)") 
    }

    override fun fromJson(reader: JsonReader): BrandCreateRequest {
        reader.beginObject()
        var name: String? = null
        
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values. For example,
            // {"name":"Shoes","id":7} reads name as Shoes and ignores id.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If name appears more than once, the last value wins. An explicit null value, as
                // in {"name":null}, fails here.
                0 -> name = stringAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
            }
        }
        
        reader.endObject()
        // This runs only after the whole object has been consumed. Input of {} or any object
        // without name throws missingProperty.
        return BrandCreateRequest(
            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader
            )
        )
    }

    /**
     * A null value is rejected here. To emit JSON null instead, wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BrandCreateRequest?) {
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
