/*
 * Converts one NPS feedback configuration entry between JSON and its response type. It reads a
 * required shipping type and a required list of feedback options. The adapter for the NPS response
 * applies this conversion to each element of its aspectsConfigurations list.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsGetResponse_NpsResponse_NpsFeedbackConfigurationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsGetResponse.NpsResponse.NpsFeedbackConfigurationResponse>() {

    /**
     * Index 0 is "shippingType" and index 1 is "options". The second key fills the property
     * feedbackOptions, so the JSON and Kotlin names differ.
     */
    private val options = JsonReader.Options.of(
        "shippingType",
        "options"
    )

    /**
     * Converts "shippingType" into ShippingTypeEnum. The result must be non-null.
     */
    private val shippingTypeEnumAdapter = moshi.adapter<ShippingTypeEnum>(
        ShippingTypeEnum::class.java,
        emptySet(),
        "shippingType"
    )

    /**
     * Reads "options" as a list of NpsFeedbackOptionEnum. The list itself must not be null, but an
     * empty list passes every check below.
     */
    private val listOfNpsFeedbackOptionEnumAdapter = moshi.adapter<List<NpsFeedbackOptionEnum>>(
        Types.newParameterizedType(
            List::class.java,
            NpsFeedbackOptionEnum::class.java
        ),
        emptySet(),
        "feedbackOptions"
    )

    /**
     * Works like the sibling adapters: it collects values, throws on an explicit null or a missing
     * key, skips unknown keys, and keeps the last value when a key repeats.
     */
    override fun fromJson(reader: JsonReader): SettingsGetResponse.NpsResponse.NpsFeedbackConfigurationResponse? {
        var shippingType: ShippingTypeEnum? = null
        var feedbackOptions: List<NpsFeedbackOptionEnum>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shippingType = shippingTypeEnumAdapter.fromJson(reader)
                    if (shippingType == null) {
                        throw Util.unexpectedNull(
                            "shippingType",
                            "shippingType",
                            reader
                        )
                    }
                }
                1 -> {
                    feedbackOptions = listOfNpsFeedbackOptionEnumAdapter.fromJson(reader)
                    if (feedbackOptions == null) {
                        throw Util.unexpectedNull(
                            "feedbackOptions",
                            "options",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Both calls are needed because an unmatched name is not consumed by
                    // selectName.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // shippingType is checked first, so an empty object reports it before options.
        if (shippingType == null) {
            throw Util.missingProperty(
                "shippingType",
                "shippingType",
                reader
            )
        }

        if (feedbackOptions == null) {
            throw Util.missingProperty(
                "feedbackOptions",
                "options",
                reader
            )
        }

        return SettingsGetResponse.NpsResponse.NpsFeedbackConfigurationResponse(
            shippingType = shippingType,
            feedbackOptions = feedbackOptions
        )
    }

    /**
     * Writes shippingType and then options, using the JSON name "options" for feedbackOptions so
     * the output matches what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.NpsResponse.NpsFeedbackConfigurationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("shippingType")
        shippingTypeEnumAdapter.toJson(writer, value_.shippingType)

        writer.name("options")
        listOfNpsFeedbackOptionEnumAdapter.toJson(writer, value_.feedbackOptions)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SettingsGetResponse.NpsResponse.NpsFeedbackConfigurationResponse)"
    }
}
