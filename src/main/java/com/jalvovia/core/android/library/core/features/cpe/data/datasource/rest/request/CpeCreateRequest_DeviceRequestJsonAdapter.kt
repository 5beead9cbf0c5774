/*
 * Converts CpeCreateRequest.DeviceRequest to and from a JSON object with two required string keys,
 * id and name, both handled by one shared String adapter. fromJson collects both into locals,
 * skips any other key, and builds the object only after the closing brace; toJson writes the two
 * keys in that same order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CpeCreateRequest_DeviceRequestJsonAdapter(moshi: Moshi) :
      JsonAdapter<CpeCreateRequest.DeviceRequest>() {
       /**
        * Index 0 is id and index 1 is name, matching the when branches in fromJson.
        */
       private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

       private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
          emptySet(), "id")

       /**
        * 52 is the exact length: 21 for the prefix, 30 for the type name, 1 for the parenthesis.
        */
       override fun toString(): String = buildString(52) {
          append("GeneratedJsonAdapter(").append("CpeCreateRequest.DeviceRequest").append(')')
       }

       override fun fromJson(reader: JsonReader): CpeCreateRequest.DeviceRequest {
          var id: String? = null
          var name: String? = null
          reader.beginObject()
          while (reader.hasNext()) {
             when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                   reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                   "name", reader)
                -1 -> {
                   // Unknown name, skip it.
                   reader.skipName()
                   reader.skipValue()
                }
             }
          }
          reader.endObject()
          // Explicit nulls already failed in the loop; absent keys fail here, so {"id":"a"} throws
          // missingProperty for name.
          return CpeCreateRequest.DeviceRequest(
             id = id ?: throw Util.missingProperty("id", "id", reader),
             name = name ?: throw Util.missingProperty("name", "name", reader)
          )
       }

       override fun toJson(writer: JsonWriter, value: CpeCreateRequest.DeviceRequest?) {
          if (value == null) {
             throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("id")
          stringAdapter.toJson(writer, value.id)
          writer.name("name")
          stringAdapter.toJson(writer, value.name)
          writer.endObject()
       }
    }
