/*
 * Reads and writes EstablishmentListResponse as a JSON object with keys localId and name, both
 * required strings. fromJson fills local variables while scanning the object and skips unknown
 * keys. After endObject it throws missingProperty for any key it never saw. toJson writes localId
 * from id, then name.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EstablishmentListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EstablishmentListResponse>() {
    /**
     * localId is index 0 and fills the id property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("localId", "name")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * 47 is 21 prefix characters, plus 25 for the class name, plus one for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("EstablishmentListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EstablishmentListResponse {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails at once, reporting property id and JSON key localId.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "localId",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"localId":"7"} gets through the loop but fails here for name.
        // {"localId":"7","name":"A","x":1} builds id 7 and name A.
        return EstablishmentListResponse(
            id = id ?: throw Util.missingProperty("id", "localId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EstablishmentListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("localId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
