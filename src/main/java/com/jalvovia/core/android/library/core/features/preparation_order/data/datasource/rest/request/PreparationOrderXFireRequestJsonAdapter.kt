/*
 * Converts PreparationOrderXFireRequest to and from JSON with Moshi, using one adapter for the
 * four required strings and another for the two optional ones. fromJson gathers keys in any order,
 * throws at once on an explicit null for a required field, and skips unknown keys. After the
 * object closes it throws for any required key that never appeared. No property has a default, so
 * the class is built directly with no bitmask or reflection. toJson writes all six keys in a fixed
 * order.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class PreparationOrderXFireRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PreparationOrderXFireRequest>() {
    /**
     * The order of these names matches the numbered branches in fromJson; adding or reordering a
     * key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idPreparationOrder", "idPreparationOrderXCourse",
        "idPreparationOrderXProduct", "idWaiter", "waiterFirstName", "waiterLastName"
    )

    /**
     * Shared by idPreparationOrder, idWaiter, waiterFirstName and waiterLastName; it can return
     * null for a JSON null, so each use is followed by a check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "idPreparationOrder"
    )

    /**
     * Shared by idPreparationOrderXCourse and idPreparationOrderXProduct, whose results are kept
     * even when null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "idPreparationOrderXCourse"
    )

    override fun toString(): String {
        // 50 is exactly the label's length.
        return buildString(50) { append("GeneratedJsonAdapter(PreparationOrderXFireRequest)") }
    }

    /**
     * Returns a new request or throws a Moshi data exception naming the bad field; a repeated key
     * simply overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): PreparationOrderXFireRequest {
        var idPreparationOrder: String? = null
        var idPreparationOrderXCourse: String? = null
        var idPreparationOrderXProduct: String? = null
        var idWaiter: String? = null
        var waiterFirstName: String? = null
        var waiterLastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idPreparationOrder = stringAdapter.fromJson(reader)
                    if (idPreparationOrder == null) {
                        throw Util.unexpectedNull(
                            "idPreparationOrder", "idPreparationOrder",
                            reader
                        )
                    }
                }
                1 -> {
                    // A JSON null and an absent key both leave these optional ids null without
                    // raising an error.
                    idPreparationOrderXCourse = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    idPreparationOrderXProduct = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    idWaiter = stringAdapter.fromJson(reader)
                    if (idWaiter == null) {
                        throw Util.unexpectedNull(
                            "idWaiter", "idWaiter",
                            reader
                        )
                    }
                }
                4 -> {
                    waiterFirstName = stringAdapter.fromJson(reader)
                    if (waiterFirstName == null) {
                        throw Util.unexpectedNull(
                            "waiterFirstName", "waiterFirstName",
                            reader
                        )
                    }
                }
                5 -> {
                    waiterLastName = stringAdapter.fromJson(reader)
                    if (waiterLastName == null) {
                        throw Util.unexpectedNull(
                            "waiterLastName", "waiterLastName",
                            reader
                        )
                    }
                }
                -1 -> {
                    // skipName then skipValue drops the unknown key together with its whole value,
                    // nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"idPreparationOrder":"a","idWaiter":"w","waiterFirstName":"f"} reads cleanly,
        // then throws missingProperty for waiterLastName here, before either optional id is used.
        return PreparationOrderXFireRequest(
            idPreparationOrder = idPreparationOrder ?: throw Util.missingProperty(
                "idPreparationOrder", "idPreparationOrder", reader),
            idPreparationOrderXCourse = idPreparationOrderXCourse,
            idPreparationOrderXProduct = idPreparationOrderXProduct,
            idWaiter = idWaiter ?: throw Util.missingProperty("idWaiter", "idWaiter",
                reader),
            waiterFirstName = waiterFirstName ?: throw Util.missingProperty(
                "waiterFirstName", "waiterFirstName", reader),
            waiterLastName = waiterLastName ?: throw Util.missingProperty(
                "waiterLastName", "waiterLastName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PreparationOrderXFireRequest?): Unit {
        // A null value is rejected here; the nullSafe() wrapper is the way to write null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to " +
                    "write nullable values.")
        }
        // Keys match the @Json names on PreparationOrderXFireRequest; null optional ids are
        // written as JSON null, and whether those keys are kept depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("idPreparationOrder")
        stringAdapter.toJson(writer, value.idPreparationOrder)
        writer.name("idPreparationOrderXCourse")
        nullableStringAdapter.toJson(writer, value.idPreparationOrderXCourse)
        writer.name("idPreparationOrderXProduct")
        nullableStringAdapter.toJson(writer, value.idPreparationOrderXProduct)
        writer.name("idWaiter")
        stringAdapter.toJson(writer, value.idWaiter)
        writer.name("waiterFirstName")
        stringAdapter.toJson(writer, value.waiterFirstName)
        writer.name("waiterLastName")
        stringAdapter.toJson(writer, value.waiterLastName)
        writer.endObject()
    }
}
