/*
 * Reads and writes CpeCreateCreditNoteByIdCpeRequest.UserRequest as a JSON object whose "id",
 * "firstname" and "lastname" keys are all strings. fromJson gathers each key into a nullable local
 * and builds the value only after endObject. toJson emits the three keys in that same order. The
 * Kotlin properties firstName and lastName map to the lower-case JSON keys.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CpeCreateCreditNoteByIdCpeRequest_UserRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CpeCreateCreditNoteByIdCpeRequest.UserRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstname", "lastname")

  /**
   * This one string adapter is reused for all three keys, not only "id".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * 67 = 21 + 45 + 1, the exact length of the text built.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("CpeCreateCreditNoteByIdCpeRequest.UserRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): CpeCreateCreditNoteByIdCpeRequest.UserRequest {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Error messages name the Kotlin property first and the JSON key second, for example
          // "firstName" and "firstname". A JSON null throws here instead of leaving the local
          // null.
          1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstname", reader)
          2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastname", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // An absent key leaves its local null, which throws here. For example,
      // {"id":"1","firstname":"A"} fails on lastName.
      return CpeCreateCreditNoteByIdCpeRequest.UserRequest(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstname", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastname", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: CpeCreateCreditNoteByIdCpeRequest.UserRequest?) {
      // To write null, the adapter must be wrapped with nullSafe(), which writes JSON null before
      // this check is reached.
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
      writer.endObject()
  }
}
