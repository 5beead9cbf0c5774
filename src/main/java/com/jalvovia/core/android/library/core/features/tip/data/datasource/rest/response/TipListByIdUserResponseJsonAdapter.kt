/*
 * Converts between JSON objects and TipListByIdUserResponse with Moshi, one object at a time.
 * Every field adapter is looked up once from the Moshi instance when the adapter is built, and
 * both fromJson and toJson share them. fromJson stores each known JSON key in a local nullable
 * variable and skips unknown keys. Only after the object closes does it build the response, and it
 * fails if any of the five required keys is absent. toJson writes all sixteen keys in a fixed
 * order and turns renamed properties back into their JSON names, such as totalAmount into
 * grossAmount.
 */
package com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TipConceptEnum
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class TipListByIdUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TipListByIdUserResponse>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson rely on
   * that order, so inserting a name here shifts the index of every later one.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "issueDate", "concept",
      "state", "currency", "orderSerial", "orderNumber", "checkoutId", "tipAmount",
      "retentionAmount", "grossAmount", "paidDate", "annuledDate", "reassignedDate",
      "reassignedUser", "previousOwnerUser")

  /**
   * The last argument to moshi.adapter is only a field name used when Moshi reports errors. This
   * one String adapter serves every required string field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "issueDate")

  private val tipConceptEnumAdapter: JsonAdapter<TipConceptEnum> =
      moshi.adapter(TipConceptEnum::class.java, emptySet(), "tipConcept")

  private val tipStateEnumAdapter: JsonAdapter<TipStateEnum> =
      moshi.adapter(TipStateEnum::class.java, emptySet(), "tipState")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

  /**
   * This is the same String lookup as stringAdapter but typed nullable, so optional fields can
   * keep a JSON null, while required fields rely on the explicit null checks in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderSerial")

  /**
   * javaObjectType requests the boxed Double, so a JSON null can become Kotlin null instead of
   * needing a primitive double.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "tipAmount")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "paidDate")

  private val nullableUserResponseAdapter: JsonAdapter<TipListByIdUserResponse.UserResponse?> =
      moshi.adapter(TipListByIdUserResponse.UserResponse::class.java, emptySet(), "reassignedUser")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TipListByIdUserResponse").append(')') }

  override fun fromJson(reader: JsonReader): TipListByIdUserResponse {
    // Every local starts as null, so after the loop a null required field means its key never
    // appeared.
    var id: String? = null
    var issueDate: Date? = null
    var tipConcept: TipConceptEnum? = null
    var tipState: TipStateEnum? = null
    var currency: CurrencyEnum? = null
    var orderSerial: String? = null
    var orderNumber: String? = null
    var checkoutId: String? = null
    var tipAmount: Double? = null
    var retentionAmount: Double? = null
    var grossAmount: Double? = null
    var paidDate: Date? = null
    var annuledDate: Date? = null
    var reassignedDate: Date? = null
    var reassignedUser: TipListByIdUserResponse.UserResponse? = null
    var previousOwnerUser: TipListByIdUserResponse.UserResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the current key against options and returns its index, or -1 when
      // nothing matches. If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A required field that is explicitly null fails here at once. The error names both the
        // property and the JSON key, for example tipConcept and concept.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> issueDate = dateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("issueDate", "issueDate", reader)
        2 -> tipConcept = tipConceptEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tipConcept", "concept", reader)
        3 -> tipState = tipStateEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tipState", "state", reader)
        4 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currency", "currency", reader)
        // Optional fields treat an explicit null and a missing key the same way: both leave the
        // variable null.
        5 -> orderSerial = nullableStringAdapter.fromJson(reader)
        6 -> orderNumber = nullableStringAdapter.fromJson(reader)
        7 -> checkoutId = nullableStringAdapter.fromJson(reader)
        8 -> tipAmount = nullableDoubleAdapter.fromJson(reader)
        9 -> retentionAmount = nullableDoubleAdapter.fromJson(reader)
        10 -> grossAmount = nullableDoubleAdapter.fromJson(reader)
        11 -> paidDate = nullableDateAdapter.fromJson(reader)
        12 -> annuledDate = nullableDateAdapter.fromJson(reader)
        13 -> reassignedDate = nullableDateAdapter.fromJson(reader)
        14 -> reassignedUser = nullableUserResponseAdapter.fromJson(reader)
        15 -> previousOwnerUser = nullableUserResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required key is detected only here, after the whole object has been consumed. For
    // example, a body without "state" fails with missingProperty for tipState. Several keys map to
    // differently named properties: orderNumber to orderSequence, checkoutId to idCheckout,
    // grossAmount to totalAmount, annuledDate to voidDate and previousOwnerUser to previousUser.
    return TipListByIdUserResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
        tipConcept = tipConcept ?: throw Util.missingProperty("tipConcept", "concept", reader),
        tipState = tipState ?: throw Util.missingProperty("tipState", "state", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        orderSerial = orderSerial,
        orderSequence = orderNumber,
        idCheckout = checkoutId,
        tipAmount = tipAmount,
        retentionAmount = retentionAmount,
        totalAmount = grossAmount,
        paidDate = paidDate,
        voidDate = annuledDate,
        reassignedDate = reassignedDate,
        reassignedUser = reassignedUser,
        previousUser = previousOwnerUser
    )
  }

  override fun toJson(writer: JsonWriter, value_: TipListByIdUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options. A null optional property goes through its
    // nullable adapter, and whether its key then appears depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("issueDate")
    dateAdapter.toJson(writer, value_.issueDate)
    writer.name("concept")
    tipConceptEnumAdapter.toJson(writer, value_.tipConcept)
    writer.name("state")
    tipStateEnumAdapter.toJson(writer, value_.tipState)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("orderSerial")
    nullableStringAdapter.toJson(writer, value_.orderSerial)
    writer.name("orderNumber")
    // orderSequence is written under its JSON name orderNumber, the reverse of the mapping in
    // fromJson, so the output reads back into the same property.
    nullableStringAdapter.toJson(writer, value_.orderSequence)
    writer.name("checkoutId")
    nullableStringAdapter.toJson(writer, value_.idCheckout)
    writer.name("tipAmount")
    nullableDoubleAdapter.toJson(writer, value_.tipAmount)
    writer.name("retentionAmount")
    nullableDoubleAdapter.toJson(writer, value_.retentionAmount)
    writer.name("grossAmount")
    nullableDoubleAdapter.toJson(writer, value_.totalAmount)
    writer.name("paidDate")
    nullableDateAdapter.toJson(writer, value_.paidDate)
    writer.name("annuledDate")
    nullableDateAdapter.toJson(writer, value_.voidDate)
    writer.name("reassignedDate")
    nullableDateAdapter.toJson(writer, value_.reassignedDate)
    writer.name("reassignedUser")
    nullableUserResponseAdapter.toJson(writer, value_.reassignedUser)
    writer.name("previousOwnerUser")
    nullableUserResponseAdapter.toJson(writer, value_.previousUser)
    writer.endObject()
  }
}
