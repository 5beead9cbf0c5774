/*
 * Converts the ads settings object between JSON and SettingsGetResponse.AdsResponse, mapping the
 * JSON keys alertAttentionTime and alertDelayInCommandTime onto adsPreparationOrderDelayTimeMedium
 * and adsPreparationOrderDelayTimeHigh. Both values are optional integers read and written through
 * one shared nullable Int adapter, and unknown keys are skipped.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingsGetResponse_AdsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsGetResponse.AdsResponse>() {
    /**
     * Index 0 is the medium delay and index 1 the high delay; the branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alertAttentionTime",
        "alertDelayInCommandTime")

    /**
     * One adapter serves both fields because both are Int?; the boxed type lets JSON null map to
     * Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "adsPreparationOrderDelayTimeMedium")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SettingsGetResponse.AdsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SettingsGetResponse.AdsResponse {
        reader.beginObject()
        var adsPreparationOrderDelayTimeMedium: Int? = null
        var adsPreparationOrderDelayTimeHigh: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adsPreparationOrderDelayTimeMedium = nullableIntAdapter.fromJson(reader)
                1 -> adsPreparationOrderDelayTimeHigh = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields an AdsResponse with both values null.
        return SettingsGetResponse.AdsResponse(
            adsPreparationOrderDelayTimeMedium = adsPreparationOrderDelayTimeMedium,
            adsPreparationOrderDelayTimeHigh = adsPreparationOrderDelayTimeHigh
        )
    }

    /**
     * Writes both keys every time, passing null properties through to the Int adapter; a null
     * AdsResponse itself is rejected unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.AdsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alertAttentionTime")
        nullableIntAdapter.toJson(writer, value_.adsPreparationOrderDelayTimeMedium)
        writer.name("alertDelayInCommandTime")
        nullableIntAdapter.toJson(writer, value_.adsPreparationOrderDelayTimeHigh)
        writer.endObject()
    }
}
