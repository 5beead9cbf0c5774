/*
 * Moshi adapter that maps AccountPinChangeRequest to a JSON object holding the strings currentPin
 * and newPin. fromJson matches keys through the options list, stores each value in a nullable
 * local, skips unknown keys and builds the request after the object closes. toJson emits
 * currentPin before newPin.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountPinChangeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountPinChangeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currentPin", "newPin")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pinOld")

  override fun fromJson(reader: JsonReader): AccountPinChangeRequest {
    var pinOld: String? = null
    var pinNew: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is currentPin and index 1 is newPin, following the order given to Options.of.
      when (reader.selectName(options)) {
        0 -> pinOld = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinOld",
            "currentPin", reader)
        1 -> pinNew = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinNew",
            "newPin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missingProperty checks run only after the whole object is read, so an absent key is
    // reported even when the other key was valid; for example, {"newPin":"1"} fails on pinOld.
    return AccountPinChangeRequest(
        pinOld = pinOld ?: throw Util.missingProperty("pinOld", "currentPin", reader),
        pinNew = pinNew ?: throw Util.missingProperty("pinNew", "newPin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountPinChangeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPin")
    stringAdapter.toJson(writer, value_.pinOld)
    writer.name("newPin")
    stringAdapter.toJson(writer, value_.pinNew)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("AccountPinChangeRequest").append(')')
  }
}
