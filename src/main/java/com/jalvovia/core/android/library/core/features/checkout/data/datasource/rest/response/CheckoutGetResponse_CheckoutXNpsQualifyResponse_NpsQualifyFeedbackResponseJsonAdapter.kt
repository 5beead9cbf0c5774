/*
 * Converts the feedback part of an NPS rating between JSON and NpsQualifyFeedbackResponse with
 * Moshi. The object holds an optional comment string and a required list of enum options stored
 * under the key options. fromJson collects both keys, requires the list to be present and
 * non-null, and builds the object. toJson writes comment first, then options.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException

class CheckoutGetResponse_CheckoutXNpsQualifyResponse_NpsQualifyFeedbackResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CheckoutGetResponse.CheckoutXNpsQualifyResponse.NpsQualifyFeedbackResponse>() {
    private val nullableStringAdapter: JsonAdapter<String?>

    private val options: JsonReader.Options
    /**
     * Built from the parameterized type List<NpsFeedbackOptionEnum>, so Moshi returns a collection
     * adapter. It reads a JSON array and converts each element with the enum adapter, so one
     * unknown element name fails the whole read.
     */
    private val listOfNpsFeedbackOptionEnumAdapter: JsonAdapter<List<NpsFeedbackOptionEnum>>

    init {
        // Initialize JsonReader.Options for JSON parsing
        options = JsonReader.Options.of(
                "comment", // comment
                "options" // npsQualifyFeedbackOptions
        )
        // Retrieve adapters for specific types
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "comment")
        listOfNpsFeedbackOptionEnumAdapter = moshi.adapter(
                Types.newParameterizedType(
                        List::class.java,
                        NpsFeedbackOptionEnum::class.java
                ),
                emptySet(),
                "npsQualifyFeedbackOptions"
        )
    }

    /**
     * Serializes a NpsQualifyFeedbackResponse object into JSON.
     *
     * @param writer The JSON writer.
     * @param value The NpsQualifyFeedbackResponse object to be serialized.
     * @throws IOException If an I/O error occurs.
     */
    @Throws(IOException::class)
    override fun toJson(
            writer: JsonWriter,
            value: CheckoutGetResponse.CheckoutXNpsQualifyResponse.NpsQualifyFeedbackResponse?
    ) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        // The writer's serializeNulls setting decides whether a null comment is written or the key
        // is left out.
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("options")
        listOfNpsFeedbackOptionEnumAdapter.toJson(writer, value.npsQualifyFeedbackOptions)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CheckoutGetResponse.CheckoutXNpsQualifyResponse.NpsQualifyFeedbackResponse)"
    }

    /**
     * Deserializes JSON into a NpsQualifyFeedbackResponse object.
     *
     * @param reader The JSON reader.
     * @return The deserialized NpsQualifyFeedbackResponse object.
     * @throws IOException If an I/O error occurs.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CheckoutGetResponse.CheckoutXNpsQualifyResponse.NpsQualifyFeedbackResponse? {
        reader.beginObject()
        var comment: String? = null
        // This local shadows the options field, which is why the loop passes this.options to
        // selectName. A rename must keep the two apart.
        var options: List<NpsFeedbackOptionEnum>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // comment may be a string, JSON null or missing; the last two both leave it
                    // null.
                    comment = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // An empty array [] is accepted and gives an empty list; only a JSON null is
                    // rejected here.
                    options = listOfNpsFeedbackOptionEnumAdapter.fromJson(reader)
                    if (options == null) {
                        throw Util.unexpectedNull(
                                "npsQualifyFeedbackOptions",
                                "options",
                                reader
                        )
                    }
                }

                -1 -> {
                    reader.skipName()
                    // The unknown key was not consumed by selectName, so skipName runs before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"comment":"ok"} with no options key throws here, while {"options":[]}
        // succeeds with comment null.
        if (options == null) {
            throw Util.missingProperty("npsQualifyFeedbackOptions", "options", reader)
        }
        return CheckoutGetResponse.CheckoutXNpsQualifyResponse.NpsQualifyFeedbackResponse(
                comment = comment,
                npsQualifyFeedbackOptions = options
        )
    }
}
