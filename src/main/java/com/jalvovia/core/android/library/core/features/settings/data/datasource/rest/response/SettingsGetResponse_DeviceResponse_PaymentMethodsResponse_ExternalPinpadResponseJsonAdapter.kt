/*
 * Reads and writes ExternalPinpadResponse as a JSON object holding "types", an int array kept as
 * idsAcquirerType, and "isActive". Both keys are required and non-null on read, unknown keys are
 * skipped, and toJson writes both keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.ExternalPinpadResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_DeviceResponse_PaymentMethodsResponse_ExternalPinpadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalPinpadResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("types", "isActive")

  /**
   * The value is decoded as a primitive int array, not a List, so the JSON array's elements must
   * be integers.
   */
  private val intArrayAdapter: JsonAdapter<IntArray> = moshi.adapter(IntArray::class.java, emptySet(), "idsAcquirerType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

  /**
   * 102 is the exact length: 21 for the prefix, 80 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(102) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.ExternalPinpadResponse").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ExternalPinpadResponse {
    var idsAcquirerType: IntArray? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty "types" array is accepted, while a null one fails at once.
        0 -> idsAcquirerType = intArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idsAcquirerType", "types", reader)
        1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "types" and "isActive" are both missing, only the idsAcquirerType error is thrown because
    // it is checked first.
    return ExternalPinpadResponse(
        idsAcquirerType = idsAcquirerType ?: throw Util.missingProperty("idsAcquirerType", "types", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; wrap the adapter with nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: ExternalPinpadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("types")
    intArrayAdapter.toJson(writer, value_.idsAcquirerType)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
