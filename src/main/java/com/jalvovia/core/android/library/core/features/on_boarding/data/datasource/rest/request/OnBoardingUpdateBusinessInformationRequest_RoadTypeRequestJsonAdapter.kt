/*
 * Converts a RoadTypeRequest to and from a two-key JSON object, where the roadType property
 * travels under the key "id" and name travels under "name". The enum and String adapters are
 * fetched from the Moshi instance once, at construction. Both fields are required when reading:
 * fromJson holds them in nullable locals and checks them only after the closing brace.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "ObjectPropertyName", "ClassName",
    "DuplicatedCode", "LocalVariableName", "PublicApiImplicitType", "RedundantVisibilityModifier")
class OnBoardingUpdateBusinessInformationRequest_RoadTypeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest>() {
    /**
     * Index 0 is "id" and index 1 is "name"; the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val roadTypeEnumAdapter: JsonAdapter<RoadTypeEnum>
        = moshi.adapter(RoadTypeEnum::class.java, emptySet(),
    "roadType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "name")

    /**
     * 80 is the exact length of the result: 21 characters for the prefix, 58 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            buildString(80) {
                append("GeneratedJsonAdapter(")
        append("OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest")
            append(')')
            }
    override fun fromJson(reader: JsonReader): OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest {
        var roadType: RoadTypeEnum? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "id": null fails here with unexpectedNull, which names both roadType
                // and the key "id".
                0 -> roadType =
                        roadTypeEnumAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("roadType", "id", reader)
                1 -> name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                                "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are discarded together with their whole values, so extra input
                    // keys cause no error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null at this point and raises missingProperty; for
        // example, {"name": "x"} fails on roadType.
        return OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest(
                roadType = roadType ?: throw Util.missingProperty("roadType", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest?) {
        // Null values must go through nullSafe(), which deals with them before this method is
        // called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        roadTypeEnumAdapter.toJson(writer, value_.roadType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
