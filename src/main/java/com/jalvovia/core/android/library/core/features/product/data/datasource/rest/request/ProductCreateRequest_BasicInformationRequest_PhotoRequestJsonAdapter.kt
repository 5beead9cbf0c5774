/*
 * Converts a PhotoRequest to and from a JSON object with four required string fields and a
 * required numeric "size". The string fields share one adapter, and "size" goes through a Moshi
 * Long adapter. fromJson fills local nullables in whatever order the keys arrive and skips unknown
 * keys. Only after endObject does it build the object, throwing for any field that stayed unset.
 * toJson writes the five fields in the same order as the options list.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateRequest.BasicInformationRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductCreateRequest_BasicInformationRequest_PhotoRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<BasicInformationRequest.PhotoRequest>() {
    /**
     * selectName returns the index in this list, from "url" at 0 to "size" at 4, matching the when
     * branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("url", "s3Key", "name", "mimeType", "size")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    /**
     * Reads "size" as a whole number into a Long; a JSON value such as 1.5 cannot be represented
     * exactly and makes the read fail rather than round.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "size")

    public override fun toString(): String =
            "GeneratedJsonAdapter(ProductCreateRequest.BasicInformationRequest.PhotoRequest)"

    public override fun fromJson(reader: JsonReader): BasicInformationRequest.PhotoRequest {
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
                3 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
                    "mimeType", reader)
                // A JSON null for "size" fails here even though the local is nullable; the null
                // local only means the key has not been seen yet.
                4 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Once the object is closed, the missingProperty checks below report whichever of the five
        // keys never appeared, in declaration order, starting with "url".
        reader.endObject()
        return BasicInformationRequest.PhotoRequest(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            s3Key = s3Key ?: throw Util.missingProperty("s3Key", "s3Key", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BasicInformationRequest.PhotoRequest?) {
        if (value_ == null) {
            // Refusing null here means a nullable PhotoRequest must be written through a
            // nullSafe() wrapper.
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
        longAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
