/*
 * Converts the NPS settings object between JSON and SettingsGetResponse.NpsResponse. It follows a
 * read-validate-build pattern, and all three keys are required. The feedback list and the rating
 * enum are handled by adapters resolved from the supplied Moshi instance.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsGetResponse_NpsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsGetResponse.NpsResponse>() {

    /**
     * Index order drives the when branches in fromJson: "aspectsConfigurations" is 0,
     * "ratingStyle" is 1 and "isActive" is 2.
     */
    private val options = JsonReader.Options.of(
        "aspectsConfigurations",
        "ratingStyle",
        "isActive"
    )

    /**
     * Parses the "aspectsConfigurations" array into a list of NpsFeedbackConfigurationResponse.
     * Each element is handled by whatever adapter Moshi resolves for that element type.
     */
    private val listOfNpsFeedbackConfigurationResponseAdapter = moshi.adapter<List<SettingsGetResponse.NpsResponse.NpsFeedbackConfigurationResponse>>(
        Types.newParameterizedType(
            List::class.java,
            SettingsGetResponse.NpsResponse.NpsFeedbackConfigurationResponse::class.java
        ),
        emptySet(),
        "feedbackConfiguration"
    )

    /**
     * Converts the "ratingStyle" value into NpsRatingStyleEnum. The result is required, so a null
     * from this adapter throws in fromJson.
     */
    private val npsRatingStyleEnumAdapter = moshi.adapter<NpsRatingStyleEnum>(
        NpsRatingStyleEnum::class.java,
        emptySet(),
        "npsRatingStyle"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isActive"
    )

    /**
     * An explicit null throws inside the loop, and an absent key throws after it. A repeated key
     * keeps its last value, and unknown keys are skipped. An empty array for aspectsConfigurations
     * is accepted, because only null is rejected.
     */
    override fun fromJson(reader: JsonReader): SettingsGetResponse.NpsResponse? {
        var feedbackConfiguration: List<SettingsGetResponse.NpsResponse.NpsFeedbackConfigurationResponse>? = null
        var npsRatingStyle: NpsRatingStyleEnum? = null
        var isActive: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    feedbackConfiguration = listOfNpsFeedbackConfigurationResponseAdapter.fromJson(reader)
                    if (feedbackConfiguration == null) {
                        throw Util.unexpectedNull(
                            "feedbackConfiguration",
                            "aspectsConfigurations",
                            reader
                        )
                    }
                }
                1 -> {
                    npsRatingStyle = npsRatingStyleEnumAdapter.fromJson(reader)
                    if (npsRatingStyle == null) {
                        throw Util.unexpectedNull(
                            "npsRatingStyle",
                            "ratingStyle",
                            reader
                        )
                    }
                }
                2 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull(
                            "isActive",
                            "isActive",
                            reader
                        )
                    }
                }
                -1 -> {
                    // selectName consumes nothing on a miss, so both the unknown name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Checks run in this order, so a payload missing every key reports feedbackConfiguration
        // first.
        if (feedbackConfiguration == null) {
            throw Util.missingProperty(
                "feedbackConfiguration",
                "aspectsConfigurations",
                reader
            )
        }

        if (npsRatingStyle == null) {
            throw Util.missingProperty(
                "npsRatingStyle",
                "ratingStyle",
                reader
            )
        }

        if (isActive == null) {
            throw Util.missingProperty(
                "isActive",
                "isActive",
                reader
            )
        }

        return SettingsGetResponse.NpsResponse(
            feedbackConfiguration = feedbackConfiguration,
            npsRatingStyle = npsRatingStyle,
            isActive = isActive
        )
    }

    /**
     * Writes the three keys under the same JSON names fromJson reads, so the output reads back
     * through this adapter. A null value is refused.
     */
    override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.NpsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("aspectsConfigurations")
        listOfNpsFeedbackConfigurationResponseAdapter.toJson(writer, value_.feedbackConfiguration)

        writer.name("ratingStyle")
        npsRatingStyleEnumAdapter.toJson(writer, value_.npsRatingStyle)

        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SettingsGetResponse.NpsResponse)"
    }
}
