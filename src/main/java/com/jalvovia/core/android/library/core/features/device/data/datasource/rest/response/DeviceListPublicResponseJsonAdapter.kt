/*
 * Converts DeviceListPublicResponse to and from a JSON object whose keys deviceId, alias,
 * isCashRegisterOpen and isLinked map onto the properties id, name, cashRegisterOpen and linked.
 * Reading gathers each value into a nullable local and builds the object only after the whole JSON
 * object is consumed, so keys may arrive in any order. Writing emits all four keys in one fixed
 * order under the same names that reading accepts. Two value adapters taken from Moshi at
 * construction do the per-value work.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceListPublicResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceListPublicResponse>() {
  /**
   * selectName returns a key's index in this list, so the branches 0 to 3 in fromJson must follow
   * the same order; for example, "alias" yields 1 and fills name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("deviceId", "alias", "isCashRegisterOpen", "isLinked")

  /**
   * One String adapter serves both deviceId and alias, and the Boolean adapter below serves both
   * boolean keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "cashRegisterOpen")

  /**
   * The capacity of 46 equals the output length: 21 characters for "GeneratedJsonAdapter(", 24 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DeviceListPublicResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeviceListPublicResponse {
    // Each local starts as null so that a key absent from the JSON can be told apart from one that
    // was read.
    var id: String? = null
    var name: String? = null
    var cashRegisterOpen: Boolean? = null
    var linked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here with an error naming both the property and the
        // key, so it is never stored.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "deviceId", reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "alias",
            reader)

        2 -> cashRegisterOpen = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cashRegisterOpen", "isCashRegisterOpen", reader)

        3 -> linked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linked",
            "isLinked", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value are both skipped so that the reader is left on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty at this point. A key that appeared twice
    // keeps its last value, because each read overwrites the local.
    return DeviceListPublicResponse(
        id = id ?: throw Util.missingProperty("id", "deviceId", reader),
        name = name ?: throw Util.missingProperty("name", "alias", reader),
        cashRegisterOpen = cashRegisterOpen ?: throw Util.missingProperty("cashRegisterOpen",
            "isCashRegisterOpen", reader),
        linked = linked ?: throw Util.missingProperty("linked", "isLinked", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceListPublicResponse?) {
    if (value_ == null) {
      // A null value is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order under the same names fromJson reads, so the output reads
    // back into an equal object.
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("alias")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isCashRegisterOpen")
    booleanAdapter.toJson(writer, value_.cashRegisterOpen)
    writer.name("isLinked")
    booleanAdapter.toJson(writer, value_.linked)
    writer.endObject()
  }
}
