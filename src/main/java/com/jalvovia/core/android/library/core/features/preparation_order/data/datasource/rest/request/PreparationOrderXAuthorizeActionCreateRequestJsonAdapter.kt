/*
 * Converts PreparationOrderXAuthorizeActionCreateRequest to and from JSON with Moshi. Several JSON
 * names differ from the Kotlin property names: idState, actionType, actionEntityTarget, reason,
 * isPercentDiscount, requestUser and responseUser. The adapter takes its field adapters from the
 * Moshi instance once, at construction, and fromJson and toJson share them. fromJson fills one
 * nullable local per property while it walks the object, then builds the request and throws if any
 * required property never appeared; only idEntity, reason and responseUser may be absent or null.
 * toJson writes all fourteen names in one fixed order.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class PreparationOrderXAuthorizeActionCreateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreparationOrderXAuthorizeActionCreateRequest>() {
    /**
     * The position of each name in this list is the index selectName returns in fromJson, so
     * reordering or inserting a name shifts every branch of the when there. These are JSON names,
     * not property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "idPreparationOrder",
        "idEntity",
        "idState",
        "actionType",
        "actionEntityTarget",
        "reason",
        "discount",
        "isPercentDiscount",
        "onTheHouse",
        "createdAt",
        "updatedAt",
        "requestUser",
        "responseUser"
    )

    /**
     * Shared by id and idPreparationOrder; fromJson rejects a null result for both.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Looks up the same String type as stringAdapter, but fromJson stores its result without a
     * null check, so idEntity accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "idEntity"
    )

    private val authorizeActionStateEnumAdapter: JsonAdapter<AuthorizeActionStateEnum> =
        moshi.adapter(
            AuthorizeActionStateEnum::class.java,
            emptySet(),
            "authorizeActionState"
        )

    private val authorizeActionTypeEnumAdapter: JsonAdapter<AuthorizeActionTypeEnum> =
        moshi.adapter(
            AuthorizeActionTypeEnum::class.java,
            emptySet(),
            "authorizeActionType"
        )


    private val authorizeActionTargetEnumAdapter: JsonAdapter<AuthorizeActionTargetEnum> =
        moshi.adapter(
            AuthorizeActionTargetEnum::class.java,
            emptySet(),
            "authorizeActionTarget"
        )

    private val nullableAuthorizeActionReasonRequestAdapter: JsonAdapter<PreparationOrderXAuthorizeActionCreateRequest.AuthorizeActionReasonRequest?> =
        moshi.adapter(
            PreparationOrderXAuthorizeActionCreateRequest.AuthorizeActionReasonRequest::class.java,
            emptySet(),
            "authorizeActionReason"
        )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "discount"
    )

    /**
     * Serves both isPercentDiscount and onTheHouse.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "percent"
    )

    /**
     * Serves both createdAt and updatedAt; the Date format comes from whatever adapter the Moshi
     * instance supplies for Date.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "createdAt"
    )

    /**
     * This adapter and nullableUserRequestAdapter look up the same UserRequest type. Only fromJson
     * tells them apart: requestUser must be non-null, while responseUser may be null.
     */
    private val userRequestAdapter: JsonAdapter<PreparationOrderXAuthorizeActionCreateRequest.UserRequest> =
        moshi.adapter(
            PreparationOrderXAuthorizeActionCreateRequest.UserRequest::class.java,
            emptySet(),
            "userRequest"
        )

    private val nullableUserRequestAdapter: JsonAdapter<PreparationOrderXAuthorizeActionCreateRequest.UserRequest?> =
        moshi.adapter(
            PreparationOrderXAuthorizeActionCreateRequest.UserRequest::class.java,
            emptySet(),
            "userResponse"
        )

    /**
     * Each local starts as null, so after the loop a null means the key never appeared; a required
     * key that is present with a JSON null is rejected at once by unexpectedNull. A repeated key
     * overwrites the earlier value. Example: {"id":"a"} parses, then fails at construction with
     * missingProperty for idPreparationOrder, the first required property checked after id.
     */
    override fun fromJson(reader: JsonReader): PreparationOrderXAuthorizeActionCreateRequest {
        var id: String? = null
        var idPreparationOrder: String? = null
        var idEntity: String? = null
        var authorizeActionState: AuthorizeActionStateEnum? = null
        var authorizeActionType: AuthorizeActionTypeEnum? = null
        var authorizeActionTarget: AuthorizeActionTargetEnum? = null
        var authorizeActionReason: PreparationOrderXAuthorizeActionCreateRequest.AuthorizeActionReasonRequest? =
            null
        var discount: Double? = null
        var percent: Boolean? = null
        var onTheHouse: Boolean? = null
        var createdAt: Date? = null
        var updatedAt: Date? = null
        var userRequest: PreparationOrderXAuthorizeActionCreateRequest.UserRequest? = null
        var userResponse: PreparationOrderXAuthorizeActionCreateRequest.UserRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options. -1 means the name is not in the
            // list, so both the name and its value are skipped, which lets unknown keys pass
            // silently.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                }

                1 -> idPreparationOrder = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "idPreparationOrder", "idPreparationOrder",
                        reader
                    )

                2 -> idEntity = nullableStringAdapter.fromJson(reader)
                // The JSON key idState fills authorizeActionState; error calls pass the property
                // name first and the JSON name second.
                3 -> authorizeActionState =
                    authorizeActionStateEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authorizeActionState",
                        "idState",
                        reader
                    )

                4 -> authorizeActionType =
                    authorizeActionTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authorizeActionType",
                        "actionType",
                        reader
                    )

                5 -> authorizeActionTarget =
                    authorizeActionTargetEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "authorizeActionTarget",
                            "actionEntityTarget", reader
                        )

                6 -> authorizeActionReason =
                    nullableAuthorizeActionReasonRequestAdapter.fromJson(reader)

                7 -> discount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "discount",
                        "discount",
                        reader
                    )

                // The JSON key isPercentDiscount maps to the percent property.
                8 -> percent = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "percent",
                        "isPercentDiscount", reader
                    )

                9 -> onTheHouse = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "onTheHouse",
                        "onTheHouse", reader
                    )

                10 -> createdAt = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "createdAt", "createdAt",
                        reader
                    )

                11 -> updatedAt = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)

                12 -> userRequest = userRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "userRequest",
                        "requestUser", reader
                    )

                // A responseUser that is absent and one that is JSON null both leave userResponse
                // null.
                13 -> userResponse = nullableUserRequestAdapter.fromJson(reader)
                else -> {}
            }
        }
        // endObject after the loop leaves the reader past this object, ready for any enclosing
        // adapter.
        reader.endObject()
        // Arguments are evaluated top to bottom, so when several required properties are missing,
        // the first one in this list is the one reported.
        return PreparationOrderXAuthorizeActionCreateRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            idPreparationOrder = idPreparationOrder ?: throw Util.missingProperty(
                "idPreparationOrder", "idPreparationOrder", reader
            ),
            idEntity = idEntity,
            authorizeActionState = authorizeActionState
                ?: throw Util.missingProperty("authorizeActionState", "idState", reader),
            authorizeActionType = authorizeActionType
                ?: throw Util.missingProperty("authorizeActionType", "actionType", reader),
            authorizeActionTarget = authorizeActionTarget
                ?: throw Util.missingProperty("authorizeActionTarget", "actionEntityTarget", reader),
            authorizeActionReason = authorizeActionReason,
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
            percent = percent ?: throw Util.missingProperty("percent", "isPercentDiscount", reader),
            onTheHouse = onTheHouse ?: throw Util.missingProperty("onTheHouse", "onTheHouse", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            userRequest = userRequest ?: throw Util.missingProperty(
                "userRequest", "requestUser",
                reader
            ),
            userResponse = userResponse
        )
    }

    /**
     * A null request is refused; a caller that needs null must wrap the adapter with nullSafe.
     * Every property is written, nullable ones included. Whether a null value is emitted or its
     * name is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PreparationOrderXAuthorizeActionCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value_.id
        )
        writer.name("idPreparationOrder")
        stringAdapter.toJson(
            writer,
            value_.idPreparationOrder
        )
        writer.name("idEntity")
        nullableStringAdapter.toJson(
            writer,
            value_.idEntity
        )
        // authorizeActionState is written under idState, matching the name read in fromJson.
        writer.name("idState")
        authorizeActionStateEnumAdapter.toJson(
            writer,
            value_.authorizeActionState
        )
        writer.name("actionType")
        authorizeActionTypeEnumAdapter.toJson(
            writer,
            value_.authorizeActionType
        )
        writer.name("actionEntityTarget")
        authorizeActionTargetEnumAdapter.toJson(
            writer,
            value_.authorizeActionTarget
        )
        writer.name("reason")
        nullableAuthorizeActionReasonRequestAdapter.toJson(
            writer,
            value_.authorizeActionReason
        )
        writer.name("discount")
        doubleAdapter.toJson(
            writer,
            value_.discount
        )
        // percent goes out as isPercentDiscount.
        writer.name("isPercentDiscount")
        booleanAdapter.toJson(
            writer,
            value_.percent
        )
        writer.name("onTheHouse")
        booleanAdapter.toJson(
            writer,
            value_.onTheHouse
        )
        writer.name("createdAt")
        dateAdapter.toJson(
            writer,
            value_.createdAt
        )
        writer.name("updatedAt")
        dateAdapter.toJson(
            writer,
            value_.updatedAt
        )
        // userRequest and userResponse are written under requestUser and responseUser.
        writer.name("requestUser")
        userRequestAdapter.toJson(
            writer,
            value_.userRequest
        )
        writer.name("responseUser")
        nullableUserRequestAdapter.toJson(
            writer,
            value_.userResponse
        )
        writer.endObject()
    }

    /**
     * The capacity presizes the builder to the exact length: 21 characters for the prefix, 45 for
     * the type name and 1 for the parenthesis make 67.
     */
    override fun toString(): String {
        return buildString(67) {
            append("GeneratedJsonAdapter(")
            append("PreparationOrderXAuthorizeActionCreateRequest")
            append(')')
        }
    }

}
