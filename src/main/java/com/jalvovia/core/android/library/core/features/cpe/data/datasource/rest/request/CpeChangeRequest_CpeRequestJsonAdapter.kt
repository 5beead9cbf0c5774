/*
 * Reads and writes the nested CpeRequest object found under newCpe, whose keys serial, sequence
 * and invoiceTypeId are all required. fromJson collects values into locals, rejects explicit nulls
 * as it reads and skips unknown keys. It checks for missing keys only after the object is closed.
 * toJson writes the three keys in a fixed order, and the invoice type conversion is left to
 * whatever adapter Moshi supplies for TypeInvoiceEnum.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeChangeRequest_CpeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CpeChangeRequest.CpeRequest>() {
    /**
     * selectName returns 0 for serial, 1 for sequence and 2 for invoiceTypeId, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serial", "sequence", "invoiceTypeId")

    /**
     * One adapter serves both serial and sequence.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "serial")

    private val typeInvoiceEnumAdapter: JsonAdapter<TypeInvoiceEnum> =
            moshi.adapter(TypeInvoiceEnum::class.java, emptySet(), "typeInvoice")

    /**
     * 49 is 21 characters of prefix, plus 27 for "CpeChangeRequest.CpeRequest", plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CpeChangeRequest.CpeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CpeChangeRequest.CpeRequest {
        reader.beginObject()
        var serial: String? = null
        var sequence: String? = null
        var typeInvoice: TypeInvoiceEnum? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serial", "serial", reader)
                }
                1 -> {
                    sequence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                }
                2 -> {
                    // Turning the JSON value into a TypeInvoiceEnum, and any error for a value it
                    // cannot convert, comes from the adapter Moshi resolved for that enum; this
                    // branch adds only the null check.
                    typeInvoice = typeInvoiceEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeInvoice", "invoiceTypeId", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order serial, sequence, invoiceTypeId, and only the
        // first missing one is reported.
        return CpeChangeRequest.CpeRequest(
                serial = serial ?: throw Util.missingProperty("serial", "serial", reader),
                sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                typeInvoice = typeInvoice ?: throw Util.missingProperty("typeInvoice", "invoiceTypeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CpeChangeRequest.CpeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("serial")
        stringAdapter.toJson(writer, value_.serial)
        writer.name("sequence")
        stringAdapter.toJson(writer, value_.sequence)
        writer.name("invoiceTypeId")
        // Written under invoiceTypeId, the same key fromJson reads, so written output can be read
        // back.
        typeInvoiceEnumAdapter.toJson(writer, value_.typeInvoice)
        writer.endObject()
    }
}
