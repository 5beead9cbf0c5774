/*
 * Maps CpeCreateRequest.CompanyRequest to and from a flat JSON object of eleven keys: ten strings
 * and one TypeDocumentIdentityEnum. fromJson collects each key into its own nullable local as it
 * walks the object. Only after endObject does it check that all eleven keys arrived and build the
 * value. toJson writes the keys back in the same order as options. Three properties use different
 * JSON keys: id is "companyId", typeDocumentIdentity is "documentIdentityType" and
 * documentIdentityNumber is "documentNumber".
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CpeCreateRequest_CompanyRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CpeCreateRequest.CompanyRequest>() {
  /**
   * Each key's position here is the number matched in fromJson, from companyId at 0 to phone at
   * 10. Inserting or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyId", "businessName",
      "fiscalAddress", "documentIdentityType", "documentNumber", "email", "department", "district",
      "province", "ubigeo", "phone")

  /**
   * This adapter is shared by all ten string keys, whatever field name was passed when it was
   * created.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The enum is read and written by whatever adapter this Moshi instance returns for
   * TypeDocumentIdentityEnum, so that adapter decides its JSON form.
   */
  private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

  /**
   * 53 = 21 for the prefix + 31 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CpeCreateRequest.CompanyRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): CpeCreateRequest.CompanyRequest {
      var id: String? = null
      var businessName: String? = null
      var fiscalAddress: String? = null
      var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
      var documentIdentityNumber: String? = null
      var email: String? = null
      var department: String? = null
      var district: String? = null
      var province: String? = null
      var ubigeo: String? = null
      var phone: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // For {"companyId":"C1","extra":0}, "companyId" matches 0 and sets id, and "extra" gets -1
        // and is skipped. A duplicate key keeps the last value read.
        when (reader.selectName(options)) {
          0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "companyId",
              reader)
          1 -> businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessName",
              "businessName", reader)
          2 -> fiscalAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fiscalAddress",
              "fiscalAddress", reader)
          3 -> typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader) ?: throw
              // Here the Kotlin name and the JSON key differ, and the error message carries both,
              // the Kotlin name first.
              Util.unexpectedNull("typeDocumentIdentity", "documentIdentityType", reader)
          4 -> documentIdentityNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("documentIdentityNumber", "documentNumber", reader)
          5 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          6 -> department = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("department",
              "department", reader)
          7 -> district = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("district",
              "district", reader)
          8 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
              "province", reader)
          9 -> ubigeo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ubigeo",
              "ubigeo", reader)
          10 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // The checks run in argument order, so when several keys are missing the exception names the
      // first one, for example "companyId" before "phone".
      return CpeCreateRequest.CompanyRequest(
          id = id ?: throw Util.missingProperty("id", "companyId", reader),
          businessName = businessName ?: throw Util.missingProperty("businessName", "businessName",
              reader),
          fiscalAddress = fiscalAddress ?: throw Util.missingProperty("fiscalAddress",
              "fiscalAddress", reader),
          typeDocumentIdentity = typeDocumentIdentity ?:
              throw Util.missingProperty("typeDocumentIdentity", "documentIdentityType", reader),
          documentIdentityNumber = documentIdentityNumber ?: throw
              Util.missingProperty("documentIdentityNumber", "documentNumber", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          department = department ?: throw Util.missingProperty("department", "department", reader),
          district = district ?: throw Util.missingProperty("district", "district", reader),
          province = province ?: throw Util.missingProperty("province", "province", reader),
          ubigeo = ubigeo ?: throw Util.missingProperty("ubigeo", "ubigeo", reader),
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: CpeCreateRequest.CompanyRequest?) {
      // Null is rejected outright, so a nullable CompanyRequest in an enclosing type needs this
      // adapter wrapped with nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All eleven keys are always written, in the same order as options.
      writer.beginObject()
      writer.name("companyId")
      stringAdapter.toJson(writer, value_.id)
      writer.name("businessName")
      stringAdapter.toJson(writer, value_.businessName)
      writer.name("fiscalAddress")
      stringAdapter.toJson(writer, value_.fiscalAddress)
      writer.name("documentIdentityType")
      typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
      writer.name("documentNumber")
      stringAdapter.toJson(writer, value_.documentIdentityNumber)
      writer.name("email")
      stringAdapter.toJson(writer, value_.email)
      writer.name("department")
      stringAdapter.toJson(writer, value_.department)
      writer.name("district")
      stringAdapter.toJson(writer, value_.district)
      writer.name("province")
      stringAdapter.toJson(writer, value_.province)
      writer.name("ubigeo")
      stringAdapter.toJson(writer, value_.ubigeo)
      writer.name("phone")
      stringAdapter.toJson(writer, value_.phone)
      writer.endObject()
  }
}
