/*
 * Converts PreparationOrderXAuthorizeActionProcessRequest to and from JSON with Moshi's streaming
 * reader and writer. The three id lists share one List<String> adapter, and the nested user goes
 * through its own adapter; both are fetched from the Moshi instance when the adapter is
 * constructed. Reading stores each field in a nullable local and builds the request only after the
 * object closes. That way a missing or null field raises an error naming both the property and its
 * JSON key, and no partial object is ever returned.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class PreparationOrderXAuthorizeActionProcessRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreparationOrderXAuthorizeActionProcessRequest>() {

    /**
     * selectName in fromJson returns an index into this list, from 0 for approvedActionsIds to 3
     * for authorizationUser. If this order changes, the when branches below must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "approvedActionsIds", "rejectedActionsIds", "canceledActionsIds",
        "authorizationUser",
    )

    /**
     * One adapter serves all three id lists, even though it is requested under the approvedIds
     * name.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "approvedIds",)

    private val userRequestAdapter: JsonAdapter<PreparationOrderXAuthorizeActionProcessRequest.UserRequest> =
        moshi.adapter(PreparationOrderXAuthorizeActionProcessRequest.UserRequest::class.java, emptySet(),
            "userResponse",)

    override fun toString(): String =
        buildString(68) { append("GeneratedJsonAdapter(PreparationOrderXAuthorizeActionProcessRequest)") }



    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and an unknown
     * key is skipped instead of failing the parse. For example,
     * {"approvedActionsIds":["a"],"rejectedActionsIds":[],"canceledActionsIds":[],"authorizationUser":{...},"extra":1}
     * yields approvedIds ["a"] and two empty lists.
     */
    override fun fromJson(reader: JsonReader): PreparationOrderXAuthorizeActionProcessRequest? {
        return reader.run {
            var approvedIds: List<String>? = null
            var rejectedIds: List<String>? = null
            var canceledIds: List<String>? = null
            var userResponse: PreparationOrderXAuthorizeActionProcessRequest.UserRequest? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    // A key that is present with an explicit null fails here. A key that is absent
                    // gets past the loop and fails later, when the object is constructed.
                    0 -> approvedIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "approvedIds", "approvedActionsIds", reader)
                    1 -> rejectedIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rejectedIds", "rejectedActionsIds", reader)
                    2 -> canceledIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canceledIds", "canceledActionsIds", reader)
                    3 ->
                        userResponse = userRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userResponse", "authorizationUser", reader)
                }
            }
            // The closing brace is consumed before construction, so the reader ends just past this
            // object.
            endObject()
            PreparationOrderXAuthorizeActionProcessRequest(
                approvedIds = approvedIds ?: throw Util.missingProperty("approvedIds", "approvedActionsIds",
                    reader),
                rejectedIds = rejectedIds ?: throw Util.missingProperty("rejectedIds", "rejectedActionsIds",
                    reader),
                canceledIds = canceledIds ?: throw Util.missingProperty("canceledIds", "canceledActionsIds",
                    reader),
                userResponse = userResponse ?: throw Util.missingProperty("userResponse", "authorizationUser",
                    reader)
            )
        }
    }


    /**
     * Keys are always written in the same fixed order, whatever order they arrived in when read. A
     * null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PreparationOrderXAuthorizeActionProcessRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approvedActionsIds")
        listOfStringAdapter.toJson(writer, value.approvedIds)
        writer.name("rejectedActionsIds")
        listOfStringAdapter.toJson(writer, value.rejectedIds)
        writer.name("canceledActionsIds")
        listOfStringAdapter.toJson(writer, value.canceledIds)
        writer.name("authorizationUser")
        userRequestAdapter.toJson(writer, value.userResponse)
        writer.endObject()
    }
}
