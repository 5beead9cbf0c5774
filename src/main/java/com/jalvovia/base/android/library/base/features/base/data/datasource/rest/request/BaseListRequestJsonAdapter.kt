/*
 * Adapts BaseListRequest<T> for any element type. It receives T's concrete Type at construction
 * and asks Moshi for an adapter of List<T>. fromJson reads only the items key and skips others,
 * failing if items is missing or null. toJson writes items as the object's only key.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@Suppress(
    "NewApi", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName", "Unused", "RemoveRedundantBackticks",
    "SpellCheckingInspection", "RemoveRedundantInitialization"
)
class BaseListRequestJsonAdapter<T>(
    moshi: Moshi, types: Array<Type>
) : JsonAdapter<BaseListRequest<T>>() {
    init {
        // Exactly one Type is needed because BaseListRequest has one type parameter. For example,
        // passing two types throws IllegalArgumentException before any adapter is resolved.
        require(types.size == 1) {
            ("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size)
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("items")
    /**
     * Element conversion goes to whatever adapter Moshi resolves for types[0], so this fails at
     * construction if that type cannot be adapted.
     */
    private val listOfTNullableAnyAdapter: JsonAdapter<MutableList<T>> = moshi.adapter<MutableList<T>>(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(BaseListRequest)"

    override fun fromJson(reader: JsonReader): BaseListRequest<T> {
        var result: MutableList<T>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = listOfTNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return BaseListRequest<T>(
            items = result ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BaseListRequest<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        // The items are copied into a new mutable list so that they match the adapter's declared
        // MutableList type.
        listOfTNullableAnyAdapter.toJson(writer, value_.items.toMutableList())
        writer.endObject()
    }
}
