/*
 * Maps one product section of an update request to and from a JSON object with eight keys, all
 * required and non-null. Values pass through three shared scalar adapters and one list adapter.
 * The list adapter hands each element to the adapter Moshi holds for ProductRequest, so nested
 * products are parsed and written by that adapter. fromJson accepts keys in any order and ignores
 * unknown ones, and toJson writes all eight keys in one fixed order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ProductUpdateRequest_SectionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductUpdateRequest.SectionRequest>() {
    /**
     * Positions 5 and 6 carry the JSON names minProductInterval and maxProductInterval. fromJson
     * and toJson map these to the minQuantity and maxQuantity properties, so renaming either side
     * means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isRequired",
        "isOnlyOne", "isIncluded", "minProductInterval", "maxProductInterval", "products")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * One adapter serves isRequired, isOnlyOne and isIncluded, although the name passed here
     * matches only the first of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isRequired")

    /**
     * Shared by minQuantity and maxQuantity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "minQuantity")

    /**
     * Built as a parameterized List<ProductRequest> type so Moshi keeps the element type. An empty
     * JSON array yields an empty list, while null is rejected.
     */
    private val listOfProductRequestAdapter:
            JsonAdapter<List<ProductUpdateRequest.SectionRequest.ProductRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductUpdateRequest.SectionRequest.ProductRequest::class.java), emptySet(), "products")

    /**
     * 57 = 21 for the prefix, 35 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ProductUpdateRequest.SectionRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductUpdateRequest.SectionRequest {
        var id: String? = null
        var name: String? = null
        var isRequired: Boolean? = null
        var isOnlyOne: Boolean? = null
        var isIncluded: Boolean? = null
        var minQuantity: Int? = null
        var maxQuantity: Int? = null
        var products: List<ProductUpdateRequest.SectionRequest.ProductRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index matches a position in options. A duplicate key keeps the last value read,
            // and -1 means the name was not matched and must be skipped along with its value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> isRequired = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isRequired", "isRequired", reader)
                3 -> isOnlyOne = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isOnlyOne", "isOnlyOne", reader)
                4 -> isIncluded = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isIncluded", "isIncluded", reader)
                5 -> minQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "minQuantity", "minProductInterval", reader)
                6 -> maxQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxQuantity", "maxProductInterval", reader)
                7 -> products = listOfProductRequestAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("products", "products", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the eight keys was absent, missingProperty throws here and names both the
        // property and its JSON key, for example minQuantity and minProductInterval.
        return ProductUpdateRequest.SectionRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired",
                reader),
            isOnlyOne = isOnlyOne ?: throw Util.missingProperty("isOnlyOne", "isOnlyOne", reader),
            isIncluded = isIncluded ?: throw Util.missingProperty("isIncluded", "isIncluded",
                reader),
            minQuantity = minQuantity ?: throw Util.missingProperty("minQuantity",
                "minProductInterval", reader),
            maxQuantity = maxQuantity ?: throw Util.missingProperty("maxQuantity",
                "maxProductInterval", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader)
        )
    }

    /**
     * A null argument throws instead of writing JSON null. Callers that need null output must wrap
     * the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ProductUpdateRequest.SectionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("isOnlyOne")
        booleanAdapter.toJson(writer, value_.isOnlyOne)
        writer.name("isIncluded")
        booleanAdapter.toJson(writer, value_.isIncluded)
        writer.name("minProductInterval")
        intAdapter.toJson(writer, value_.minQuantity)
        writer.name("maxProductInterval")
        intAdapter.toJson(writer, value_.maxQuantity)
        writer.name("products")
        listOfProductRequestAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
