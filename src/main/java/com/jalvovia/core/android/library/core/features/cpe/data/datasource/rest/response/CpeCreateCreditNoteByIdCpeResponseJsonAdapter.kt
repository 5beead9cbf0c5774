/*
 * Converts CpeCreateCreditNoteByIdCpeResponse to and from a JSON object with keys cpeId, sequence,
 * serial and pdfUrl, where cpeId fills the id property. A single String adapter from the given
 * Moshi handles all four values, because every property is a non-null String. fromJson and toJson
 * use the same keys, so output written here parses back into the same values.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeCreateCreditNoteByIdCpeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeCreateCreditNoteByIdCpeResponse>() {
    /**
     * The when branches in fromJson use these positions: 0 id, 1 sequence, 2 serial, 3 pdfUrl.
     * Changing this order requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cpeId", "sequence", 
            "serial", "pdfUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * 56 is the exact result length: 21 for the prefix, 34 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("CpeCreateCreditNoteByIdCpeResponse").append(')')
            }

    /**
     * All four keys are required. A null value throws unexpectedNull as soon as it is read. An
     * absent key is only detected after endObject, where missingProperty reports the property and
     * its JSON name. Unknown keys and their values are skipped, and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): CpeCreateCreditNoteByIdCpeResponse {
        reader.beginObject()
        var id: String? = null
        var sequence: String? = null
        var serial: String? = null
        var pdfUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "cpeId", reader)
                1 -> sequence = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sequence", "sequence", reader)
                2 -> serial = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("serial", "serial", reader)
                3 -> pdfUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pdfUrl", "pdfUrl", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                                                }
            }
        }
        reader.endObject()
        return CpeCreateCreditNoteByIdCpeResponse(
            id = id ?: throw Util.missingProperty("id", "cpeId", reader),
            sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
            serial = serial ?: throw Util.missingProperty("serial", "serial", reader),
            pdfUrl = pdfUrl ?: throw Util.missingProperty("pdfUrl", "pdfUrl", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. Otherwise the four keys are always written
     * in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: CpeCreateCreditNoteByIdCpeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cpeId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("sequence")
        stringAdapter.toJson(writer, value_.sequence)
        writer.name("serial")
        stringAdapter.toJson(writer, value_.serial)
        writer.name("pdfUrl")
        stringAdapter.toJson(writer, value_.pdfUrl)
        writer.endObject()
    }
}
