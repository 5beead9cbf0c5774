/*
 * Reads and writes OnBoardingTaxCollectorRequest as a JSON object whose single key "s3Key" fills
 * photoKey. fromJson keeps the value in a local while it scans the object. It throws if the key is
 * null or missing, or if the input is not an object. toJson rejects a null request and writes
 * exactly one key.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnBoardingTaxCollectorRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnBoardingTaxCollectorRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("s3Key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "photoKey")

    override fun toString(): String = "GeneratedJsonAdapter(OnBoardingTaxCollectorRequest)"

    override fun fromJson(reader: JsonReader): OnBoardingTaxCollectorRequest {
        var photoKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> photoKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoKey", "s3Key", reader)
                else -> {
                    // Any other key is skipped with its value, so extra fields do not break
                    // parsing. For example, {"s3Key":"a","size":3} still yields photoKey "a".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnBoardingTaxCollectorRequest(
            photoKey = photoKey ?: throw Util.missingProperty("photoKey", "s3Key", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OnBoardingTaxCollectorRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("s3Key")
        stringAdapter.toJson(writer, value_.photoKey)
        writer.endObject()
    }
}
