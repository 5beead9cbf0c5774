/*
 * Reads and writes the JSON form of a FlowResponse with Moshi, mapping the wire keys in options
 * onto the class's properties, some under other names, such as activePayment to mustPay and field1
 * to fieldOne. fromJson walks the object once. It matches each key by its index in options and
 * hands the value to a child adapter that the Moshi instance resolved at construction, then checks
 * the required properties once the object closes. toJson writes the same keys back, in a fixed
 * order. The child adapters are fields that both directions share.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.FlowProcessedRecordsVersionEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsGetResponse_SingleSelfServiceResponse_FlowResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.SingleSelfServiceResponse.FlowResponse>() {
  /**
   * A key's position here is the number that fromJson's when branches test, so 'activePayment' is
   * 0 and 'documentTypes' is 11. Reordering or inserting a key without renumbering those branches
   * would send values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activePayment",
      "activeSignature", "termAndConditions", "resultsTitle", "scanText", "authorizationHeader",
      "processingVersion", "baseUrl", "field1", "field2", "field3", "documentTypes")

  /**
   * One adapter serves both mustPay and mustSign. The last argument only names a property for
   * Moshi's error messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "mustPay")

  /**
   * Shared by all five nullable string properties, from termsAndConditions to baseUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "termsAndConditions")

  private val nullableFlowProcessedRecordsVersionEnumAdapter:
      JsonAdapter<FlowProcessedRecordsVersionEnum?> = moshi.adapter(FlowProcessedRecordsVersionEnum::class.java,
      emptySet(), "flowProcessedRecordsVersion")

  private val nullableRecordFieldResponseAdapter:
      JsonAdapter<SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse?> =
      moshi.adapter(SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse::class.java,
      emptySet(), "fieldOne")

  /**
   * Types.newParameterizedType makes Moshi resolve an adapter for List of DocumentTypeResponse,
   * which reads each element with that element type's adapter.
   */
  private val listOfDocumentTypeResponseAdapter:
      JsonAdapter<List<SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.DocumentTypeResponse>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.DocumentTypeResponse::class.java),
      emptySet(), "documentsType")

  /**
   * A capacity of 80 fits the label exactly: 21 characters of prefix, 58 for the type path and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.SingleSelfServiceResponse.FlowResponse").append(')') }

  override fun fromJson(reader: JsonReader): SettingsGetResponse.SingleSelfServiceResponse.FlowResponse {
    // Each slot starts null, so after the loop null means the key never arrived. For the optional
    // properties, null also means the key arrived holding JSON null.
    var mustPay: Boolean? = null
    var mustSign: Boolean? = null
    var termsAndConditions: String? = null
    var resultsTitle: String? = null
    var scanText: String? = null
    var authorizationHeader: String? = null
    var flowProcessedRecordsVersion: FlowProcessedRecordsVersionEnum? = null
    var baseUrl: String? = null
    var fieldOne: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse? =
        null
    var fieldTwo: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse? =
        null
    var fieldThree: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.RecordFieldResponse?
        = null
    var documentsType:
        List<SettingsGetResponse.SingleSelfServiceResponse.FlowResponse.DocumentTypeResponse>? =
        null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key appears twice, the later value wins, because each branch simply reassigns its
      // variable.
      when (reader.selectName(options)) {
        0 -> {
          // A null result is rejected at once through unexpectedNull, which names both the
          // property and its JSON key, rather than waiting for the missing-key check.
          mustPay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mustPay",
              "activePayment", reader)
        }
        1 -> {
          mustSign = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mustSign",
              "activeSignature", reader)
        }
        2 -> termsAndConditions = nullableStringAdapter.fromJson(reader)
        3 -> resultsTitle = nullableStringAdapter.fromJson(reader)
        4 -> scanText = nullableStringAdapter.fromJson(reader)
        5 -> authorizationHeader = nullableStringAdapter.fromJson(reader)
        6 -> flowProcessedRecordsVersion = nullableFlowProcessedRecordsVersionEnumAdapter.fromJson(reader)
        7 -> baseUrl = nullableStringAdapter.fromJson(reader)
        8 -> fieldOne = nullableRecordFieldResponseAdapter.fromJson(reader)
        9 -> fieldTwo = nullableRecordFieldResponseAdapter.fromJson(reader)
        10 -> fieldThree = nullableRecordFieldResponseAdapter.fromJson(reader)
        // documentsType is required, but an empty array passes as an empty list.
        11 -> documentsType = listOfDocumentTypeResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("documentsType", "documentTypes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key, so
          // keys outside options are ignored without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked only after endObject. Example:
    // {'activePayment':true,'activeSignature':false,'documentTypes':[]} gives mustPay true,
    // mustSign false, an empty documentsType and every other property null. Removing
    // 'documentTypes' makes missingProperty throw instead.
    return SettingsGetResponse.SingleSelfServiceResponse.FlowResponse(
        mustPay = mustPay ?: throw Util.missingProperty("mustPay", "activePayment", reader),
        mustSign = mustSign ?: throw Util.missingProperty("mustSign", "activeSignature", reader),
        termsAndConditions = termsAndConditions,
        resultsTitle = resultsTitle,
        scanText = scanText,
        authorizationHeader = authorizationHeader,
        flowProcessedRecordsVersion = flowProcessedRecordsVersion,
        baseUrl = baseUrl,
        fieldOne = fieldOne,
        fieldTwo = fieldTwo,
        fieldThree = fieldThree,
        documentsType = documentsType ?: throw Util.missingProperty("documentsType",
            "documentTypes", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse?) {
    if (value_ == null) {
      // Only the nullSafe() wrapper handles null. A direct call with null fails before anything is
      // written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The wire names match those fromJson reads, so the output parses back through fromJson.
    // Whether null-valued properties appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("activePayment")
    booleanAdapter.toJson(writer, value_.mustPay)
    writer.name("activeSignature")
    booleanAdapter.toJson(writer, value_.mustSign)
    writer.name("termAndConditions")
    nullableStringAdapter.toJson(writer, value_.termsAndConditions)
    writer.name("resultsTitle")
    nullableStringAdapter.toJson(writer, value_.resultsTitle)
    writer.name("scanText")
    nullableStringAdapter.toJson(writer, value_.scanText)
    writer.name("authorizationHeader")
    nullableStringAdapter.toJson(writer, value_.authorizationHeader)
    writer.name("processingVersion")
    nullableFlowProcessedRecordsVersionEnumAdapter.toJson(writer,
        value_.flowProcessedRecordsVersion)
    writer.name("baseUrl")
    nullableStringAdapter.toJson(writer, value_.baseUrl)
    writer.name("field1")
    nullableRecordFieldResponseAdapter.toJson(writer, value_.fieldOne)
    writer.name("field2")
    nullableRecordFieldResponseAdapter.toJson(writer, value_.fieldTwo)
    writer.name("field3")
    nullableRecordFieldResponseAdapter.toJson(writer, value_.fieldThree)
    writer.name("documentTypes")
    listOfDocumentTypeResponseAdapter.toJson(writer, value_.documentsType)
    writer.endObject()
  }
}
