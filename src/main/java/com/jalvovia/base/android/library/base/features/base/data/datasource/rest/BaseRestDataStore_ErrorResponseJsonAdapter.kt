/*
 * Reads and writes BaseRestDataStore.ErrorResponse as JSON with Moshi. Field names are matched by
 * index against a prebuilt Options table. Each value is decoded by a delegate adapter taken from
 * the given Moshi instance: one for nullable Int, one for nullable String and one for arbitrary
 * values. conflictMap in BaseRestDataStore reaches this adapter through its lazily built Moshi.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseRestDataStore_ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseRestDataStore.ErrorResponse>() {
  /**
   * The order here fixes the indexes that selectName returns in fromJson, from 0 for statusCode to
   * 4 for data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "code", "error",
      "message", "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * Decodes data as whatever JSON it holds, in Moshi's standard forms: Map, List, String, Double,
   * Boolean or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "data")

  override fun toString(): String = "GeneratedJsonAdapter(BaseRestDataStore.ErrorResponse)"

  override fun fromJson(reader: JsonReader): BaseRestDataStore.ErrorResponse {
    reader.beginObject()
    var statusCode: Int? = null
    var code: Int? = null
    var error: String? = null
    var message: String? = null
    var data: Any? = null
    // Fields absent from the JSON stay null, and a repeated name keeps its later value. For
    // example, {"code":409,"trace":"x"} gives code 409, skips trace and leaves the other fields
    // null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = nullableIntAdapter.fromJson(reader)
        1 -> code = nullableIntAdapter.fromJson(reader)
        2 -> error = nullableStringAdapter.fromJson(reader)
        3 -> message = nullableStringAdapter.fromJson(reader)
        4 -> data = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BaseRestDataStore.ErrorResponse(
        statusCode = statusCode,
        code = code,
        error = error,
        message = message,
        data = data
    )
  }

  /**
   * A null value throws instead of being written as JSON null. Fields are written in the same
   * fixed order as the Options table, each through its nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: BaseRestDataStore.ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
