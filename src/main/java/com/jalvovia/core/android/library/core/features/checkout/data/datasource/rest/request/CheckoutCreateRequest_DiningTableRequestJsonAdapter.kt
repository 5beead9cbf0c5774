/*
 * Reads and writes the dining-table entry of a checkout-create request, pairing Kotlin id and name
 * with JSON diningTableId and diningTableName. One shared String adapter handles both values, and
 * fromJson fails rather than return a table with either field unset.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckoutCreateRequest_DiningTableRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutCreateRequest.DiningTableRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("diningTableId", "diningTableName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String =
      "GeneratedJsonAdapter(CheckoutCreateRequest.DiningTableRequest)"

  public override fun fromJson(reader: JsonReader):
      CheckoutCreateRequest.DiningTableRequest {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null, as in {"diningTableId":null}, fails here through unexpectedNull,
        // while a key that never appears fails later through missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "diningTableId",
            reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "diningTableName", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned, so an extra pair such
          // as "seats":4 is ignored and the loop moves on to the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutCreateRequest.DiningTableRequest(
        id = id ?: throw Util.missingProperty("id", "diningTableId", reader),
        name = name ?: throw Util.missingProperty("name", "diningTableName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: CheckoutCreateRequest.DiningTableRequest?) {
    if (value_ == null) {
      // Rejects null before beginObject is called, so nothing reaches the writer for a null value.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("diningTableId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("diningTableName")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
