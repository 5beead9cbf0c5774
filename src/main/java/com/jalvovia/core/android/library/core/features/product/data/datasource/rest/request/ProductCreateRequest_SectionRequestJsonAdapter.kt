/*
 * Converts a product section between JSON and its Kotlin class with eight required fields: two
 * strings, three booleans, two ints and a list of product requests. The JSON keys
 * "minProductInterval" and "maxProductInterval" correspond to the properties minQuantity and
 * maxQuantity, and both directions apply this renaming. fromJson fills one local per key in
 * whatever order keys arrive, skips unknown keys, and after the closing brace throws for any field
 * still unset. toJson writes every key in declaration order, handing the product list to the
 * adapter Moshi resolves for that element type.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductCreateRequest_SectionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductCreateRequest.SectionRequest>() {
    /**
     * selectName returns these positions, from 0 for "id" to 7 for "products". Reordering this
     * list without changing the branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "isRequired",
        "isOnlyOne",
        "isIncluded",
        "minProductInterval",
        "maxProductInterval",
        "products"
    )

    /**
     * The string adapter serves both id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boolean adapter serves isRequired, isOnlyOne and isIncluded.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRequired")

    /**
     * The int adapter serves both quantity bounds.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minQuantity")

    /**
     * The list type is built with Types.newParameterizedType so that Moshi can find an adapter for
     * List of ProductRequest. Each element is then parsed by the adapter Moshi holds for
     * ProductRequest.
     */
    private val listOfProductRequestAdapter: JsonAdapter<List<ProductCreateRequest.SectionRequest.ProductRequest>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductCreateRequest.SectionRequest.ProductRequest::class.java),
            emptySet(),
            "products"
        )

    /**
     * 57 is the full length: 21 for the prefix, 35 for "ProductCreateRequest.SectionRequest" and 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("ProductCreateRequest.SectionRequest")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): ProductCreateRequest.SectionRequest {
        var id: String? = null
        var name: String? = null
        var isRequired: Boolean? = null
        var isOnlyOne: Boolean? = null
        var isIncluded: Boolean? = null
        // The locals carry the Kotlin property names. For example, a JSON "minProductInterval": 2
        // lands in minQuantity.
        var minQuantity: Int? = null
        var maxQuantity: Int? = null
        var products: List<ProductCreateRequest.SectionRequest.ProductRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
                        "isRequired", reader)
                3 -> isOnlyOne = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnlyOne", "isOnlyOne",
                        reader)
                4 -> isIncluded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIncluded",
                        "isIncluded", reader)
                // Values that do not fit an Int, such as 1.5, make the read fail. Both bounds are
                // stored as read, with no comparison between them.
                5 -> minQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minQuantity",
                        "minProductInterval", reader)
                6 -> maxQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxQuantity",
                        "maxProductInterval", reader)
                // An empty array is accepted as an empty list, while JSON null is rejected.
                7 -> products = listOfProductRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                        "products", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unset locals throw missingProperty with both names. For example, an object without
        // "maxProductInterval" reports maxQuantity as missing under that key.
        return ProductCreateRequest.SectionRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
            isOnlyOne = isOnlyOne ?: throw Util.missingProperty("isOnlyOne", "isOnlyOne", reader),
            isIncluded = isIncluded ?: throw Util.missingProperty("isIncluded", "isIncluded", reader),
            minQuantity = minQuantity ?: throw Util.missingProperty("minQuantity", "minProductInterval", reader),
            maxQuantity = maxQuantity ?: throw Util.missingProperty("maxQuantity", "maxProductInterval", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProductCreateRequest.SectionRequest?): Unit {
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
        // Writing renames the quantity properties back to their interval keys, so a value read by
        // fromJson comes out under the same JSON keys.
        writer.name("minProductInterval")
        intAdapter.toJson(writer, value_.minQuantity)
        writer.name("maxProductInterval")
        intAdapter.toJson(writer, value_.maxQuantity)
        writer.name("products")
        // Each product is written by the ProductRequest adapter that Moshi resolved for the list.
        // An empty list is written as [].
        listOfProductRequestAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
