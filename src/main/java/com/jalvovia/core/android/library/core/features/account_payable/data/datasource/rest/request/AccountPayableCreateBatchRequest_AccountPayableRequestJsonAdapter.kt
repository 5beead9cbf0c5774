/*
 * Converts one AccountPayableCreateBatchRequest.AccountPayableRequest to and from a JSON object
 * whose keys accountPayableId, schedules and supplierId map onto the properties id, schedules and
 * idSupplier. The constructor's Moshi supplies one String adapter shared by both ids and a list
 * adapter that hands each schedules element to the ScheduleRequest adapter Moshi resolves.
 * fromJson gathers fields into local nullable variables in any key order and builds the object
 * only after the closing brace, while toJson writes the three keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountPayableCreateBatchRequest_AccountPayableRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountPayableCreateBatchRequest.AccountPayableRequest>() {
    /**
     * selectName returns a key's index in this list, so the branch values 0, 1 and 2 in fromJson
     * must stay aligned with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountPayableId", "schedules",
        "supplierId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfScheduleRequestAdapter: JsonAdapter<List<AccountPayableCreateBatchRequest.AccountPayableRequest.ScheduleRequest>>
            =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                AccountPayableCreateBatchRequest.AccountPayableRequest.ScheduleRequest::class.java),
                emptySet(), "schedules")

    override fun toString(): String {
        // The capacity 76 is the exact result length: 21 characters of prefix, 54 of type name and
        // 1 closing parenthesis.
        return buildString(76) {
            append("GeneratedJsonAdapter(").append("AccountPayableCreateBatchRequest.AccountPayableRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AccountPayableCreateBatchRequest.AccountPayableRequest {
        var idSupplier: String? = null
        var id: String? = null
        var schedules: List<AccountPayableCreateBatchRequest.AccountPayableRequest.ScheduleRequest>? = null
        reader.beginObject()
        loop@while (reader.hasNext()) {
            // For example, {"accountPayableId":"A1","x":5,"schedules":[],"supplierId":"S9"}
            // selects 0, -1, 1 and 2 in turn; x is skipped and an empty schedules list is
            // accepted.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skip unknown properties.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws at once, while a repeated key just overwrites the earlier
                // value, so the last occurrence wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "accountPayableId",
                    reader)
                1 -> schedules = listOfScheduleRequestAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("schedules", "schedules", reader)
                2 -> idSupplier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idSupplier",
                    "supplierId", reader)
            }
        }
        reader.endObject()
        // Absent keys are checked in argument order, so when several are missing the exception
        // names id first.
        return AccountPayableCreateBatchRequest.AccountPayableRequest(
            id = id ?: throw Util.missingProperty("id", "accountPayableId", reader),
            schedules = schedules ?: throw Util.missingProperty("schedules", "schedules", reader),
            idSupplier = idSupplier ?: throw Util.missingProperty("idSupplier", "supplierId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountPayableCreateBatchRequest.AccountPayableRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountPayableId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("schedules")
        listOfScheduleRequestAdapter.toJson(writer, value_.schedules)
        writer.name("supplierId")
        stringAdapter.toJson(writer, value_.idSupplier)
        writer.endObject()
    }
}
