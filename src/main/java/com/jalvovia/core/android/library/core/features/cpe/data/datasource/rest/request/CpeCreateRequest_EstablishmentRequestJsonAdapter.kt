/*
 * Maps CpeCreateRequest.EstablishmentRequest to and from a JSON object with six required keys:
 * four strings and the two booleans isRegisterInSunat and canBilling. Only id is renamed, to
 * establishmentId in the JSON. fromJson gathers values into nullable locals, rejects an explicit
 * null at once and an absent key once the object has ended, and skips unknown keys; toJson writes
 * all six keys in options order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CpeCreateRequest_EstablishmentRequestJsonAdapter(moshi: Moshi) :
      JsonAdapter<CpeCreateRequest.EstablishmentRequest>() {
       /**
        * Positions 0 to 5 in this list are the when branch numbers in fromJson.
        */
       private val options: JsonReader.Options = JsonReader.Options.of("establishmentId", "name", "address",
          "isRegisterInSunat", "annexedCode", "canBilling")

       /**
        * Shared by id, name, address and annexedCode; all four are required, so null handling
        * lives in fromJson.
        */
       private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
          emptySet(), "id")

       /**
        * Shared by both boolean keys, isRegisterInSunat and canBilling.
        */
       private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
          emptySet(), "isRegisterInSunat")

       /**
        * 59 is the exact length: 21 for the prefix, 37 for the type name, 1 for the parenthesis.
        */
       override fun toString(): String = buildString(59) {
          append("GeneratedJsonAdapter(").append("CpeCreateRequest.EstablishmentRequest").append(
             ')')
       }

       override fun fromJson(reader: JsonReader): CpeCreateRequest.EstablishmentRequest {
          var id: String? = null
          var name: String? = null
          var address: String? = null
          // Boolean? rather than Boolean so that null can mean the key has not been read yet,
          // while false stays a real value.
          var isRegisterInSunat: Boolean? = null
          var annexedCode: String? = null
          var canBilling: Boolean? = null
          reader.beginObject()
          while (reader.hasNext()) {
             when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                   "establishmentId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                   "name", reader)
                // Unlike CustomerRequest, address is required here: {"address":null} throws
                // unexpectedNull.
                2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                   "address", reader)
                3 -> isRegisterInSunat = booleanAdapter.fromJson(reader) ?:
                   throw Util.unexpectedNull("isRegisterInSunat", "isRegisterInSunat", reader)
                4 -> annexedCode = stringAdapter.fromJson(reader) ?:
                   throw Util.unexpectedNull("annexedCode", "annexedCode", reader)
                5 -> canBilling = booleanAdapter.fromJson(reader) ?:
                   throw Util.unexpectedNull("canBilling", "canBilling", reader)
                -1 -> {
                   // Unknown name, skip it.
                   reader.skipName()
                   reader.skipValue()
                }
             }
          }
          reader.endObject()
          // Checks run in argument order, so an object missing both annexedCode and canBilling
          // reports annexedCode.
          return CpeCreateRequest.EstablishmentRequest(
             id = id ?: throw Util.missingProperty("id", "establishmentId", reader),
             name = name ?: throw Util.missingProperty("name", "name", reader),
             address = address ?: throw Util.missingProperty("address", "address", reader),
             isRegisterInSunat = isRegisterInSunat ?:
                throw Util.missingProperty("isRegisterInSunat", "isRegisterInSunat", reader),
             annexedCode = annexedCode ?:
                throw Util.missingProperty("annexedCode", "annexedCode", reader),
             canBilling = canBilling ?: throw Util.missingProperty("canBilling", "canBilling",
                reader)
          )
       }

       override fun toJson(writer: JsonWriter, value: CpeCreateRequest.EstablishmentRequest?) {
          if (value == null) {
             throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          // id goes out under establishmentId, the same key fromJson reads into id.
          writer.name("establishmentId")
          stringAdapter.toJson(writer, value.id)
          writer.name("name")
          stringAdapter.toJson(writer, value.name)
          writer.name("address")
          stringAdapter.toJson(writer, value.address)
          writer.name("isRegisterInSunat")
          booleanAdapter.toJson(writer, value.isRegisterInSunat)
          writer.name("annexedCode")
          stringAdapter.toJson(writer, value.annexedCode)
          writer.name("canBilling")
          booleanAdapter.toJson(writer, value.canBilling)
          writer.endObject()
       }
    }
