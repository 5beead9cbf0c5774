/*
 * Reads and writes a TypeVariantResponse JSON object holding an id, a name and a list of variants,
 * and all three are required. fromJson scans the keys once and hands the variants array to a list
 * adapter that Moshi builds from the VariantResponse element type. Only after endObject does it
 * check that every field was set. toJson writes id, name and variants in that order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductGetResponse_TypeVariantResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductGetResponse.TypeVariantResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "variants")

    /**
     * This one stringAdapter instance reads and writes both id and name, since both are non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    /**
     * Because of the parameterized List type, each array element is parsed by whatever adapter
     * Moshi resolves for VariantResponse. An error inside a single variant therefore surfaces from
     * this adapter's call.
     */
    private val listOfVariantResponseAdapter:
            JsonAdapter<List<ProductGetResponse.TypeVariantResponse.VariantResponse>> =
            moshi.adapter<List<ProductGetResponse.TypeVariantResponse.VariantResponse>>(Types.newParameterizedType(List::class.java, ProductGetResponse.TypeVariantResponse.VariantResponse::class.java),
                emptySet(), "variants")

    override fun toString(): String =
            buildString(60) {
                append("GeneratedJsonAdapter(").append("ProductGetResponse.TypeVariantResponse").append(')')
            }

    override fun fromJson(reader: JsonReader): ProductGetResponse.TypeVariantResponse {
        var id: String? = null
        var name: String? = null
        var variants: List<ProductGetResponse.TypeVariantResponse.VariantResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                // An empty array gives an empty list and is accepted; only a JSON null or a
                // missing key is rejected.
                2 -> variants = listOfVariantResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("variants", "variants", reader)
                else -> continue
            }
        }
        reader.endObject()
        // The checks run in argument order, so a body like {"variants":[]} reports id as the
        // missing property.
        return ProductGetResponse.TypeVariantResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                variants = variants ?: throw Util.missingProperty("variants", "variants", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductGetResponse.TypeVariantResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("variants")
        listOfVariantResponseAdapter.toJson(writer, value_.variants)
        writer.endObject()
    }
}
