/*
 * Converts one photo entry of a product master response between JSON and
 * `ProductGetProductMasterResponse.PhotoResponse` using Moshi. `fromJson` matches each key against
 * a prebuilt options table and decodes the value with a delegate adapter obtained from `moshi` in
 * the constructor. It collects values into locals and builds the object only after the closing
 * brace. `toJson` writes the same six keys back in a fixed order. "id" may be absent or null,
 * while the other five keys must be present with non-null values or reading fails.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductGetProductMasterResponse_PhotoResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductGetProductMasterResponse.PhotoResponse>(){

    public override fun toString(): String = buildString(67) {
            append("GeneratedJsonAdapter(").append("ProductGetProductMasterResponse.PhotoResponse").append(')') }

    /**
     * The position of each name is the index that `selectName` returns, so the `when` branches in
     * `fromJson` depend on this order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "s3Key", "name",
        "mimeType", "size")

    /**
     * Nullable delegate, used only for "id", so a JSON null there is kept as null instead of
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * One non-null String delegate serves url, s3Key, name and mimeType, although it is requested
     * under the "url" name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * Delegate for "size", requested through the primitive long class.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "size")

    public override fun fromJson(reader: JsonReader):
            ProductGetProductMasterResponse.PhotoResponse {
        reader.beginObject()
        // A null local means the key was not seen, which is what the checks after the loop test
        // for.
        var id: String? = null
        var url: String? = null
        var s3Key: String? = null
        var name: String? = null
        var mimeType: String? = null
        var size: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null and a missing "id" key both leave id null, and neither case is an
                // error.
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A key that is present but null fails here, naming the property; an absent
                    // key is caught only after the loop by `missingProperty`.
                    url = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                }
                2 -> {
                    s3Key = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("s3Key", "s3Key", reader)
                }
                3 -> {
                    name = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                4 -> {
                    mimeType = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mimeType", "mimeType", reader)
                }
                5 -> {
                    size = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("size", "size", reader)
                }
                else -> {
                    // An unknown key and its whole value, nested or not, are consumed so the loop
                    // can continue; for example, {"width":10} is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is built only after every key has been consumed, so key order in the JSON
        // does not matter.
        reader.endObject()
        // For example, {"url":"u","s3Key":"k","name":"n","mimeType":"m"} with no "size" passes the
        // loop but fails here on size.
        return ProductGetProductMasterResponse.PhotoResponse(
                id = id,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                s3Key = s3Key ?: throw Util.missingProperty("s3Key", "s3Key", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
                size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    /**
     * A null top-level value is refused rather than written. Whether a null id shows up in the
     * output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: ProductGetProductMasterResponse.PhotoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("s3Key")
        this.stringAdapter.toJson(writer, value_.s3Key)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("mimeType")
        this.stringAdapter.toJson(writer, value_.mimeType)
        writer.name("size")
        this.longAdapter.toJson(writer, value_.size)
        writer.endObject()
    }
}
