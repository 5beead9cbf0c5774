/*
 * Converts PreparationOrderUpdateStateRequest to and from JSON with Moshi's streaming reader and
 * writer. Three delegate adapters, fetched from the Moshi instance at construction, handle the
 * string, enum and long values, and the options table maps each known key to the index fromJson
 * switches on. Reading accepts keys in any order, skips unknown ones and fails if idState or
 * updatedAt is null or absent. Writing emits all eight names in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreparationOrderUpdateStateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreparationOrderUpdateStateRequest>() {

    /**
     * Positions here must match the when branches in fromJson: selectName returns 0 for
     * idPreparationOrder through 7 for updatedAt, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "idPreparationOrder",
        "idPreparationOrderXCourse",
        "idPreparationOrderXProduct",
        "idPreparationOrderXFire",
        "idProduct",
        "idBundleItem",
        "idState",
        "updatedAt"
    )

    /**
     * One adapter serves all six id fields; the last argument only labels the field in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "idPreparationOrder"
    )

    private val statePreparationOrderEnumAdapter: JsonAdapter<StatePreparationOrderEnum> = moshi.adapter(
        StatePreparationOrderEnum::class.java,
        emptySet(),
        "statePreparationOrder"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "updatedAt"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(PreparationOrderUpdateStateRequest)"

    override fun fromJson(reader: JsonReader): PreparationOrderUpdateStateRequest? {
        reader.beginObject()

        // Every slot starts null so the checks after endObject can tell a missing key from a
        // present one; a repeated key simply overwrites the earlier value.
        var idPreparationOrder: String? = null
        var idPreparationOrderXCourse: String? = null
        var idPreparationOrderXProduct: String? = null
        var idPreparationOrderXFire: String? = null
        var idProduct: String? = null
        var idBundleItem: String? = null
        var statePreparationOrder: StatePreparationOrderEnum? = null
        var updatedAt: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idPreparationOrder = nullableStringAdapter.fromJson(reader)
                1 -> idPreparationOrderXCourse = nullableStringAdapter.fromJson(reader)
                2 -> idPreparationOrderXProduct = nullableStringAdapter.fromJson(reader)
                3 -> idPreparationOrderXFire = nullableStringAdapter.fromJson(reader)
                4 -> idProduct = nullableStringAdapter.fromJson(reader)
                5 -> idBundleItem = nullableStringAdapter.fromJson(reader)
                6 -> {
                    // An explicit JSON null for idState fails at once with unexpectedNull, naming
                    // both the Kotlin property and the JSON key.
                    statePreparationOrder = statePreparationOrderEnumAdapter.fromJson(reader)
                    if (statePreparationOrder == null) {
                        throw Util.unexpectedNull(
                            "statePreparationOrder",
                            "idState",
                            reader
                        )
                    }
                }
                7 -> {
                    updatedAt = longAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }
                -1 -> {
                    // Both the name and its value are consumed so the reader sits on the next key;
                    // for {"extra":1,"updatedAt":5} it skips extra, then reads 5.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Runs after the whole object is read: a key that never appeared leaves its slot null and
        // is reported through missingProperty rather than unexpectedNull.
        if (statePreparationOrder == null) {
            throw Util.missingProperty(
                "statePreparationOrder",
                "idState",
                reader
            )
        }

        if (updatedAt == null) {
            throw Util.missingProperty("updatedAt", "updatedAt", reader)
        }

        // After the two checks, smart casts let the state and timestamp pass as non-null; the six
        // ids may still be null.
        return PreparationOrderUpdateStateRequest(
            idPreparationOrder = idPreparationOrder,
            idPreparationOrderXCourse = idPreparationOrderXCourse,
            idPreparationOrderXProduct = idPreparationOrderXProduct,
            idPreparationOrderXFire = idPreparationOrderXFire,
            idProduct = idProduct,
            idBundleItem = idBundleItem,
            statePreparationOrder = statePreparationOrder,
            updatedAt = updatedAt
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PreparationOrderUpdateStateRequest?
    ) {
        // A null request is refused here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("idPreparationOrder")
        nullableStringAdapter.toJson(writer, value_.idPreparationOrder)

        writer.name("idPreparationOrderXCourse")
        nullableStringAdapter.toJson(writer, value_.idPreparationOrderXCourse)

        writer.name("idPreparationOrderXProduct")
        nullableStringAdapter.toJson(writer, value_.idPreparationOrderXProduct)

        writer.name("idPreparationOrderXFire")
        nullableStringAdapter.toJson(writer, value_.idPreparationOrderXFire)

        writer.name("idProduct")
        nullableStringAdapter.toJson(writer, value_.idProduct)

        writer.name("idBundleItem")
        nullableStringAdapter.toJson(writer, value_.idBundleItem)

        // Written under idState, the same key fromJson reads, so a written request reads back to
        // an equal object.
        writer.name("idState")
        statePreparationOrderEnumAdapter.toJson(writer, value_.statePreparationOrder)

        writer.name("updatedAt")
        longAdapter.toJson(writer, value_.updatedAt)

        writer.endObject()
    }
}
