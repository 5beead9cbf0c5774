/*
 * Maps CheckoutCreateZigmaResponse to and from a JSON object whose keys are nroserie and
 * correlativo rather than the property names. fromJson gathers both values in nullable locals
 * while walking the object once. It then builds the response after endObject, failing if either
 * key is missing. toJson writes the two keys back in the same order. A single String adapter from
 * the Moshi instance handles both values.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutCreateZigmaResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutCreateZigmaResponse>() {
    /**
     * The order sets the selectName indices: nroserie is 0, correlativo is 1, and unlisted keys
     * give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nroserie", "correlativo")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serial")

    /**
     * The capacity of 49 matches the result exactly: 21 prefix characters, 27 for the type name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CheckoutCreateZigmaResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutCreateZigmaResponse {
        var serial: String? = null
        var sequence: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Errors name both sides of the mapping, for example the property serial with
                    // the key nroserie, so a failure points at the JSON key that was actually
                    // received.
                    serial = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serial", "nroserie", reader)
                }

                1 -> {
                    sequence = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sequence", "correlativo", reader)
                }

                -1 -> {
                    // Unknown keys are consumed as a name and value pair so that the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each missing key is reported only after the whole object has been read.
        return CheckoutCreateZigmaResponse(
            serial = serial ?: throw Util.missingProperty("serial", "nroserie", reader),
            sequence = sequence ?: throw Util.missingProperty("sequence", "correlativo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutCreateZigmaResponse?) {
        // Callers that need to write a null must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("nroserie")
        stringAdapter.toJson(writer, value.serial)
        writer.name("correlativo")
        stringAdapter.toJson(writer, value.sequence)
        writer.endObject()
    }
}
