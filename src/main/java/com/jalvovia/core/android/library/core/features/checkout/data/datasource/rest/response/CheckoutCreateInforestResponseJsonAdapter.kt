/*
 * Converts CheckoutCreateInforestResponse to and from a JSON object with the keys serial and
 * sequence. fromJson reads the object in a single pass and keeps each value in a nullable local.
 * It builds the response only after endObject, so both keys must appear with non-null strings.
 * toJson writes the same two keys in a fixed order. Both values are read and written by one String
 * adapter, which is obtained from Moshi once at construction.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutCreateInforestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutCreateInforestResponse>() {
    /**
     * selectName returns the position in this list, so serial is 0, sequence is 1, and any other
     * key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serial", "sequence")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "serial")

    /**
     * The capacity of 52 is the exact result length: 21 prefix characters, 30 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("CheckoutCreateInforestResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): CheckoutCreateInforestResponse {
        var serial: String? = null
        var sequence: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one, while a JSON null
                // throws at once and names both the property and the key.
                0 -> serial = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("serial", "serial", reader)

                1 -> sequence = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sequence", "sequence", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object has been consumed.
        return CheckoutCreateInforestResponse(
            serial = serial ?: throw Util.missingProperty("serial", "serial", reader),
            sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutCreateInforestResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serial")
        stringAdapter.toJson(writer, value.serial)

        writer.name("sequence")
        stringAdapter.toJson(writer, value.sequence)

        writer.endObject()
    }
}
