/*
 * Converts a billing-information request to and from a JSON object whose keys differ from the
 * Kotlin property names, for example clientId for id and fiscalAddress for address. Reading walks
 * the object once and stores each recognised value in a local, then builds the object after the
 * closing brace. Writing emits all seven keys in one fixed order. Delegate adapters taken from the
 * Moshi instance at construction do the per-value work, and the one string adapter serves every
 * required text field, not just id.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutCreateRequest_BillingInformationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutCreateRequest.BillingInformationRequest>() {
  /**
   * The position of each name here is its branch number in fromJson, so reordering or inserting a
   * name must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientId",
      "documentIdentityType", "documentNumber", "businessName", "fiscalAddress", "email",
      "cellphone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val typeDocumentIdentityEnumAdapter:
      JsonAdapter<TypeDocumentIdentityEnum> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.BillingInformationRequest")
      append(')')
  }

  override fun fromJson(reader: JsonReader): CheckoutCreateRequest.BillingInformationRequest {
    var id: String? = null
    var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var documentIdentityNumber: String? = null
    var businessName: String? = null
    var address: String? = null
    var email: String? = null
    var phone: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a known key, or -1 for any other key. If a key appears
      // twice, the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails at once through unexpectedNull, before the rest
          // of the object is read; {"clientId":null} stops here.
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "clientId", reader)
        }
        1 -> typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("typeDocumentIdentity", "documentIdentityType", reader)
        2 -> {
          documentIdentityNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("documentIdentityNumber", "documentNumber", reader)
        }
        3 -> {
          businessName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("businessName", "businessName", reader)
        }
        // The three optional fields treat a missing key and an explicit null alike: both leave
        // null.
        4 -> address = nullableStringAdapter.fromJson(reader)
        5 -> email = nullableStringAdapter.fromJson(reader)
        6 -> phone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared is reported only now, through missingProperty, which
    // names both the Kotlin property and its JSON key.
    return CheckoutCreateRequest.BillingInformationRequest(
        id = id ?: throw Util.missingProperty("id", "clientId", reader),
        typeDocumentIdentity = typeDocumentIdentity ?: throw
            Util.missingProperty("typeDocumentIdentity", "documentIdentityType", reader),
        documentIdentityNumber = documentIdentityNumber ?: throw
            Util.missingProperty("documentIdentityNumber", "documentNumber", reader),
        businessName = businessName ?: throw Util.missingProperty("businessName", "businessName",
            reader),
        address = address,
        email = email,
        phone = phone
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutCreateRequest.BillingInformationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("documentIdentityType")
    typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
    writer.name("documentNumber")
    stringAdapter.toJson(writer, value_.documentIdentityNumber)
    writer.name("businessName")
    stringAdapter.toJson(writer, value_.businessName)
    writer.name("fiscalAddress")
    // When the writer does not serialize nulls, Moshi drops the fiscalAddress name along with a
    // null value, so the key is absent rather than null.
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("cellphone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
