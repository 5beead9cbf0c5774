/*
 * Converts ProductUpdateStatusRequest to and from a JSON object with one Boolean field named
 * status. fromJson skips unknown keys, throws unexpectedNull if status is JSON null, and throws
 * missingProperty if status never appears. toJson refuses a null object and otherwise writes
 * exactly that one field.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductUpdateStatusRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductUpdateStatusRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
    )

    /**
     * A primitive Boolean adapter; "status" here is only a label for messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "status",
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(ProductUpdateStatusRequest)"

    override fun fromJson(
        reader: JsonReader,
    ): ProductUpdateStatusRequest {

        reader.beginObject()

        var status: Boolean? = null

        // If status repeats, the last value wins. Other keys are skipped with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    status = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                }
            }
        }

        reader.endObject()

        // The missing-field check runs after endObject, so the whole object is consumed before an
        // error is raised.
        return ProductUpdateStatusRequest(
            status = status ?: throw Util.missingProperty(
                "status",
                "status",
                reader,
            ),
        )
    }

    /**
     * The output always contains the status field, even when it is false.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ProductUpdateStatusRequest?,
    ) {

        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
