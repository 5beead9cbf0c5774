/*
 * Converts AttachmentResponse to and from JSON with Moshi, sharing one nullable string adapter
 * across the five text fields and using a nullable Long adapter for size. Reading matches each key
 * to an index in the options table and keeps the last value seen for each key. No field is
 * required, so an empty object {} yields an AttachmentResponse with all six properties null.
 * Writing visits the six properties in a fixed order and passes nulls on to the field adapters.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttachmentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentResponse>() {

    /**
     * A key's position in this list is the index selectName returns: id is 0 and size is 5, and
     * "key" at index 1 fills s3Key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "key", "url", "name", "mimeType", "size")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")
    /**
     * javaObjectType asks for the boxed java.lang.Long, so a JSON null can be represented, which
     * the primitive long class could not hold.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "size")

    /**
     * 40 is the exact text length: a 21-character prefix, an 18-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AttachmentResponse").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AttachmentResponse {
        var localId: String? = null
        var localS3Key: String? = null
        var localUrl: String? = null
        var localName: String? = null
        var localMimeType: String? = null
        var localSize: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    localS3Key = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    localUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    localName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    localMimeType = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    localSize = nullableLongAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped along with their values, so extra JSON fields
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttachmentResponse(
                id = localId,
                s3Key = localS3Key,
                url = localUrl,
                name = localName,
                mimeType = localMimeType,
                size = localSize
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: AttachmentResponse?) {
        if (value_ == null) {
            throw NullPointerException(("value_ was null! Wrap in .nullSafe() to write nullable values."))
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.s3Key)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("mimeType")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.name("size")
        nullableLongAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
