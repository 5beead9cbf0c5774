package com.jalvovia.core.android.library.core.features.contact.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.DocumentIdentityResponse
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.PhoneResponse
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** GENERATED CODE -- DO NOT EDIT BY HAND */
class ContactResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstname", "lastname",
        "documentIdentification", "phone", "email", "type")

      private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

      private val nullableDocumentIdentityResponseAdapter:
          JsonAdapter<DocumentIdentityResponse?> =
        moshi.adapter(DocumentIdentityResponse::class.java, emptySet(), "documentIdentity")

      private val nullablePhoneResponseAdapter: JsonAdapter<PhoneResponse?> =
        moshi.adapter(PhoneResponse::class.java, emptySet(), "phone")

      private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email")

      private val contactTypeEnumAdapter: JsonAdapter<ContactTypeEnum> =
        moshi.adapter(ContactTypeEnum::class.java, emptySet(), "type")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContactResponse").append(')') }

  override fun fromJson(reader: JsonReader): ContactResponse {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var documentIdentity: DocumentIdentityResponse? = null
    var phone: PhoneResponse? = null
    var email: String? = null
    var type: ContactTypeEnum? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstName", "firstname", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastName", "lastname", reader)
        3 -> documentIdentity = nullableDocumentIdentityResponseAdapter.fromJson(reader)
        4 -> phone = nullablePhoneResponseAdapter.fromJson(reader)
        5 -> email = nullableStringAdapter.fromJson(reader)
        6 -> type = contactTypeEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
      }
    }
    reader.endObject()
    return ContactResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstname", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastname", reader),
        documentIdentity = documentIdentity,
        phone = phone,
        email = email,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("documentIdentification")
    nullableDocumentIdentityResponseAdapter.toJson(writer, value_.documentIdentity)
    writer.name("phone")
    nullablePhoneResponseAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("type")
    contactTypeEnumAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
