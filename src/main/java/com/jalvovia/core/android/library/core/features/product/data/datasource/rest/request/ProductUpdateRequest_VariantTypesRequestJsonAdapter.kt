/*
 * Converts a product update's variant type between JSON and
 * ProductUpdateRequest.VariantTypesRequest. fromJson collects id, name and variants in any order.
 * It then requires all three, so the plain constructor always builds the result and no defaults
 * apply. The list's elements go through whatever VariantsRequest adapter the Moshi instance
 * supplies. toJson writes the three fields in the same order as options.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductUpdateRequest_VariantTypesRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductUpdateRequest.VariantTypesRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "variants",
    )

    /**
     * Shared by id and name. The trailing name is only a label used in messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Built from a parameterized List type so Moshi hands each element to the VariantsRequest
     * adapter. An empty JSON array produces an empty list, which passes the null check.
     */
    private val listOfVariantsRequestAdapter:
            JsonAdapter<List<ProductUpdateRequest.VariantTypesRequest.VariantsRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductUpdateRequest.VariantTypesRequest.VariantsRequest::class.java,
            ),
            emptySet(),
            "variants",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(ProductUpdateRequest.VariantTypesRequest)"

    override fun fromJson(
        reader: JsonReader,
    ): ProductUpdateRequest.VariantTypesRequest {

        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var variants:
                List<ProductUpdateRequest.VariantTypesRequest.VariantsRequest>? = null

        // Unknown keys are skipped along with their values. A repeated key keeps its last value. A
        // JSON null for a known key throws unexpectedNull immediately.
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

                2 -> {
                    variants = listOfVariantsRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "variants",
                            "variants",
                            reader,
                        )
                }
            }
        }

        reader.endObject()

        // Absence is checked after endObject in the order id, name, variants, so the error names
        // the first of these that never appeared.
        return ProductUpdateRequest.VariantTypesRequest(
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

            variants = variants ?: throw Util.missingProperty(
                "variants",
                "variants",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductUpdateRequest.VariantTypesRequest?,
    ) {

        // A null object is refused instead of being written as JSON null.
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

        writer.name("variants")
        listOfVariantsRequestAdapter.toJson(writer, value_.variants)

        writer.endObject()
    }
}
