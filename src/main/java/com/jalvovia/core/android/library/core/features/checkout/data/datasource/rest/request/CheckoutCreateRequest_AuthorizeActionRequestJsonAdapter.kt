/*
 * Converts CheckoutCreateRequest.AuthorizeActionRequest to and from a JSON object with twelve
 * keys, several named differently from their Kotlin properties (state is authorizeState,
 * requestingUser is userRequest, entityIds is ids). fromJson reads keys in any order into nullable
 * locals and builds the object only after endObject. Required values fail either on an explicit
 * null inside the loop or on absence after it. toJson writes the same keys in a fixed order. The
 * enum, date, user, reason and list conversions are delegated to adapters taken from the Moshi
 * instance.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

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

class CheckoutCreateRequest_AuthorizeActionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutCreateRequest.AuthorizeActionRequest>() {
  /**
   * Indexes 0 to 11 here are the values selectName returns and must stay aligned with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "actionType",
      "actionEntityTarget", "reason", "issueDate", "requestingUser", "responseUser", "entityIds",
      "metadata", "createdAt", "updatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val authorizeActionStateEnumAdapter: JsonAdapter<AuthorizeActionStateEnum> =
      moshi.adapter(AuthorizeActionStateEnum::class.java, emptySet(), "authorizeState")

  private val authorizeActionTypeEnumAdapter: JsonAdapter<AuthorizeActionTypeEnum> =
      moshi.adapter(AuthorizeActionTypeEnum::class.java, emptySet(), "authorizeType")

  private val authorizeActionTargetEnumAdapter: JsonAdapter<AuthorizeActionTargetEnum> =
      moshi.adapter(AuthorizeActionTargetEnum::class.java, emptySet(), "authorizeTarget")

  private val nullableAuthorizeActionReasonRequestAdapter:
      JsonAdapter<CheckoutCreateRequest.AuthorizeActionRequest.AuthorizeActionReasonRequest?> =
      moshi.adapter(CheckoutCreateRequest.AuthorizeActionRequest.AuthorizeActionReasonRequest::class.java,
      emptySet(), "authorizeActionReason")

  /**
   * issueDate, createdAt and updatedAt all share this adapter, so their JSON format is whatever
   * the Moshi instance uses for Date.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "issueDate")

  /**
   * userRequest and userResponse look up the same type twice. Whether a null is rejected is
   * decided by the ?: throw checks in fromJson, not by which field is used.
   */
  private val userRequestAdapter: JsonAdapter<CheckoutCreateRequest.UserRequest> =
      moshi.adapter(CheckoutCreateRequest.UserRequest::class.java, emptySet(), "userRequest")

  private val nullableUserRequestAdapter: JsonAdapter<CheckoutCreateRequest.UserRequest?> =
      moshi.adapter(CheckoutCreateRequest.UserRequest::class.java, emptySet(), "userResponse")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ids")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "metadata")

  /**
   * The capacity of 66 is the exact length of the text appended: 21 + 44 + 1 characters.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.AuthorizeActionRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckoutCreateRequest.AuthorizeActionRequest {
    // All locals start as null, so after the loop a null required value means its key never
    // appeared. For optional values, an absent key and an explicit null both end as null.
    var id: String? = null
    var authorizeState: AuthorizeActionStateEnum? = null
    var authorizeType: AuthorizeActionTypeEnum? = null
    var authorizeTarget: AuthorizeActionTargetEnum? = null
    var authorizeActionReason: CheckoutCreateRequest.AuthorizeActionRequest.AuthorizeActionReasonRequest?
        = null
    var issueDate: Date? = null
    var userRequest: CheckoutCreateRequest.UserRequest? = null
    var userResponse: CheckoutCreateRequest.UserRequest? = null
    var ids: List<String>? = null
    var metadata: String? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> authorizeState = authorizeActionStateEnumAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("authorizeState", "state", reader)
        2 -> authorizeType = authorizeActionTypeEnumAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("authorizeType", "actionType", reader)
        3 -> authorizeTarget = authorizeActionTargetEnumAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("authorizeTarget", "actionEntityTarget", reader)
        // reason, responseUser and metadata may be absent or null without error.
        4 -> authorizeActionReason = nullableAuthorizeActionReasonRequestAdapter.fromJson(reader)
        5 -> issueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "issueDate", reader)
        6 -> userRequest = userRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userRequest",
            "requestingUser", reader)
        7 -> userResponse = nullableUserRequestAdapter.fromJson(reader)
        8 -> ids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids",
            "entityIds", reader)
        9 -> metadata = nullableStringAdapter.fromJson(reader)
        // If a key repeats, each occurrence overwrites the local, so the last value wins.
        10 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt",
            reader)
        11 -> updatedAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updatedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so only the first missing one is reported.
    // For example, an object holding only id and state throws for actionType.
    return CheckoutCreateRequest.AuthorizeActionRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        authorizeState = authorizeState ?: throw Util.missingProperty("authorizeState", "state", reader),
        authorizeType = authorizeType ?: throw Util.missingProperty("authorizeType", "actionType",
            reader),
        authorizeTarget = authorizeTarget ?: throw Util.missingProperty("authorizeTarget",
            "actionEntityTarget", reader),
        authorizeActionReason = authorizeActionReason,
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
        userRequest = userRequest ?: throw Util.missingProperty("userRequest", "requestingUser",
            reader),
        userResponse = userResponse,
        ids = ids ?: throw Util.missingProperty("ids", "entityIds", reader),
        metadata = metadata,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckoutCreateRequest.AuthorizeActionRequest?) {
    // A null value throws instead of writing JSON null. Callers that need null support must wrap
    // the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve names are always written. For null optional values, the writer's serializeNulls
    // setting decides whether the key is kept with null or dropped.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("state")
    authorizeActionStateEnumAdapter.toJson(writer, value.authorizeState)
    writer.name("actionType")
    authorizeActionTypeEnumAdapter.toJson(writer, value.authorizeType)
    writer.name("actionEntityTarget")
    authorizeActionTargetEnumAdapter.toJson(writer, value.authorizeTarget)
    writer.name("reason")
    nullableAuthorizeActionReasonRequestAdapter.toJson(writer, value.authorizeActionReason)
    writer.name("issueDate")
    dateAdapter.toJson(writer, value.issueDate)
    writer.name("requestingUser")
    userRequestAdapter.toJson(writer, value.userRequest)
    writer.name("responseUser")
    nullableUserRequestAdapter.toJson(writer, value.userResponse)
    writer.name("entityIds")
    listOfStringAdapter.toJson(writer, value.ids)
    writer.name("metadata")
    nullableStringAdapter.toJson(writer, value.metadata)
    writer.name("createdAt")
    dateAdapter.toJson(writer, value.createdAt)
    writer.name("updatedAt")
    dateAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }
}
