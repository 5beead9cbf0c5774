/*
 * Converts InternalControlCreateRequest.EstablishmentRequest to and from JSON with Moshi, mapping
 * the property id to localId and name to localName. fromJson reads keys in any order, skips
 * unknown ones and requires only localId; toJson writes both keys in fixed order.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InternalControlCreateRequest_EstablishmentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<InternalControlCreateRequest.EstablishmentRequest>() {
  /**
   * Index 0 is localId and index 1 is localName, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("localId", "localName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * name uses a nullable adapter, so localName may be JSON null or absent, and name0 then stays
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("InternalControlCreateRequest.EstablishmentRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): InternalControlCreateRequest.EstablishmentRequest {
      var id0: String? = null
      var name0: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // id of type String is non-null.
                  id0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "localId",
                      reader)
              }
              1 -> {
                  // name of type String is nullable.
                  name0 = nullableStringAdapter.fromJson(reader)
              }
              -1 -> {
                  // Unknown name, skip.
                  reader.skipName()
                  // skipValue drops the unknown key's whole value so the loop continues at the
                  // next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Only id is enforced: {"localId":"7"} yields name = null, while an object without localId
      // throws missingProperty.
      return InternalControlCreateRequest.EstablishmentRequest(
          id = id0 ?: throw Util.missingProperty("id", "localId", reader),
          name = name0
      )
  }

  override fun toJson(writer: JsonWriter, value_: InternalControlCreateRequest.EstablishmentRequest?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("localId")
      stringAdapter.toJson(writer, value_.id)
      writer.name("localName")
      // A null name is passed through; whether localName then appears as null depends on the
      // writer's serializeNulls setting.
      nullableStringAdapter.toJson(writer, value_.name)
      writer.endObject()
  }
}
