/*
 * Reads and writes the JSON object for a CpeCreateRequest.CustomerRequest through Moshi's
 * streaming JsonReader and JsonWriter. Four Kotlin properties use different JSON keys: id is
 * clientId, typeDocumentIdentity is documentIdentityType, documentIdentityNumber is documentNumber
 * and phone is cellphone. fromJson fills one local per key and builds the object only after the
 * closing brace, so a missing required key is reported at the end rather than as keys go by.
 * toJson writes the same seven keys back in the order the options list gives them.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CpeCreateRequest_CustomerRequestJsonAdapter(moshi: Moshi) :
      JsonAdapter<CpeCreateRequest.CustomerRequest>() {
       /**
        * Key order here fixes the index selectName returns, so the when branches 0 to 6 in
        * fromJson must follow it; inserting a key in the middle shifts every later branch.
        */
       private val options: JsonReader.Options = JsonReader.Options.of("clientId", "documentIdentityType",
          "documentNumber", "address", "businessName", "email", "cellphone")

       /**
        * One String adapter serves all three required string keys; their null checks are done in
        * fromJson, not by the adapter.
        */
       private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
          emptySet(), "id")

       private val typeDocumentIdentityEnumAdapter:
          JsonAdapter<TypeDocumentIdentityEnum> = moshi.adapter(TypeDocumentIdentityEnum::class.java,
          emptySet(), "typeDocumentIdentity")

       /**
        * Same String lookup as stringAdapter but typed as nullable, used for address, email and
        * cellphone, which may be null or absent.
        */
       private val nullableStringAdapter: JsonAdapter<String?> =
          moshi.adapter(String::class.java, emptySet(), "address")

       /**
        * Capacity 54 is the exact result length: 21 for GeneratedJsonAdapter( plus 32 for the type
        * name plus 1 for the closing parenthesis.
        */
       override fun toString(): String = buildString(54) {
          append("GeneratedJsonAdapter(").append("CpeCreateRequest.CustomerRequest").append(')')
       }

       override fun fromJson(reader: JsonReader): CpeCreateRequest.CustomerRequest {
          // Each local stays null until its key is seen; a repeated key simply overwrites the
          // earlier value, so the last one wins.
          var id: String? = null
          var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
          var documentIdentityNumber: String? = null
          var address: String? = null
          var businessName: String? = null
          var email: String? = null
          var cellphone: String? = null
          reader.beginObject()
          while (reader.hasNext()) {
             when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull,
                // naming both the Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                   "clientId", reader)
                1 -> typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader) ?:
                   throw Util.unexpectedNull("typeDocumentIdentity", "documentIdentityType",
                   reader)
                2 -> documentIdentityNumber = stringAdapter.fromJson(reader) ?:
                   throw Util.unexpectedNull("documentIdentityNumber", "documentNumber", reader)
                // No check here: address, email and cellphone treat JSON null and absence alike,
                // both ending as null.
                3 -> address = nullableStringAdapter.fromJson(reader)
                4 -> businessName = stringAdapter.fromJson(reader) ?:
                   throw Util.unexpectedNull("businessName", "businessName", reader)
                5 -> email = nullableStringAdapter.fromJson(reader)
                6 -> cellphone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                   // Unknown name, skip it.
                   reader.skipName()
                   // skipName alone would leave the value as the next token and throw off the
                   // loop, so the value is skipped as well.
                   reader.skipValue()
                }
             }
          }
          reader.endObject()
          // Required keys that never appeared fail here with missingProperty, checked in argument
          // order; for example {"clientId":"7"} throws for typeDocumentIdentity.
          return CpeCreateRequest.CustomerRequest(
             id = id ?: throw Util.missingProperty("id", "clientId", reader),
             typeDocumentIdentity = typeDocumentIdentity ?:
                throw Util.missingProperty("typeDocumentIdentity", "documentIdentityType",
                reader),
             documentIdentityNumber = documentIdentityNumber ?:
                throw Util.missingProperty("documentIdentityNumber", "documentNumber", reader),
             address = address,
             businessName = businessName ?: throw Util.missingProperty("businessName",
                "businessName", reader),
             email = email,
             phone = cellphone
          )
       }

       /**
        * Writes keys in options order, mapping each property back to its JSON key; null optional
        * fields are passed to nullableStringAdapter instead of being left out here.
        */
       override fun toJson(writer: JsonWriter, value: CpeCreateRequest.CustomerRequest?) {
          if (value == null) {
             throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("clientId")
          stringAdapter.toJson(writer, value.id)
          writer.name("documentIdentityType")
          typeDocumentIdentityEnumAdapter.toJson(writer, value.typeDocumentIdentity)
          writer.name("documentNumber")
          stringAdapter.toJson(writer, value.documentIdentityNumber)
          writer.name("address")
          nullableStringAdapter.toJson(writer, value.address)
          writer.name("businessName")
          stringAdapter.toJson(writer, value.businessName)
          writer.name("email")
          nullableStringAdapter.toJson(writer, value.email)
          writer.name("cellphone")
          // The property phone goes out under the key cellphone, the same key fromJson reads into
          // phone.
          nullableStringAdapter.toJson(writer, value.phone)
          writer.endObject()
       }
    }
