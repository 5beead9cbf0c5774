/*
 * Converts between CpeChangeRequest objects and a JSON object whose keys differ from the Kotlin
 * property names, such as establishmentId for idEstablishment and client for customer. fromJson
 * reads the keys in any order into local variables. It hands the nested objects to the adapters
 * for CpeRequest, CreditNoteRequest and CustomerRequest, and builds the result only after the
 * object closes. toJson writes the six keys in a fixed order through the same adapters, all of
 * which are looked up once from the Moshi instance at construction.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeChangeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CpeChangeRequest>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match, from 0 for establishmentId to 5 for client. Reordering the names without
     * renumbering the branches would swap properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("establishmentId",
            "deviceId", "warehouseId", "newCpe", "creditNote", "client")

    /**
     * Shared by establishmentId and deviceId; fromJson rejects a JSON null for either instead of
     * storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "idEstablishment")

    /**
     * Used only for warehouseId, the one top-level property that may be absent or null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "idWarehouse")

    private val cpeRequestAdapter: JsonAdapter<CpeChangeRequest.CpeRequest> =
            moshi.adapter(CpeChangeRequest.CpeRequest::class.java, emptySet(), "cpe")

    private val creditNoteRequestAdapter: JsonAdapter<CpeChangeRequest.CreditNoteRequest> =
            moshi.adapter(CpeChangeRequest.CreditNoteRequest::class.java, emptySet(), "creditNote")

    private val customerRequestAdapter: JsonAdapter<CpeChangeRequest.CustomerRequest> =
            moshi.adapter(CpeChangeRequest.CustomerRequest::class.java, emptySet(), "customer")

    /**
     * Capacity 38 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(", 16
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CpeChangeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CpeChangeRequest {
        reader.beginObject()
        var idEstablishment: String? = null
        var idDevice: String? = null
        var idWarehouse: String? = null
        var cpe: CpeChangeRequest.CpeRequest? = null
        var creditNote: CpeChangeRequest.CreditNoteRequest? = null
        var customer: CpeChangeRequest.CustomerRequest? = null
        while (reader.hasNext()) {
            // A key not in options gives -1 and falls to the skipping branch; a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null establishmentId throws at once through
                    // Util.unexpectedNull, naming both the Kotlin property and the JSON key.
                    idEstablishment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idEstablishment", "establishmentId", reader)
                }
                1 -> {
                    idDevice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDevice", "deviceId", reader)
                }
                // There is no null check here, so an absent key and an explicit null both leave
                // idWarehouse null.
                2 -> idWarehouse = nullableStringAdapter.fromJson(reader)
                3 -> {
                    cpe = cpeRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cpe", "newCpe", reader)
                }
                4 -> {
                    creditNote = creditNoteRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditNote", "creditNote", reader)
                }
                5 -> {
                    customer = customerRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer", "client", reader)
                }
                -1 -> {
                    // Both skips are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included, so the next hasNext sees the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null here was never present in the JSON.
        // Util.missingProperty throws for the first such property in this order, so an object
        // lacking both newCpe and client reports newCpe.
        return CpeChangeRequest(
                idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment", "establishmentId", reader),
                idDevice = idDevice ?: throw Util.missingProperty("idDevice", "deviceId", reader),
                idWarehouse = idWarehouse,
                cpe = cpe ?: throw Util.missingProperty("cpe", "newCpe", reader),
                creditNote = creditNote ?: throw Util.missingProperty("creditNote", "creditNote", reader),
                customer = customer ?: throw Util.missingProperty("customer", "client", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CpeChangeRequest?) {
        // A null root value is refused outright; callers that need null output must wrap this
        // adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("establishmentId")
        stringAdapter.toJson(writer, value_.idEstablishment)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.idDevice)
        writer.name("warehouseId")
        // A null warehouseId is passed on to nullableStringAdapter, and the writer's
        // serializeNulls setting decides whether the key is kept with null or dropped.
        nullableStringAdapter.toJson(writer, value_.idWarehouse)
        writer.name("newCpe")
        cpeRequestAdapter.toJson(writer, value_.cpe)
        writer.name("creditNote")
        creditNoteRequestAdapter.toJson(writer, value_.creditNote)
        writer.name("client")
        customerRequestAdapter.toJson(writer, value_.customer)
        writer.endObject()
    }
}
