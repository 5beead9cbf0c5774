/*
 * Converts TransactionVoidRequest to and from a JSON object whose keys are operationId,
 * acquireType and location, which map onto idTransaction, acquirerType and location. Three
 * delegate adapters obtained from the Moshi instance handle the values. fromJson accepts the keys
 * in any order, collecting them into nullable locals, and builds the object only after the closing
 * brace, so the checks for required fields run last.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionVoidRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionVoidRequest>() {
  /**
   * selectName returns an index into this list, so 0, 1 and 2 must stay aligned with the branches
   * in fromJson, and a new key needs a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operationId",
      "acquireType", "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "idTransaction")

  private val acquirerTypeEnumAdapter: JsonAdapter<AcquirerTypeEnum> =
      moshi.adapter<AcquirerTypeEnum>(AcquirerTypeEnum::class.java, emptySet(), "acquirerType")

  private val nullableLocationRequestAdapter: JsonAdapter<LocationRequest?> =
      moshi.adapter<LocationRequest?>(LocationRequest::class.java, emptySet(), "location")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TransactionVoidRequest").append(')') }

  override fun fromJson(reader: JsonReader): TransactionVoidRequest {
    var idTransaction: String? = null
    var acquirerType: AcquirerTypeEnum? = null
    var location: LocationRequest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null operationId fails here with unexpectedNull, while an absent one is
        // caught later by missingProperty.
        0 -> idTransaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTransaction",
            "operationId", reader)
        1 -> acquirerType = acquirerTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acquirerType",
            "acquireType", reader)
        // location accepts a JSON null, and it stays null when the key is absent.
        2 -> location = nullableLocationRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked only here, in this order, so for input like
    // {"location":null} the error names idTransaction first.
    return TransactionVoidRequest(
        idTransaction = idTransaction ?: throw Util.missingProperty("idTransaction", "operationId",
            reader),
        acquirerType = acquirerType ?: throw Util.missingProperty("acquirerType", "acquireType",
            reader),
        location = location
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionVoidRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("operationId")
    stringAdapter.toJson(writer, value_.idTransaction)
    writer.name("acquireType")
    acquirerTypeEnumAdapter.toJson(writer, value_.acquirerType)
    writer.name("location")
    // Whether a null location is emitted or dropped depends on the writer's serializeNulls
    // setting.
    nullableLocationRequestAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
