/*
 * Converts between JSON objects and PreparationOrderXAuthorizeActionResponse values through Moshi,
 * and maps wire keys such as idState, actionType, reason, isPercentDiscount, requestUser and
 * responseUser onto properties with different names. The constructor gets one delegate adapter per
 * property type from the supplied Moshi instance, and both fromJson and toJson send each field
 * through those delegates. fromJson gathers fields into local variables and uses a bit mask to
 * track whether the defaulted discount arrived. It then builds the object with the plain
 * constructor, or, when discount is absent, with a defaults constructor that is looked up by
 * reflection and cached in a volatile field. toJson writes every property back in a fixed key
 * order.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Every delegate adapter is resolved once here, so the Moshi instance passed in must be able to
 * supply adapters for String, Double, Boolean, Date, the three enums and the two nested response
 * types, or construction fails.
 */
class PreparationOrderXAuthorizeActionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreparationOrderXAuthorizeActionResponse>() {
    /**
     * The key order fixes the index that selectName returns: 0 is id, 7 is discount and 13 is
     * responseUser. The when branches in fromJson depend on this order, so inserting a key shifts
     * every case after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "idPreparationOrder", "idEntity", "idState", "actionType", "actionEntityTarget",
            "reason", "discount", "isPercentDiscount", "onTheHouse", "createdAt", "updatedAt",
            "requestUser", "responseUser")

    /**
     * Shared by the two required string keys, id and idPreparationOrder; a JSON null read through
     * it comes back as null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * Used only for idEntity, the one string that may be absent or null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "idEntity")

    private val authorizeActionStateEnumAdapter:
            JsonAdapter<AuthorizeActionStateEnum> =
            moshi.adapter<AuthorizeActionStateEnum>(AuthorizeActionStateEnum::class.java,
            emptySet(), "authorizeActionState")

    private val authorizeActionTypeEnumAdapter:
            JsonAdapter<AuthorizeActionTypeEnum> =
            moshi.adapter<AuthorizeActionTypeEnum>(AuthorizeActionTypeEnum::class.java,
            emptySet(), "authorizeActionType")

    private val authorizeActionTargetEnumAdapter:
            JsonAdapter<AuthorizeActionTargetEnum> =
            moshi.adapter<AuthorizeActionTargetEnum>(AuthorizeActionTargetEnum::class.java,
            emptySet(), "authorizeActionTarget")

    private val nullableAuthorizeActionReasonResponseAdapter:
            JsonAdapter<PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse?>
            = moshi.adapter<PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse?>(
            PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse::class.java,
            emptySet(), "authorizeActionReason")

    /**
     * Reads discount; a JSON null here is rejected, not replaced by the default.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "discount")

    /**
     * One adapter serves both isPercentDiscount and onTheHouse.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "percent")

    /**
     * Both createdAt and updatedAt go through this single adapter, so their wire format is
     * whatever Date adapter the Moshi instance holds.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java,
            emptySet(), "createdAt")

    /**
     * The same UserResponse type backs requestUser, which must be present and non-null, and
     * responseUser, which may be missing or null.
     */
    private val userResponseAdapter:
            JsonAdapter<PreparationOrderXAuthorizeActionResponse.UserResponse>
            = moshi.adapter<PreparationOrderXAuthorizeActionResponse.UserResponse>(
            PreparationOrderXAuthorizeActionResponse.UserResponse::class.java, emptySet(),
            "userRequest")

    private val nullableUserResponseAdapter:
            JsonAdapter<PreparationOrderXAuthorizeActionResponse.UserResponse?> =
            moshi.adapter<PreparationOrderXAuthorizeActionResponse.UserResponse?>(
            PreparationOrderXAuthorizeActionResponse.UserResponse::class.java, emptySet(),
            "userResponse")

