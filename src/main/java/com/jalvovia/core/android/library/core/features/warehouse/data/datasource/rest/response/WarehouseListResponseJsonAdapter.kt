/*
 * Reads and writes WarehouseListResponse objects with Moshi by matching each JSON key against a
 * fixed option table. fromJson streams the object into five nullable locals and builds the
 * response only after the closing brace, once every field has been seen. toJson writes the same
 * five keys back in the same order. One String adapter serves both text fields, and one Boolean
 * adapter serves all three flags.
 */
package com.jalvovia.core.android.library.core.features.warehouse.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class WarehouseListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WarehouseListResponse>() {
    /**
     * The position of each key here is its branch number in fromJson, so reordering these names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("warehouseId",
        "name", "isPrincipal", "allowPointSale", "allowEgressOrder")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "main")

    override fun toString(): String = "GeneratedJsonAdapter(WarehouseListResponse)"

    /**
     * If a key appears twice, the last value read wins. Unknown keys are skipped, and a key that
     * is present but null fails at once instead of waiting for the final check.
     */
    override fun fromJson(reader: JsonReader): WarehouseListResponse {
        reader.beginObject()
        var id : String? = null
        var name : String? = null
        var main : Boolean? = null
        var pointOfSale : Boolean? = null
        var egressOrder : Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "warehouseId", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }

                2 -> {
                    main = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main",
                        "isPrincipal", reader)
                }

                3 -> {
                    pointOfSale = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointOfSale",
                        "allowPointSale", reader)
                }

                4 -> {
                    egressOrder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("egressOrder",
                        "allowEgressOrder", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The reader moves past this object's closing brace before construction, which leaves it
        // ready for whatever the caller reads next, such as the next list element.
        reader.endObject()
        // A key missing from the JSON raises an error that names both the Kotlin property and the
        // JSON key; for example, an object without isPrincipal fails on main.
        return WarehouseListResponse(
            id = id ?: throw Util.missingProperty("id", "warehouseId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            main = main ?: throw Util.missingProperty("main", "isPrincipal", reader),
            pointOfSale = pointOfSale ?: throw Util.missingProperty("pointOfSale", "allowPointSale",
                reader),
            egressOrder = egressOrder ?: throw Util.missingProperty("egressOrder", "allowEgressOrder",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WarehouseListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the option table, so output from toJson reads back
        // through fromJson to an equal object.
        writer.beginObject()
        writer.name("warehouseId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isPrincipal")
        booleanAdapter.toJson(writer, value_.main)
        writer.name("allowPointSale")
        booleanAdapter.toJson(writer, value_.pointOfSale)
        writer.name("allowEgressOrder")
        booleanAdapter.toJson(writer, value_.egressOrder)
        writer.endObject()
    }
}
