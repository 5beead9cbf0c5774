/*
 * Reads and writes PreparationOrderUpdatePaxRequest as a seven-key JSON object. Three child
 * adapters cover all the keys: one String adapter for id and customerReference, one Int adapter
 * for the four pax counts and one Long adapter for updatedAt. fromJson gathers each value into a
 * nullable local and skips unknown keys. It then calls the constructor directly, since every
 * property is required. toJson writes the seven keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreparationOrderUpdatePaxRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreparationOrderUpdatePaxRequest>() {
    /**
     * selectName maps these keys to indexes 0 through 6, which the when branches use; reordering
     * this list without the branches would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "paxMen", "paxWomen", "paxChild", "paxOther", "customerReference", "updatedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * One instance is shared by paxMen, paxWomen, paxChild and paxOther; the name passed to it is
     * the first field that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "paxMen")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "updatedAt")

    /**
     * The capacity of 54 is 21 prefix characters plus 32 of class name plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PreparationOrderUpdatePaxRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): PreparationOrderUpdatePaxRequest {
        // Each local stays null until its key is read, so a null after the loop means the key was
        // absent.
        var id: String? = null
        var paxMen: Int? = null
        var paxWomen: Int? = null
        var paxChild: Int? = null
        var paxOther: Int? = null
        var customerReference: String? = null
        var updatedAt: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not in options returns -1, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // No range check is made here, so counts such as 0 or -2 are kept as read; only a
                // JSON null is rejected.
                1 -> {
                    // paxMen
                    paxMen = intAdapter.fromJson(reader)
                    if (paxMen == null) {
                        throw Util.unexpectedNull("paxMen", "paxMen", reader)
                    }
                }
                2 -> {
                    // paxWomen
                    paxWomen = intAdapter.fromJson(reader)
                    if (paxWomen == null) {
                        throw Util.unexpectedNull("paxWomen", "paxWomen", reader)
                    }
                }
                3 -> {
                    // paxChild
                    paxChild = intAdapter.fromJson(reader)
                    if (paxChild == null) {
                        throw Util.unexpectedNull("paxChild", "paxChild", reader)
                    }
                }
                4 -> {
                    // paxOther
                    paxOther = intAdapter.fromJson(reader)
                    if (paxOther == null) {
                        throw Util.unexpectedNull("paxOther", "paxOther", reader)
                    }
                }
                5 -> {
                    // customerReference
                    customerReference = stringAdapter.fromJson(reader)
                    if (customerReference == null) {
                        throw Util.unexpectedNull("customerReference", "customerReference",
                            reader)
                    }
                }
                6 -> {
                    // updatedAt
                    updatedAt = longAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object that lacks paxOther reaches this call with paxOther still null,
        // so missingProperty throws and names paxOther even though the other six keys were
        // present.
        return PreparationOrderUpdatePaxRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            paxMen = paxMen ?: throw Util.missingProperty("paxMen", "paxMen", reader),
            paxWomen = paxWomen ?: throw Util.missingProperty("paxWomen", "paxWomen",
                reader),
            paxChild = paxChild ?: throw Util.missingProperty("paxChild", "paxChild",
                reader),
            paxOther = paxOther ?: throw Util.missingProperty("paxOther", "paxOther",
                reader),
            customerReference = customerReference ?: throw Util.missingProperty("customerReference",
                "customerReference", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreparationOrderUpdatePaxRequest?) {
        // Refuses null; callers that need JSON null must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written on every call, in the same order as the options list.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("paxMen")
        intAdapter.toJson(writer, value_.paxMen)
        writer.name("paxWomen")
        intAdapter.toJson(writer, value_.paxWomen)
        writer.name("paxChild")
        intAdapter.toJson(writer, value_.paxChild)
        writer.name("paxOther")
        intAdapter.toJson(writer, value_.paxOther)
        writer.name("customerReference")
        stringAdapter.toJson(writer, value_.customerReference)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
