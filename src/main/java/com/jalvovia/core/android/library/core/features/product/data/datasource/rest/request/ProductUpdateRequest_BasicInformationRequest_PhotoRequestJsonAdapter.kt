/*
 * Reads and writes the photo of the basic-information request as a JSON object with four required
 * strings ("url", "s3Key", "name", "mimeType") and a required "size" read as a long. When reading,
 * each value found is stored by its option index and the photo is built after the object closes. A
 * null value fails at the key where it appears, and an absent key fails when the photo is built.
 * When writing, all five keys are emitted in the order of the options list.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class
ProductUpdateRequest_BasicInformationRequest_PhotoRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductUpdateRequest.BasicInformationRequest.PhotoRequest>() {
    // The index order is 0 url, 1 s3Key, 2 name, 3 mimeType, 4 size, and fromJson branches on
    // these indices.
    private val options: JsonReader.Options = JsonReader.Options.of("url", "s3Key", "name",
                "mimeType", "size")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    // size is read through the adapter for the primitive long type, so its value must be a JSON
    // number that the reader can return as a long.
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "size")

    // The capacity of 79 is 21 characters for the prefix, plus 57 for
    // "ProductUpdateRequest.BasicInformationRequest.PhotoRequest", plus 1 for ")".
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("ProductUpdateRequest.BasicInformationRequest.PhotoRequest").append(')')
    }

    override fun fromJson(reader: JsonReader):
                ProductUpdateRequest.BasicInformationRequest.PhotoRequest {
        // All locals start as null, so a null left after the loop means the key never appeared. A
        // duplicated key keeps its last value.
        var url: String? = null
        var s3Key: String? = null
        var name: String? = null
        var mimeType: String? = null
        var size: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                1 -> s3Key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s3Key",
                        "s3Key", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mimeType", "mimeType", reader)
                // A JSON null for size is rejected here rather than being stored as zero.
                4 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                        reader)
                -1 -> {
                    // An unknown key and its whole value, including anything nested, are skipped,
                    // so extra fields in the input do not cause failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace has to be consumed before returning, so that an enclosing reader
        // continues from the right token.
        reader.endObject()
        // Required fields are checked in argument order. For
        // {"url":"u","s3Key":"k","name":"a.png","mimeType":"image/png"}, missingProperty is thrown
        // for size.
        return ProductUpdateRequest.BasicInformationRequest.PhotoRequest(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                s3Key = s3Key ?: throw Util.missingProperty("s3Key", "s3Key", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
                size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                value_: ProductUpdateRequest.BasicInformationRequest.PhotoRequest?) {
        // A null photo is refused here. Whether the parent request writes a null photo depends on
        // the adapter it obtained from Moshi, not on this check.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("s3Key")
        stringAdapter.toJson(writer, value_.s3Key)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("mimeType")
        stringAdapter.toJson(writer, value_.mimeType)
        writer.name("size")
        // size is written as a JSON number using the long adapter, which matches how fromJson
        // reads it.
        longAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
