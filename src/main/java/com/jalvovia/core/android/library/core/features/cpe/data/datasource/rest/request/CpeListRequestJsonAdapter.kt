/*
 * Converts CpeListRequest to and from a JSON object in which pageNumber, pageSize and invoiceType
 * hold page, size and typeInvoice. The constructor gets one delegate adapter per value type from
 * the given Moshi, so that Moshi must be able to supply Int, TypeInvoiceEnum, String and Date
 * adapters. fromJson and toJson then share these delegates.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class CpeListRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeListRequest>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 5 depend on this
     * exact order. Reordering keys without renumbering the branches would fill the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageNumber", "pageSize", 
            "invoiceType", "term", "startDate", 
            "endDate")
    /**
     * One Int adapter serves both page and size. The name argument is only used for Moshi's lookup
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "page")
    private val nullableTypeInvoiceEnumAdapter: JsonAdapter<TypeInvoiceEnum?> =
            moshi.adapter<TypeInvoiceEnum?>(TypeInvoiceEnum::class.java, emptySet(),
            "typeInvoice")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "term")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java,
            emptySet(), "startDate")

    /**
     * 36 is the exact result length: 21 characters for the prefix, 14 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CpeListRequest").append(')')
            }

    /**
     * Keys may come in any order, a repeated key overwrites the earlier value, and unknown keys
     * are skipped with their values. A null page, size, startDate or endDate throws at once. If
     * one of them is absent, missingProperty throws only after endObject. typeInvoice and term
     * stay null when absent or null.
     */
    override fun fromJson(reader: JsonReader): CpeListRequest {
        reader.beginObject()
        var page: Int? = null
        var size: Int? = null
        var typeInvoice: TypeInvoiceEnum? = null
        var term: String? = null
        var startDate: Date? = null
        var endDate: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                        "pageNumber", reader)
                1 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "pageSize", reader)
                2 -> typeInvoice = nullableTypeInvoiceEnumAdapter.fromJson(reader)
                3 -> term = nullableStringAdapter.fromJson(reader)
                4 -> startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
                        "startDate", reader)
                5 -> endDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
                        "endDate", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CpeListRequest(
            page = page ?: throw Util.missingProperty("page", "pageNumber", reader),
            size = size ?: throw Util.missingProperty("size", "pageSize", reader),
            typeInvoice = typeInvoice,
            term = term,
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
        )
    }

    /**
     * All six keys are written in a fixed order, including null invoiceType and term. Whether
     * those nulls reach the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CpeListRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageNumber")
        intAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.size)
        writer.name("invoiceType")
        nullableTypeInvoiceEnumAdapter.toJson(writer, value_.typeInvoice)
        writer.name("term")
        nullableStringAdapter.toJson(writer, value_.term)
        writer.name("startDate")
        dateAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        dateAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }
}
