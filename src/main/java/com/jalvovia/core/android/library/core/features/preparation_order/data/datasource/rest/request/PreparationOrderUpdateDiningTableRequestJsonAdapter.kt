/*
 * Converts PreparationOrderUpdateDiningTableRequest to and from a JSON object through Moshi.
 * fromJson matches each key against a fixed option list and reads its value with a per-type
 * delegate adapter; it throws on a null value and skips unknown keys. A bit mask records whether
 * updatedAt appeared. Once the object closes, it requires the five fields that have no default,
 * then builds the instance with the plain constructor or, if updatedAt was missing, with a
 * reflected default-arguments constructor cached in constructorRef. toJson writes all six keys in
 * a fixed order.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreparationOrderUpdateDiningTableRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreparationOrderUpdateDiningTableRequest>() {
    /**
     * selectName returns the position of a name in this list, so the order must match the when
     * branches in fromJson. The wire name isFreeCheck at index 4 fills the isFreeAccount property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "idDiningTable", "diningTableName",
        "idAttentionArea", "isFreeCheck", "updatedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isFreeAccount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "updatedAt")

    /**
     * Filled lazily by the first payload that lacks updatedAt. If two threads race, both look up
     * the same constructor, so either write stores an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<PreparationOrderUpdateDiningTableRequest>? = null

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PreparationOrderUpdateDiningTableRequest").append(')') }

    override fun fromJson(reader: JsonReader): PreparationOrderUpdateDiningTableRequest {
        var id: String? = null
        var idDiningTable: String? = null
        var diningTableName: String? = null
        var idAttentionArea: String? = null
        var isFreeAccount: Boolean? = null
        // Starts at 0L rather than null so it can go straight into the reflective call below,
        // where the set mask bit makes the constructor use its default instead.
        var updatedAt: Long? = 0L
        // A set bit i means parameter i takes its default, and all bits start set (-1). Only
        // updatedAt (parameter 5) has a default, so reading it clears bit 5: -1 and -33 gives -33.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matched index from options, or -1 for any key not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key that is present but null fails at once, while a missing key is only
                    // caught after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    idDiningTable = stringAdapter.fromJson(reader)
                    if (idDiningTable == null) {
                        throw Util.unexpectedNull("idDiningTable", "idDiningTable", reader)
                    }
                }
                2 -> {
                    diningTableName = stringAdapter.fromJson(reader)
                    if (diningTableName == null) {
                        throw Util.unexpectedNull("diningTableName", "diningTableName", reader)
                    }
                }
                3 -> {
                    idAttentionArea = stringAdapter.fromJson(reader)
                    if (idAttentionArea == null) {
                        throw Util.unexpectedNull("idAttentionArea", "idAttentionArea", reader)
                    }
                }
                4 -> {
                    isFreeAccount = booleanAdapter.fromJson(reader)
                    // The error reports both the property name isFreeAccount and the JSON key
                    // isFreeCheck.
                    if (isFreeAccount == null) {
                        throw Util.unexpectedNull("isFreeAccount", "isFreeCheck", reader)
                    }
                }
                5 -> {
                    updatedAt = longAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                    // Clearing the bit again changes nothing, so a repeated updatedAt key keeps
                    // -33 and the last value wins.
                    mask0 = mask0 and -33
                }
                -1 -> {
                    // Discards unknown keys together with their values, nested objects and arrays
                    // included, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 is -33 only when updatedAt was read. In that case every argument is known and the
        // ordinary constructor can be called.
        if (mask0 == -33) {
            var tmpId = id ?: throw Util.missingProperty("id", "id", reader)
            var tmpIdDiningTable = idDiningTable ?: throw Util.missingProperty("idDiningTable", "idDiningTable", reader)
            var tmpDiningTableName = diningTableName ?: throw Util.missingProperty("diningTableName", "diningTableName", reader)
            var tmpIdAttentionArea = idAttentionArea ?: throw Util.missingProperty("idAttentionArea", "idAttentionArea", reader)
            return PreparationOrderUpdateDiningTableRequest(
                id = tmpId,
                idDiningTable = tmpIdDiningTable,
                diningTableName = tmpDiningTableName,
                idAttentionArea = tmpIdAttentionArea,
                isFreeAccount = isFreeAccount ?: throw Util.missingProperty("isFreeAccount", "isFreeCheck", reader),
                updatedAt = updatedAt!!,
            )
        } else {
            // updatedAt was absent: go through the synthetic constructor so its default value is applied
            var localConstructorRef = constructorRef
            // Kotlin's default-arguments constructor takes the six declared parameters, then an
            // Int mask, then a DefaultConstructorMarker, in that order.
            if (localConstructorRef == null) {
                localConstructorRef =
                    PreparationOrderUpdateDiningTableRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructorRef
            }
            var tmpId = id ?: throw Util.missingProperty("id", "id", reader)
            var tmpIdDiningTable = idDiningTable ?: throw Util.missingProperty("idDiningTable", "idDiningTable", reader)
            var tmpDiningTableName = diningTableName ?: throw Util.missingProperty("diningTableName",
                "diningTableName", reader)
            var tmpIdAttentionArea = idAttentionArea ?: throw
            Util.missingProperty("idAttentionArea", "idAttentionArea", reader)
            // mask0 is still -1 here, so the constructor computes updatedAt from Calendar. The
            // trailing null fills the marker parameter.
            val localInstance = localConstructorRef.newInstance(tmpId, tmpIdDiningTable, tmpDiningTableName,
                tmpIdAttentionArea, isFreeAccount ?: throw Util.missingProperty("isFreeAccount", "isFreeCheck",
                    reader), updatedAt, mask0, null)
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: PreparationOrderUpdateDiningTableRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // updatedAt is always written from the instance, so the output carries the stored
        // timestamp, not a fresh one.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("idDiningTable")
        stringAdapter.toJson(writer, value_.idDiningTable)
        writer.name("diningTableName")
        stringAdapter.toJson(writer, value_.diningTableName)
        writer.name("idAttentionArea")
        stringAdapter.toJson(writer, value_.idAttentionArea)
        writer.name("isFreeCheck")
        booleanAdapter.toJson(writer, value_.isFreeAccount)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
