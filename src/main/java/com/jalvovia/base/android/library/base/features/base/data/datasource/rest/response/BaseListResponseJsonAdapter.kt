/*
 * Converts the generic BaseListResponse<T> page wrapper to and from JSON with Moshi, given the
 * single concrete type argument for T at construction. That argument builds a List<T> adapter, so
 * parsing each item is handed to whatever adapter Moshi supplies for the element type. Reading
 * collects the four keys into nullable locals and builds the page after the object closes.
 * totalItems and items are required and fail on JSON null or absence, while idNext and idPrevious
 * may be missing or null. Writing emits the four keys in declaration order.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class BaseListResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<BaseListResponse<T>>() {

    /**
     * Exactly one type argument must be supplied for T. For BaseListResponse<AttachmentResponse>
     * one is passed, while an empty or two-element array fails here, before the property
     * initializers below read types[0].
     */
    init {
        if (types.size != 1) {
            throw IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                    "but received ${types.size}")
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("totalItems", "items", "idNext", "idPrevious")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalItems")
    /**
     * Wraps List and the element type into a parameterized type so Moshi resolves a list adapter
     * for the concrete T.
     */
    private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "items")

    /**
     * The same adapter serves both idNext and idPrevious.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "idNext")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BaseListResponse").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BaseListResponse<T> {
        var localTotalItems: Int? = null
        var localItems: List<T>? = null
        var localIdNext: String? = null
        var localIdPrevious: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localTotalItems = intAdapter.fromJson(reader)
                    if (localTotalItems == null) throw Util.unexpectedNull("totalItems", "totalItems", reader)
                }
                1 -> {
                    localItems = listOfTNullableAnyAdapter.fromJson(reader)
                    if (localItems == null) throw Util.unexpectedNull("items", "items", reader)
                }
                2 -> {
                    localIdNext = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    localIdPrevious = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A totalItems of 0 is accepted, since only a missing key fails, and an empty items array
        // likewise yields an empty list.
        val localTotalItemsResult = localTotalItems ?: throw Util.missingProperty("totalItems", "totalItems", reader)
        val localItemsResult = localItems ?: throw Util.missingProperty("items", "items", reader);
        return BaseListResponse(
                totalItems = localTotalItemsResult,
                items = localItemsResult,
                idNext = localIdNext,
                idPrevious = localIdPrevious
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: BaseListResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException(("value_ was null! Wrap in .nullSafe() to write nullable values."))
        }
        writer.beginObject()
        writer.name("totalItems")
        intAdapter.toJson(writer, value_.totalItems)
        writer.name("items")
        listOfTNullableAnyAdapter.toJson(writer, value_.items)
        writer.name("idNext")
        nullableStringAdapter.toJson(writer, value_.idNext)
        writer.name("idPrevious")
        nullableStringAdapter.toJson(writer, value_.idPrevious)
        writer.endObject()
    }
}
