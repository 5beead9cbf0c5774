/*
 * Converts the oms JSON object to and from SettingsGetResponse.EstablishmentResponse.OmsResponse,
 * which holds a single LabelPrintingWhenEnum value. fromJson finds that key through the options
 * table, reads it with an enum adapter obtained from Moshi, and skips every other key. toJson
 * writes that one key back.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [SettingsGetResponse.EstablishmentResponse.OmsResponse] with Moshi.
 */
public class SettingsGetResponse_EstablishmentResponse_OmsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsGetResponse.EstablishmentResponse.OmsResponse>() {
    /**
     * The capacity 75 equals 21 prefix characters, the 53-character type name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("SettingsGetResponse.EstablishmentResponse.OmsResponse").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("labelPrintingWhen")

    /**
     * How a JSON string maps to a LabelPrintingWhenEnum constant, and what happens with an unknown
     * one, is decided by the adapter Moshi returns for that enum.
     */
    private val labelPrintingWhenEnumAdapter: JsonAdapter<LabelPrintingWhenEnum> =
            moshi.adapter(LabelPrintingWhenEnum::class.java, emptySet(), "labelPrintingWhen")

    /**
     * labelPrintingWhen is required and non-null. An empty object {} reaches the end of the loop
     * with the local still null and throws missingProperty. An explicit null throws unexpectedNull
     * as soon as it is read. If the key repeats, the last value wins.
     */
    public override fun fromJson(reader: JsonReader): SettingsGetResponse.EstablishmentResponse.OmsResponse {
        var labelPrintingWhen: LabelPrintingWhenEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> labelPrintingWhen = labelPrintingWhenEnumAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("labelPrintingWhen", "labelPrintingWhen", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingsGetResponse.EstablishmentResponse.OmsResponse(
                labelPrintingWhen = labelPrintingWhen ?: throw
                        Util.missingProperty("labelPrintingWhen", "labelPrintingWhen", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SettingsGetResponse.EstablishmentResponse.OmsResponse?): Unit = run {
        // Null input is refused here; callers must use nullSafe to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("labelPrintingWhen")
        labelPrintingWhenEnumAdapter.toJson(writer, value_.labelPrintingWhen)
        writer.endObject()
    }
}
