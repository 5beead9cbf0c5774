/*
 * Maps CreditNoteRequest, the object under creditNote, to and from a JSON object with two required
 * string keys, serial and sequence, named like the Kotlin properties. One string adapter serves
 * both keys. Reading accepts the keys in any order and ignores extra ones, and writing emits
 * serial and then sequence.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeChangeRequest_CreditNoteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CpeChangeRequest.CreditNoteRequest>() {
    /**
     * Index 0 is serial and index 1 is sequence.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serial", "sequence")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "serial")

    /**
     * 56 is 21 characters of prefix, plus 34 for "CpeChangeRequest.CreditNoteRequest", plus 1.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CpeChangeRequest.CreditNoteRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CpeChangeRequest.CreditNoteRequest {
        reader.beginObject()
        var serial: String? = null
        var sequence: String? = null
        // For example, {"sequence":"12","serial":"F001","note":"x"} matches sequence at 1 and
        // serial at 0, skips note at -1, and yields serial "F001" and sequence "12".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serial", "serial", reader)
                }
                1 -> {
                    sequence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key missing from the object throws here; serial is checked first.
        return CpeChangeRequest.CreditNoteRequest(
                serial = serial ?: throw Util.missingProperty("serial", "serial", reader),
                sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CpeChangeRequest.CreditNoteRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("serial")
        stringAdapter.toJson(writer, value_.serial)
        writer.name("sequence")
        stringAdapter.toJson(writer, value_.sequence)
        writer.endObject()
    }
}
