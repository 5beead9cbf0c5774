/*
 * Converts DocumentIdentityResponse to and from a JSON object keyed documentType and
 * documentNumber. fromJson fills two nullable locals while it walks the keys, closes the object,
 * and only then builds the response, so every missing-key check waits until the input is fully
 * consumed. The type goes through whichever enum adapter the supplied Moshi instance provides, so
 * that adapter decides which spellings are accepted.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes DocumentIdentityResponse. Unknown keys are skipped, and key order in the input
 * does not matter.
 */
class DocumentIdentityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DocumentIdentityResponse>() {
  /**
   * This order fixes the indices that selectName returns: 0 is documentType and 1 is
   * documentNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "documentType",
      "documentNumber")

  private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  override fun toString(): String = "GeneratedJsonAdapter(DocumentIdentityResponse)"

  override fun fromJson(reader: JsonReader): DocumentIdentityResponse {
    reader.beginObject()
    var type: TypeDocumentIdentityEnum? = null
    var number: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here. An absent key throws only after endObject.
        0 -> type = typeDocumentIdentityEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "documentType", reader)
        // Moshi's string reading also accepts a JSON number, so {"documentNumber":12345678} yields
        // the text "12345678" instead of failing.
        1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "documentNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped before its value is
          // discarded, however deeply that value is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys are not rejected; the last value read wins.
    return DocumentIdentityResponse(
        type = type ?: throw Util.missingProperty("type", "documentType", reader),
        number = number ?: throw Util.missingProperty("number", "documentNumber", reader)
    )
  }

  /**
   * Both keys are always written. A null response is rejected unless the adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DocumentIdentityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentType")
    // Output order is fixed, documentType then documentNumber, whatever order the input used.
    typeDocumentIdentityEnumAdapter.toJson(writer, value_.type)
    writer.name("documentNumber")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
