/*
 * Converts CategoryProductCreateRequest to and from JSON with Moshi. The constructor fetches one
 * delegate adapter per property type from the Moshi instance. fromJson walks the object, matches
 * keys by their position in options and keeps each value in a nullable local. Once the object
 * ends, it builds the data class and throws if a required key was absent. toJson writes the six
 * keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhotoRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryProductCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryProductCreateRequest>() {

    /**
     * The order here fixes the indexes selectName returns, so 0 is "id" and 5 is "subCategories";
     * reordering it without changing the when branches below would put values into the wrong
     * fields.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "color",
        "photo",
        "code",
        "subCategories",
    )

    /**
     * One String adapter serves id, name and color; the last argument is the name used in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullablePhotoRequestAdapter: JsonAdapter<PhotoRequest?> = moshi.adapter(PhotoRequest::class.java, emptySet(), "photo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * The list type is built as a parameterized type because List::class alone would lose the
     * element type.
     */
    private val listOfSubCategoryProductCreateRequestAdapter = moshi.adapter<List<SubCategoryProductCreateRequest>>(
        Types.newParameterizedType(
            List::class.java,
            SubCategoryProductCreateRequest::class.java,
        ),
        emptySet(),
        "subCategoriesProduct"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"CategoryProductCreateRequest"})"

    /**
     * A key that appears more than once keeps its last value, since each match simply overwrites
     * the local.
     */
    override fun fromJson(reader: JsonReader): CategoryProductCreateRequest {
        var id: String? = null
        var name: String? = null
        var color: String? = null
        var photo: PhotoRequest? = null
        var code: String? = null
        var subCategoriesProduct: List<SubCategoryProductCreateRequest>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once with unexpectedNull, instead of
                // later as a missing property.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)

                3 -> photo = nullablePhotoRequestAdapter.fromJson(reader)

                4 -> code = nullableStringAdapter.fromJson(reader)

                // The Kotlin name and the JSON key differ here, so both are passed to the error
                // helper.
                5 -> subCategoriesProduct = listOfSubCategoryProductCreateRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subCategoriesProduct", "subCategories", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the four non-null properties are checked: {"id":"1","name":"a","color":"red"} fails
        // here because subCategories is missing, while absent photo and code just become null.
        return CategoryProductCreateRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            photo = photo,
            code = code,
            subCategoriesProduct = subCategoriesProduct ?: throw Util.missingProperty("subCategoriesProduct", "subCategories", reader),
        )
    }

    /**
     * value_ is nullable only to match the JsonAdapter signature; a null is rejected before
     * anything is written, so the writer is left untouched.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryProductCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("color")
        stringAdapter.toJson(writer, value_.color)

        writer.name("photo")
        nullablePhotoRequestAdapter.toJson(writer, value_.photo)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        // The list is written under the JSON key subCategories, the same key fromJson reads, not
        // under the property name.
        writer.name("subCategories")
        listOfSubCategoryProductCreateRequestAdapter.toJson(writer, value_.subCategoriesProduct)

        writer.endObject()
    }
}
