/*
 * Maps InternalControlCreateRequest.WarehouseRequest to and from a JSON object with the keys
 * "warehouseId" and "warehouseName". Unlike the user and tax adapters, both fields here are
 * optional. A missing key or a JSON null leaves the property null, so fromJson never raises a
 * missing-property or unexpected-null error.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request

import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request.InternalControlCreateRequest.WarehouseRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InternalControlCreateRequest_WarehouseRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WarehouseRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("warehouseId", "warehouseName")

  /**
   * One nullable string adapter serves both fields, and its null results are passed through
   * unchecked.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("InternalControlCreateRequest.WarehouseRequest").append(')') }

  override fun fromJson(reader: JsonReader): WarehouseRequest {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so {"warehouseId": null} and {} both give id = null. A
        // repeated key keeps its last value.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WarehouseRequest(
        id = id,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: WarehouseRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("warehouseId")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("warehouseName")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
