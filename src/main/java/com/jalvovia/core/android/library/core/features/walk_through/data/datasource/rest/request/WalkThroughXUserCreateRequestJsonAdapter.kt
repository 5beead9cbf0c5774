/*
 * Reads and writes WalkThroughXUserCreateRequest as a JSON object with the keys userId, appId and
 * moduleId. fromJson matches each key by its index in the options table and reads every value
 * through one shared String adapter. It builds the request only after the object is closed. toJson
 * writes the three keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.walk_through.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalkThroughXUserCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalkThroughXUserCreateRequest>() {
    /**
     * Positions 0, 1 and 2 here are the cases matched in fromJson, so reordering these names
     * requires reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId",
        "appId", "moduleId")

    /**
     * One adapter serves all three fields because they share the String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "idUser")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("WalkThroughXUserCreateRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): WalkThroughXUserCreateRequest {
        var idUser: String? = null
        var idApp: String? = null
        var idModule: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a known key throws at once. An unknown key yields -1 and is skipped
            // together with its value, so extra fields do not fail parsing.
            when (reader.selectName(options)) {
                0 ->
                    idUser = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idUser", "userId", reader)
                1 ->
                    idApp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idApp", "appId", reader)
                2 ->
                    idModule = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idModule", "moduleId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and throws missingProperty, and a
        // repeated key keeps its last value. For example, {"userId":"u","appId":"a"} fails on
        // moduleId.
        return WalkThroughXUserCreateRequest(
            idUser = idUser ?: throw Util.missingProperty("idUser", "userId", reader),
            idApp = idApp ?: throw Util.missingProperty("idApp", "appId", reader),
            idModule = idModule ?: throw Util.missingProperty("idModule", "moduleId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WalkThroughXUserCreateRequest?) {
        // A null value is rejected rather than written as JSON null. Callers that need nulls must
        // use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.idUser)
        writer.name("appId")
        stringAdapter.toJson(writer, value_.idApp)
        writer.name("moduleId")
        stringAdapter.toJson(writer, value_.idModule)
        writer.endObject()
    }
}