    /**
     * Holds the defaults constructor after the first lookup; two threads arriving together may
     * each look it up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<PreparationOrderXAuthorizeActionResponse>? = null

    /**
     * The capacity hint is the exact length: "GeneratedJsonAdapter(" is 21 characters, the class
     * name 40 and the closing parenthesis 1, so 62.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PreparationOrderXAuthorizeActionResponse").append(')')
    }

    /**
     * Reads one JSON object. Unknown keys are skipped. A JSON null on a required key throws at
     * once via unexpectedNull, and a required key that never appears throws via missingProperty
     * after the object ends. A key repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PreparationOrderXAuthorizeActionResponse? {
        // discount starts at 0.0 rather than null, so a non-null value still reaches the
        // constructor when the key is absent; the mask bit then tells the constructor to use its
        // own default instead.
        var discount: Double? = 0.0
        var percent: Boolean? = null
        var onTheHouse: Boolean? = null
        reader.beginObject()
        // Bit n set means constructor parameter n, counted from 0, was not read; only bit 7, for
        // discount, is ever cleared.
        var mask0 = -1
        var id: String? = null
        var idPreparationOrder: String? = null
        var idEntity: String? = null
        var authorizeActionState: AuthorizeActionStateEnum? = null
        var authorizeActionType: AuthorizeActionTypeEnum? = null
        var authorizeActionTarget: AuthorizeActionTargetEnum? = null
        var authorizeActionReason:
                PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse? = null
        var createdAt: Date? = null
        var updatedAt: Date? = null
        var userRequest: PreparationOrderXAuthorizeActionResponse.UserResponse? = null
        var userResponse: PreparationOrderXAuthorizeActionResponse.UserResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value drops the whole unrecognised pair, so
                    // the loop lines up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // unexpectedNull takes the property name first and the JSON key second;
                        // these differ for several fields below, for example authorizeActionState
                        // and idState.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    idPreparationOrder = stringAdapter.fromJson(reader)
                    if (idPreparationOrder == null) {
                        throw Util.unexpectedNull("idPreparationOrder",
                                "idPreparationOrder", reader)
                    }
                }
                // idEntity, reason and responseUser accept JSON null and leave their locals null
                // without error.
                2 -> idEntity = nullableStringAdapter.fromJson(reader)
                3 -> {
                    authorizeActionState =
                            authorizeActionStateEnumAdapter.fromJson(reader)
                    if (authorizeActionState == null) {
                        throw Util.unexpectedNull("authorizeActionState",
                                "idState", reader)
                    }
                }
                4 -> {
                    authorizeActionType = authorizeActionTypeEnumAdapter.fromJson(reader)
                    if (authorizeActionType == null) {
                        throw Util.unexpectedNull("authorizeActionType",
                                "actionType", reader)
                    }
                }
                5 -> {
                    authorizeActionTarget =
                            authorizeActionTargetEnumAdapter.fromJson(reader)
                    if (authorizeActionTarget == null) {
                        throw Util.unexpectedNull("authorizeActionTarget",
                                "actionEntityTarget", reader)
                    }
                }
                6 -> authorizeActionReason =
                        nullableAuthorizeActionReasonResponseAdapter.fromJson(reader)
                7 -> {
                    discount = doubleAdapter.fromJson(reader)
                    if (discount == null) {
                        throw Util.unexpectedNull("discount",
                                "discount", reader)
                    }
                    // Clearing bit 7: -1 and 0xffffff7f gives 0xffffff7f (binary
                    // ...1111_0111_1111), the exact value tested after the loop.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    percent = booleanAdapter.fromJson(reader)
                    if (percent == null) {
                        throw Util.unexpectedNull("percent",
                                "isPercentDiscount", reader)
                    }
                }
                9 -> {
                    onTheHouse = booleanAdapter.fromJson(reader)
                    if (onTheHouse == null) {
                        throw Util.unexpectedNull("onTheHouse",
                                "onTheHouse", reader)
                    }
                }
                10 -> {
                    createdAt = dateAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt",
                                reader)
                    }
                }
                11 -> {
                    updatedAt = dateAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt",
                                reader)
                    }
                }
                12 -> {
                    userRequest = userResponseAdapter.fromJson(reader)
                    if (userRequest == null) {
                        throw Util.unexpectedNull("userRequest",
                                "requestUser", reader)
                    }
                }
                13 -> userResponse = nullableUserResponseAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        // Required fields are checked only after the whole object is consumed, so the error
        // reports the first missing field in constructor order, not in input order.
        reader.endObject()
        // Only the defaulted "discount" was read, so the primary constructor can be used directly
        if (mask0 == 0xffffff7f.toInt()) {
            // Besides rejecting absent fields, these checks smart-cast each local to non-null for
            // the constructor call below.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (idPreparationOrder == null) {
                throw Util.missingProperty("idPreparationOrder",
                        "idPreparationOrder", reader)
            } else if (authorizeActionState == null) {
                throw Util.missingProperty("authorizeActionState",
                        "idState", reader)
            } else    if (authorizeActionType == null) {
                throw Util.missingProperty("authorizeActionType",
                        "actionType", reader)
            } else if (authorizeActionTarget == null) {
                throw Util.missingProperty("authorizeActionTarget",
                        "actionEntityTarget", reader)
            } else if (percent == null) {
                throw Util.missingProperty("percent", "isPercentDiscount",
                    reader)
            } else if (onTheHouse == null) {
                throw Util.missingProperty("onTheHouse",
                        "onTheHouse", reader)
            } else if (createdAt == null) {
                throw Util.missingProperty("createdAt", "createdAt", reader)
            } else if (updatedAt == null) {
                throw Util.missingProperty("updatedAt", "updatedAt", reader)
            } else    if (userRequest == null) {
                throw Util.missingProperty("userRequest", "requestUser", reader)
            }
            // discount!! only unwraps the nullable local: it began at 0.0 and a JSON null read
            // already threw, so it cannot be null here.
            return PreparationOrderXAuthorizeActionResponse(
                id = id,
                idPreparationOrder = idPreparationOrder,
                idEntity = idEntity,
                authorizeActionState = authorizeActionState,
                authorizeActionType = authorizeActionType,
                authorizeActionTarget = authorizeActionTarget,
                authorizeActionReason = authorizeActionReason,
                discount = discount!!,
                percent = percent,
                onTheHouse = onTheHouse,
                createdAt = createdAt,
                updatedAt = updatedAt,
                userRequest = userRequest,
                userResponse = userResponse
            )
        } else {
            // Reached when discount was absent. Kotlin's defaults constructor takes every
            // parameter plus an int mask and a marker, and substitutes defaults where a mask bit
            // is set. Double and Boolean use their primitive classes to match that constructor's
            // signature.
            val localConstructor: Constructor<PreparationOrderXAuthorizeActionResponse> =
                    this.constructorRef ?:
                    PreparationOrderXAuthorizeActionResponse::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        AuthorizeActionStateEnum::class.java, AuthorizeActionTypeEnum::class.java,
                        AuthorizeActionTargetEnum::class.java,
                        PreparationOrderXAuthorizeActionResponse.AuthorizeActionReasonResponse::class.java,
                        Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Date::class.java, Date::class.java,
                        PreparationOrderXAuthorizeActionResponse.UserResponse::class.java,
                        PreparationOrderXAuthorizeActionResponse.UserResponse::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        constructorRef = it
                    }
            // The same required checks as the other branch, run after the constructor lookup but
            // before any instance is created.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (idPreparationOrder == null) {
                throw Util.missingProperty("idPreparationOrder",
                        "idPreparationOrder", reader)
            } else if (authorizeActionState == null) {
                throw Util.missingProperty("authorizeActionState",
                        "idState", reader)
            } else if (authorizeActionType == null) {
                throw Util.missingProperty("authorizeActionType",
                        "actionType", reader)
            } else if (authorizeActionTarget == null) {
                throw Util.missingProperty("authorizeActionTarget",
                        "actionEntityTarget", reader)
            } else if (percent == null) {
                throw Util.missingProperty("percent",
                    "isPercentDiscount", reader)
            } else if (onTheHouse == null) {
                throw Util.missingProperty("onTheHouse",
                        "onTheHouse", reader)
            } else if (createdAt == null) {
                throw Util.missingProperty("createdAt", "createdAt", reader)
            } else if (updatedAt == null) {
                throw Util.missingProperty("updatedAt", "updatedAt", reader)
            } else if (userRequest == null) {
                throw Util.missingProperty("userRequest", "requestUser", reader)
            }
            // mask0 is still -1, so every bit is set; the constructor ignores bits for parameters
            // without defaults, while the set bit for discount makes it use its default instead of
            // the 0.0 passed in. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                idPreparationOrder,
                idEntity,
                authorizeActionState,
                authorizeActionType,
                authorizeActionTarget,
                authorizeActionReason,
                discount,
                percent,
                onTheHouse,
                createdAt,
                updatedAt,
                userRequest,
                userResponse,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all fourteen keys on each call, in the same order as options and under their wire
     * names, for example percent as isPercentDiscount and userRequest as requestUser. A null value
     * is refused; callers who want JSON null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PreparationOrderXAuthorizeActionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("idPreparationOrder")
        stringAdapter.toJson(writer, value_.idPreparationOrder)
        writer.name("idEntity")
        nullableStringAdapter.toJson(writer, value_.idEntity)
        writer.name("idState")
        authorizeActionStateEnumAdapter.toJson(writer, value_.authorizeActionState)
        writer.name("actionType")
        authorizeActionTypeEnumAdapter.toJson(writer, value_.authorizeActionType)
        writer.name("actionEntityTarget")
        authorizeActionTargetEnumAdapter.toJson(writer, value_.authorizeActionTarget)
        writer.name("reason")
        nullableAuthorizeActionReasonResponseAdapter.toJson(writer,
                value_.authorizeActionReason)
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.name("isPercentDiscount")
        booleanAdapter.toJson(writer, value_.percent)
        writer.name("onTheHouse")
        booleanAdapter.toJson(writer, value_.onTheHouse)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        dateAdapter.toJson(writer, value_.updatedAt)
        writer.name("requestUser")
        userResponseAdapter.toJson(writer, value_.userRequest)
        writer.name("responseUser")
        nullableUserResponseAdapter.toJson(writer, value_.userResponse)
        writer.endObject()
    }
}
