/*
 * Converts TransactionCardReverseRequest to and from JSON with Moshi. fromJson matches each key
 * against a fixed Options table and hands its value to a per-type adapter built once in the
 * constructor. It builds the request only after endObject, so a required key that never appeared
 * is caught at the end. toJson writes the three keys in a fixed order.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION_ERROR"
)
internal class TransactionCardReverseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionCardReverseRequest>() {
    /**
     * The index order here (0 operationId, 1 acquireType, 2 location) must match the branches of
     * the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operationId", "acquireType",
        "location")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "idTransaction")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "idAcquirerType")

    private val nullableLocationRequestAdapter: JsonAdapter<LocationRequest?> =
        moshi.adapter(LocationRequest::class.java, emptySet(), "location")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("TransactionCardReverseRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionCardReverseRequest {
        var idTransaction: String? = null
        var idAcquirerType: Int? = null
        var location: LocationRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options. A repeated key overwrites the earlier
            // value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here. A key that never appears
                // fails only when the request is built below.
                0 -> idTransaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTransaction", "operationId", reader)
                1 -> idAcquirerType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idAcquirerType",
                    "acquireType", reader)
                2 -> location = nullableLocationRequestAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"operationId":"A1"} gets through the loop, but missingProperty is then
        // thrown for acquireType.
        return TransactionCardReverseRequest(
            idTransaction = idTransaction ?: throw Util.missingProperty("idTransaction", "operationId", reader),
            idAcquirerType = idAcquirerType ?: throw Util.missingProperty("idAcquirerType", "acquireType",
                reader),
            location = location
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null. The location key is always
     * written, and nullableLocationRequestAdapter decides how its value is written.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionCardReverseRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operationId")
        stringAdapter.toJson(writer, value_.idTransaction)
        writer.name("acquireType")
        intAdapter.toJson(writer, value_.idAcquirerType)
        writer.name("location")
        nullableLocationRequestAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
