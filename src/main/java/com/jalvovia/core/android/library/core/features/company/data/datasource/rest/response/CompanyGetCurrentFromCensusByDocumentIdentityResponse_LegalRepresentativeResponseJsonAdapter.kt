/*
 * Converts a LegalRepresentativeResponse to and from a JSON object with Moshi, renaming keys such
 * as "paternalLastname" to fatherLastName and "documentType" to typeDocumentIdentity. The
 * constructor asks Moshi for one delegate adapter per value type, and both directions reuse them.
 * fromJson reads the object in a single pass, keeping each value in a local, and builds the
 * response only after the closing brace. toJson writes all ten keys in a fixed order. Only
 * documentType and documentNumber are required: a JSON null or a missing key for either one
 * throws, and every other field becomes null when absent.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class CompanyGetCurrentFromCensusByDocumentIdentityResponse_LegalRepresentativeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyGetCurrentFromCensusByDocumentIdentityResponse.LegalRepresentativeResponse>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * or inserting names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname",
      "paternalLastname", "maternalLastname", "documentType", "documentNumber", "email", "businessName",
      "birthdate", "phone")

  /**
   * One adapter serves all six nullable String fields. The last argument is only a property name
   * that Moshi can use in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

  /**
   * This lookup also yields null for a JSON null, so fromJson checks the result itself and throws
   * for documentNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "documentIdentityNumber")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "birthdate")

  private val nullablePhoneResponseAdapter:
      JsonAdapter<CompanyGetCurrentFromCensusByDocumentIdentityResponse.PhoneResponse?> =
      moshi.adapter(CompanyGetCurrentFromCensusByDocumentIdentityResponse.PhoneResponse::class.java,
      emptySet(), "phone")

  /**
   * The capacity of 103 is exactly the length of the resulting text: 21 characters for the prefix,
   * 81 for the class name, and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(103) {
      append("GeneratedJsonAdapter(").append("CompanyGetCurrentFromCensusByDocumentIdentityResponse.LegalRepresentativeResponse").append(')')
      }

  override fun fromJson(reader: JsonReader):
      CompanyGetCurrentFromCensusByDocumentIdentityResponse.LegalRepresentativeResponse {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var fatherLastName: String? = null
    var motherLastName: String? = null
    var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var documentIdentityNumber: String? = null
    var email: String? = null
    var businessName: String? = null
    var birthdate: Date? = null
    var phone: CompanyGetCurrentFromCensusByDocumentIdentityResponse.PhoneResponse? = null
    // If a key appears more than once, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      // The result is the key's index in options, or -1 for a name not listed there. Matching is
      // case-sensitive, so "firstName" counts as unknown and is skipped.
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> fatherLastName = nullableStringAdapter.fromJson(reader)
        3 -> motherLastName = nullableStringAdapter.fromJson(reader)
        4 -> {
          typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader)
          if (typeDocumentIdentity == null) {
            // A key that is present with a JSON null is rejected here, naming both the Kotlin
            // property and the JSON key. A key that is absent is caught later in the constructor
            // call.
            throw Util.unexpectedNull("typeDocumentIdentity", "documentType", reader)
          }
        }
        5 -> {
          documentIdentityNumber = stringAdapter.fromJson(reader)
          if (documentIdentityNumber == null) {
            throw Util.unexpectedNull("documentIdentityNumber", "documentNumber", reader)
          }
        }
        6 -> email = nullableStringAdapter.fromJson(reader)
        7 -> businessName = nullableStringAdapter.fromJson(reader)
        8 -> birthdate = nullableDateAdapter.fromJson(reader)
        9 -> phone = nullablePhoneResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The constructor runs only after the whole object has been consumed. For example,
    // {"documentType": …, "documentNumber": "123"} yields a response whose eight other fields are
    // null.
    reader.endObject()
    return CompanyGetCurrentFromCensusByDocumentIdentityResponse.LegalRepresentativeResponse(
        firstName = firstName,
        lastName = lastName,
        fatherLastName = fatherLastName,
        motherLastName = motherLastName,
        typeDocumentIdentity = typeDocumentIdentity ?: throw Util.missingProperty(
            "typeDocumentIdentity", "documentType", reader),
        documentIdentityNumber = documentIdentityNumber ?: throw Util.missingProperty(
            "documentIdentityNumber", "documentNumber", reader),
        email = email,
        businessName = businessName,
        birthdate = birthdate,
        phone = phone
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: CompanyGetCurrentFromCensusByDocumentIdentityResponse.LegalRepresentativeResponse?) {
    // This adapter rejects a null value itself. To write a null response, the caller must wrap it
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null. Whether such null entries appear in the
    // output is up to the writer's serializeNulls setting.
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("paternalLastname")
    nullableStringAdapter.toJson(writer, value_.fatherLastName)
    writer.name("maternalLastname")
    nullableStringAdapter.toJson(writer, value_.motherLastName)
    writer.name("documentType")
    typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
    writer.name("documentNumber")
    stringAdapter.toJson(writer, value_.documentIdentityNumber)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("businessName")
    nullableStringAdapter.toJson(writer, value_.businessName)
    writer.name("birthdate")
    nullableDateAdapter.toJson(writer, value_.birthdate)
    writer.name("phone")
    nullablePhoneResponseAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
