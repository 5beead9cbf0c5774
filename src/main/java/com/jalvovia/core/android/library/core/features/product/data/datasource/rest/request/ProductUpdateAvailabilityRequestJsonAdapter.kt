/*
 * Reads and writes ProductUpdateAvailabilityRequest as a JSON object whose keys differ from the
 * Kotlin property names: localId, channelId, productId and isAvailable. The three value adapters
 * are looked up from the Moshi instance once, when the adapter is built. fromJson gathers each
 * field into a local variable and then builds the request, throwing if any key is missing or null.
 * toJson writes the same four keys back in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductUpdateAvailabilityRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductUpdateAvailabilityRequest>() {

    /**
     * Key order matters: selectName returns the index in this list, and the when in fromJson
     * matches on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("localId", "channelId", "productId", "isAvailable")

    /**
     * One String adapter serves both localId and productId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "idEstablishment")

    private val channelEnumAdapter: JsonAdapter<ChannelEnum> = moshi.adapter(ChannelEnum::class.java, emptySet(), "channel")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "available")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ProductUpdateAvailabilityRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductUpdateAvailabilityRequest {
        var idEstablishment: String? = null
        var channel: ChannelEnum? = null
        var idProduct: String? = null
        var available: Boolean? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one; unknown keys give -1
        // and are skipped along with their value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> idEstablishment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idEstablishment", "localId", reader)
                1 -> channel = channelEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channelId", reader)
                2 -> idProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idProduct", "productId", reader)
                3 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "isAvailable", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four properties are required, so an empty object {} fails here on the first check
        // with Moshi's missing-property error for idEstablishment, naming the key localId.
        var result = ProductUpdateAvailabilityRequest(
            idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment", "localId", reader),
            channel = channel ?: throw Util.missingProperty("channel", "channelId", reader),
            idProduct = idProduct ?: throw Util.missingProperty("idProduct", "productId", reader),
            available = available ?: throw Util.missingProperty("available", "isAvailable", reader),
        )
        return result
    }

    /**
     * A null request is rejected; callers who need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProductUpdateAvailabilityRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("localId")
        stringAdapter.toJson(writer, value_.idEstablishment)
        writer.name("channelId")
        channelEnumAdapter.toJson(writer, value_.channel)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.idProduct)
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value_.available)
        writer.endObject()
    }
}
