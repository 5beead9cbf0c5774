/*
 * Converts CpeCreateCreditNoteByIdCpeRequest.DeviceRequest to and from a JSON object with the keys
 * "id" and "name". fromJson puts each key into a nullable local while it walks the object, and
 * builds the value only after the object is closed. toJson writes both keys in a fixed order,
 * using the adapters the constructor takes from the Moshi instance.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CpeCreateCreditNoteByIdCpeRequest_DeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CpeCreateCreditNoteByIdCpeRequest.DeviceRequest>() {
  /**
   * selectName returns a key's position in this list, so the branches 0 and 1 in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Because this adapter is resolved for Any, "name" may hold any JSON value; reading {"a":1}
   * gives a map, and JSON null is rejected in fromJson.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "name")

  /**
   * 69 is the exact length of the text: 21 for the prefix, 47 for the type name and 1 for ')'.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("CpeCreateCreditNoteByIdCpeRequest.DeviceRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): CpeCreateCreditNoteByIdCpeRequest.DeviceRequest {
      var id: String? = null
      var name: Any? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // For {"id":"7","x":true,"name":[1]}, "id" matches 0, "x" gets -1 and is skipped, and
        // "name" matches 1. A repeated key overwrites the earlier value.
        when (reader.selectName(options)) {
          0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          1 -> name = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return CpeCreateCreditNoteByIdCpeRequest.DeviceRequest(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: CpeCreateCreditNoteByIdCpeRequest.DeviceRequest?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("name")
      anyAdapter.toJson(writer, value_.name)
      writer.endObject()
  }
}
