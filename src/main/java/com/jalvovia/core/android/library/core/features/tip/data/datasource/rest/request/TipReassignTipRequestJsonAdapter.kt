/*
 * Reads and writes TipReassignTipRequest as a JSON object with the keys newUserId and
 * individualTipId, using one String adapter for both fields. Reading fills local slots in any key
 * order and skips unknown keys. The request is built only after the object closes, so a null value
 * or a missing key raises an error that names both the Kotlin property and the JSON key.
 */
package com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TipReassignTipRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<TipReassignTipRequest>() {
  /**
   * The indexes match the when branches in fromJson: 0 is newUserId and 1 is individualTipId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newUserId", "individualTipId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idUser")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TipReassignTipRequest").append(')') }

  override fun fromJson(reader: JsonReader): TipReassignTipRequest {
    var idUser: String? = null
    var idTip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser",
            "newUserId", reader)
        1 -> idTip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTip",
            "individualTipId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TipReassignTipRequest(
        idUser = idUser ?: throw Util.missingProperty("idUser", "newUserId", reader),
        idTip = idTip ?: throw Util.missingProperty("idTip", "individualTipId", reader)
    )
  }

  /**
   * A null request is rejected rather than written as JSON null; wrapping the adapter with
   * nullSafe() is required to write null.
   */
  override fun toJson(writer: JsonWriter, value_: TipReassignTipRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newUserId")
    stringAdapter.toJson(writer, value_.idUser)
    writer.name("individualTipId")
    stringAdapter.toJson(writer, value_.idTip)
    writer.endObject()
  }
}
