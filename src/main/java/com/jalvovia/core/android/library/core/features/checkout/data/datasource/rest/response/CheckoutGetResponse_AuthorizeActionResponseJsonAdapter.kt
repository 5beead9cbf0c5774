/*
 * Converts the authorization-action object of a checkout response between JSON and
 * CheckoutGetResponse.AuthorizeActionResponse using Moshi's streaming reader and writer. The
 * constructor resolves one delegate adapter per value type from the supplied Moshi, and both
 * fromJson and toJson send each of the twelve JSON keys through those delegates. Reading fills
 * local nullable variables key by key, then checks that the nine required properties were seen
 * before building the object. The properties reason, responseUser and metadata may be absent or
 * null. Writing emits all twelve keys in one fixed order.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Every delegate is looked up once here in the constructor, so a Moshi instance lacking an adapter
 * for any of these types fails when this adapter is built rather than while parsing.
 */
class CheckoutGetResponse_AuthorizeActionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutGetResponse.AuthorizeActionResponse>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so the when branches
     * depend on this order: "state" is 1, "entityIds" is 8, "updatedAt" is 11. Inserting or
     * reordering a key means renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "state", "actionType", "actionEntityTarget", "reason", "issueDate",
            "requestingUser", "responseUser", "entityIds", "metadata",
            "createdAt", "updatedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val authorizeActionStateEnumAdapter:
            JsonAdapter<AuthorizeActionStateEnum> =
            moshi.adapter(AuthorizeActionStateEnum::class.java, emptySet(),
                    "authorizeActionState")

    private val authorizeActionTypeEnumAdapter:
            JsonAdapter<AuthorizeActionTypeEnum> =
            moshi.adapter(AuthorizeActionTypeEnum::class.java, emptySet(),
                    "authorizeActionType")

    private val authorizeActionTargetEnumAdapter:
            JsonAdapter<AuthorizeActionTargetEnum> =
            moshi.adapter(AuthorizeActionTargetEnum::class.java, emptySet(),
                    "authorizeActionTarget")

    /**
     * fromJson keeps whatever this returns without a null check, which is what makes "reason"
     * optional; responseUser and metadata are handled the same way through their nullable
     * adapters.
     */
    private val nullableAuthorizeActionReasonResponseAdapter:
            JsonAdapter<CheckoutGetResponse.AuthorizeActionResponse.AuthorizeActionReasonResponse?> =
                moshi.adapter(
                        CheckoutGetResponse.AuthorizeActionResponse.AuthorizeActionReasonResponse::class.java,
                        emptySet(), "authorizeActionReason")

    /**
     * One adapter serves issueDate, createdAt and updatedAt, so all three dates are read and
     * written in whatever format the Date adapter registered with the supplied Moshi uses.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
            emptySet(), "issueDate")

    /**
     * Same lookup as nullableUserResponseAdapter below; the two differ only in how fromJson treats
     * a null result: requestingUser is rejected, while responseUser is kept as null.
     */
    private val userResponseAdapter:
            JsonAdapter<CheckoutGetResponse.AuthorizeActionResponse.UserResponse> =
            moshi.adapter(
                    CheckoutGetResponse.AuthorizeActionResponse.UserResponse::class.java,
                    emptySet(), "userRequest")

    private val nullableUserResponseAdapter:
            JsonAdapter<CheckoutGetResponse.AuthorizeActionResponse.UserResponse?> =
            moshi.adapter(
                    CheckoutGetResponse.AuthorizeActionResponse.UserResponse::class.java,
                    emptySet(), "userResponse")

    /**
     * A parameterized List<String> type is passed so Moshi resolves a collection adapter for
     * entityIds rather than one for a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "ids")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "metadata")


    /**
     * The capacity 65 is the exact length of the result: 21 characters for the prefix with its
     * opening parenthesis, 43 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
		append("GeneratedJsonAdapter(").append("CheckoutGetResponse.AuthorizeActionResponse").append(')')
	}

    /**
     * Each local starts as null, so after the loop null on a required field means its key never
     * appeared; a key repeated in the input simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CheckoutGetResponse.AuthorizeActionResponse {
        var id: String? = null
        var authorizeActionState: AuthorizeActionStateEnum? = null
        var authorizeActionType: AuthorizeActionTypeEnum? = null
        var authorizeActionTarget: AuthorizeActionTargetEnum? = null
        var authorizeActionReason:
                CheckoutGetResponse.AuthorizeActionResponse.AuthorizeActionReasonResponse? = null

        var issueDate: Date? = null
        var userRequest:
                CheckoutGetResponse.AuthorizeActionResponse.UserResponse? = null

        var userResponse:
                CheckoutGetResponse.AuthorizeActionResponse.UserResponse? = null

        var ids: List<String>? = null
        var metadata: String? = null
        var createdAt: Date? = null
        var updatedAt: Date? = null

        // selectName matches the current key against options and returns its index, or -1 for any
        // key not in the list.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                            // id
                        id = stringAdapter.fromJson(reader)

                            // A required key that is present but reads as null fails here through
                            // unexpectedNull, naming the Kotlin property first and the JSON key
                            // second; a required key that is absent is caught only after the loop
                            // by missingProperty.
                            if (id == null) {
                                throw Util.unexpectedNull("id", "id",
                                        reader)
                            }
                }
                1 -> {
                            // state
                        authorizeActionState =
                                authorizeActionStateEnumAdapter.fromJson(reader)

                            if (authorizeActionState == null) {
                                throw Util.unexpectedNull("authorizeActionState",
                                        "state", reader)
                            }
                }
                2 -> {
                            // actionType
                        authorizeActionType =
                                authorizeActionTypeEnumAdapter.fromJson(reader)

                            if (authorizeActionType == null) {
                                throw Util.unexpectedNull("authorizeActionType",
                                        "actionType", reader)
                            }
                }
                3 -> {
                            // actionEntityTarget
                        authorizeActionTarget =
                                authorizeActionTargetEnumAdapter.fromJson(reader)

                            if (authorizeActionTarget == null) {
                                throw Util.unexpectedNull("authorizeActionTarget",
                                        "actionEntityTarget", reader)
                            }
                }
                // No null check here: a missing or null reason leaves authorizeActionReason null,
                // and the constructor receives null.
                4 -> {
                            // reason
                        authorizeActionReason =
                                nullableAuthorizeActionReasonResponseAdapter.fromJson(reader)

                }
                5 -> {
                            // issueDate
                        issueDate = dateAdapter.fromJson(reader)

                            if (issueDate == null) {
                                throw Util.unexpectedNull("issueDate", "issueDate",
                                        reader)
                            }
                }
                6 -> {
                            // requestingUser
                        userRequest = userResponseAdapter.fromJson(reader)

                            if (userRequest == null) {
                                throw Util.unexpectedNull("userRequest",
                                        "requestingUser", reader)
                            }
                }
                7 -> {
                            // responseUser
                        userResponse = nullableUserResponseAdapter.fromJson(reader)

                }
                // The JSON key "entityIds" feeds the property ids, so the error messages below
                // name both.
                8 -> {
                            // entityIds
                        ids = listOfStringAdapter.fromJson(reader)

                            if (ids == null) {
                                throw Util.unexpectedNull("ids", "entityIds",
                                        reader)
                            }
                }
                9 -> {
                            // metadata
                        metadata = nullableStringAdapter.fromJson(reader)

                }
                10 -> {
                            // createdAt
                        createdAt = dateAdapter.fromJson(reader)

                            if (createdAt == null) {
                                throw Util.unexpectedNull("createdAt", "createdAt",
                                        reader)
                            }
                }
                11 -> {
                            // updatedAt
                        updatedAt = dateAdapter.fromJson(reader)

                            if (updatedAt == null) {
                                throw Util.unexpectedNull("updatedAt", "updatedAt",
                                        reader)
                            }
                }
                -1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Skipping the value as well as the name leaves the reader at the next key, so
					// unrecognised keys are ignored instead of failing the read.
					reader.skipValue()
				}
            }
        }
        // The required-field checks run only after the whole object is consumed and in this fixed
        // order, so only the first gap is reported: an object holding just "id" fails on
        // authorizeActionState with key "state".
        reader.endObject()

        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        if (authorizeActionState == null) {
            throw Util.missingProperty("authorizeActionState", "state", reader)
        }

        if (authorizeActionType == null) {
            throw Util.missingProperty("authorizeActionType", "actionType", reader)
        }

        if (authorizeActionTarget == null) {
            throw Util.missingProperty("authorizeActionTarget", "actionEntityTarget", reader)
        }

        if (issueDate == null) {
            throw Util.missingProperty("issueDate", "issueDate", reader)
        }

        if (userRequest == null) {
            throw Util.missingProperty("userRequest", "requestingUser", reader)
        }

        if (ids == null) {
            throw Util.missingProperty("ids", "entityIds", reader)
        }

        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        }

        if (updatedAt == null) {
            throw Util.missingProperty("updatedAt", "updatedAt", reader)
        }

        // The null checks above let Kotlin smart-cast the required locals to non-null here; the
        // three optional ones are passed exactly as read.
        return CheckoutGetResponse.AuthorizeActionResponse(
            id = id,
authorizeActionState = authorizeActionState,
authorizeActionType = authorizeActionType,
authorizeActionTarget = authorizeActionTarget,
authorizeActionReason = authorizeActionReason,
issueDate = issueDate,
userRequest = userRequest,
userResponse = userResponse,
ids = ids,
metadata = metadata,
createdAt = createdAt,
updatedAt = updatedAt)
    }

    /**
     * A null value is refused outright, so callers writing a nullable AuthorizeActionResponse must
     * go through a nullSafe() wrapper of this adapter.
     */
    override fun toJson(writer: JsonWriter, value_:
            CheckoutGetResponse.AuthorizeActionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, regardless of the order in which they
        // were read.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("state")
        authorizeActionStateEnumAdapter.toJson(writer,
                value_.authorizeActionState)

        writer.name("actionType")
        authorizeActionTypeEnumAdapter.toJson(writer,
                value_.authorizeActionType)

        writer.name("actionEntityTarget")
        authorizeActionTargetEnumAdapter.toJson(writer,
                value_.authorizeActionTarget)

        // When reason, responseUser or metadata is null, the nullable delegate writes a JSON null,
        // and whether the key then appears in the output follows the writer's serializeNulls
        // setting.
        writer.name("reason")
        nullableAuthorizeActionReasonResponseAdapter.toJson(writer,
                value_.authorizeActionReason)

        writer.name("issueDate")
        dateAdapter.toJson(writer, value_.issueDate)

        writer.name("requestingUser")
        userResponseAdapter.toJson(writer, value_.userRequest)

        writer.name("responseUser")
        nullableUserResponseAdapter.toJson(writer, value_.userResponse)

        writer.name("entityIds")
        listOfStringAdapter.toJson(writer, value_.ids)

        writer.name("metadata")
        nullableStringAdapter.toJson(writer, value_.metadata)

        writer.name("createdAt")
        dateAdapter.toJson(writer, value_.createdAt)

        writer.name("updatedAt")
        dateAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
