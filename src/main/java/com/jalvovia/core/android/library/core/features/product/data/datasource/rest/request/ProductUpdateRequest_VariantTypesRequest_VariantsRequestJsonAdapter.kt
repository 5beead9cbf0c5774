/*
 * Converts a single variant, an id and a name, between JSON and
 * ProductUpdateRequest.VariantTypesRequest.VariantsRequest. It is the element adapter behind
 * VariantTypesRequest's variants list. fromJson accepts the two keys in any order and skips
 * unknown ones. It requires both, throwing unexpectedNull for a JSON null and missingProperty for
 * an absent key. toJson always writes id then name.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductUpdateRequest_VariantTypesRequest_VariantsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductUpdateRequest.VariantTypesRequest.VariantsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
    )

    /**
     * One String adapter reads both fields. The "id" argument is only a label in messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(ProductUpdateRequest.VariantTypesRequest.VariantsRequest)"

    override fun fromJson(
        reader: JsonReader,
    ): ProductUpdateRequest.VariantTypesRequest.VariantsRequest {

        reader.beginObject()

        var id: String? = null
        var name: String? = null

        // If a key appears twice, its later value replaces the earlier one. Any other key is
        // discarded together with its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                }
            }
        }

        reader.endObject()

        // Both values are checked only after the object is closed, id first, so when both are
        // missing the error mentions id.
        return ProductUpdateRequest.VariantTypesRequest.VariantsRequest(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader,
            ),

            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader,
            ),
        )
    }

    /**
     * Output uses exactly the names in options, so fromJson can read what this writes.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ProductUpdateRequest.VariantTypesRequest.VariantsRequest?,
    ) {

        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
