/*
 * Reads and writes a RecordFieldResponse as JSON with three keys: 'name' and 'isNumber' are
 * required and 'isActive' is optional. fromJson collects the values by key index, ignores any
 * other key and builds the object once the JSON object ends. toJson emits the same three keys, so
 * its output reads back the same way.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_SingleSelfServiceResponse_FlowResponse_RecordFieldResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse>(){
  private val options: JsonReader.Options = JsonReader.Options.of("name", "isNumber", "isActive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Bound to isAmount, which the JSON carries under 'isNumber' in both directions.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAmount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  /**
   * 100 is the label's exact length: 21 characters of prefix, 78 for the type path and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(100) {
      append("GeneratedJsonAdapter(")
      append("SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse")
      append(')') }

  override fun fromJson(reader: JsonReader):
      SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse {
    var name: String? = null
    var isAmount: Boolean? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> isAmount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAmount",
            "isNumber", reader)
        // Example: {'name':'x','isNumber':true} yields isActive null. Dropping 'isNumber' instead
        // makes the build below throw missingProperty for isAmount.
        2 -> isActive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run only after endObject, so a missing required key surfaces once the whole
    // object has been consumed.
    return SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isAmount = isAmount ?: throw Util.missingProperty("isAmount", "isNumber", reader),
        isActive = isActive
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isNumber")
    // Written under 'isNumber' to mirror the key that fromJson reads into isAmount.
    booleanAdapter.toJson(writer, value_.isAmount)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
