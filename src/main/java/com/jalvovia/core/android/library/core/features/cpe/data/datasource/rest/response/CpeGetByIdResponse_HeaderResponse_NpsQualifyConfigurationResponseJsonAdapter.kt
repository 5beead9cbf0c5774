/*
 * Converts the NPS rating configuration of a CPE header between JSON and
 * NpsQualifyConfigurationResponse. Both properties are required: the JSON key id fills
 * idNpsQualify, and ratingStyle fills npsRatingStyle through whatever adapter Moshi supplies for
 * NpsRatingStyleEnum. A JSON null for either key fails at that key, an absent key fails when the
 * object is built, and any other key is skipped.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeGetByIdResponse_HeaderResponse_NpsQualifyConfigurationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeGetByIdResponse.HeaderResponse.NpsQualifyConfigurationResponse>() {
    /**
     * Index 0 is id and index 1 is ratingStyle, and the when branches in fromJson match on these
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ratingStyle")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "idNpsQualify")

    /**
     * How ratingStyle text maps to NpsRatingStyleEnum constants, and what happens on an unknown
     * value, is decided by this delegate, not here.
     */
    private val npsRatingStyleEnumAdapter: JsonAdapter<NpsRatingStyleEnum> =
        moshi.adapter(NpsRatingStyleEnum::class.java, emptySet(), "npsRatingStyle")
    override fun toString(): String = "GeneratedJsonAdapter(CpeGetByIdResponse.HeaderResponse." +
            "NpsQualifyConfigurationResponse)"

    /**
     * With input {"id":"a","ratingStyle":null}, the second branch throws for npsRatingStyle before
     * any object is built.
     */
    override fun fromJson(
        reader: JsonReader
    ): CpeGetByIdResponse.HeaderResponse.NpsQualifyConfigurationResponse {
        var idNpsQualify: String? = null
        var npsRatingStyle: NpsRatingStyleEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idNpsQualify = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idNpsQualify", "id", reader)
                }

                1 -> {
                    npsRatingStyle = npsRatingStyleEnumAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("npsRatingStyle", "ratingStyle", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If ratingStyle never appears, the error names npsRatingStyle and ratingStyle; when both
        // keys are absent, id is checked and reported first.
        return CpeGetByIdResponse.HeaderResponse.NpsQualifyConfigurationResponse(
            idNpsQualify = idNpsQualify ?: throw Util.missingProperty("idNpsQualify", "id",
                reader),
            npsRatingStyle = npsRatingStyle ?: throw Util.missingProperty("npsRatingStyle",
                "ratingStyle", reader)
        )
    }

    /**
     * Writes idNpsQualify back under the key id and npsRatingStyle under ratingStyle, the names
     * fromJson reads.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CpeGetByIdResponse.HeaderResponse.NpsQualifyConfigurationResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.idNpsQualify)
        writer.name("ratingStyle")
        npsRatingStyleEnumAdapter.toJson(writer, value_.npsRatingStyle)
        writer.endObject()
    }
}
