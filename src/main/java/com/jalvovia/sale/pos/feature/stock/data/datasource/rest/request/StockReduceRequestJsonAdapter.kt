/*
 * Converts a stock-reduction request between JSON and StockReduceRequest through Moshi, mapping
 * the keys inventoryId, reason and invoiceType onto id, typeStockMovementReduceConcept and
 * typeInvoice. One delegate adapter per value type is resolved from Moshi at construction, and
 * fromJson and toJson reuse it for every object. toJson writes all eight keys in the order of
 * options.
 */
package com.jalvovia.sale.pos.feature.stock.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StockReduceRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StockReduceRequest>() {
  /**
   * selectName returns a key's position in this list, for example 2 for "reason", or -1 for any
   * unlisted key. Reordering it without renumbering the branches in fromJson would store values in
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inventoryId", "stock", "reason",
      "note", "serialNumbers", "invoiceType", "invoiceSerial", "invoiceSequence")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "stock")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "typeStockMovementReduceConcept")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "note")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "serialNumbers")

  /**
   * The capacity of 40 matches the length of the text this produces.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StockReduceRequest").append(')') }

  public override fun fromJson(reader: JsonReader): StockReduceRequest {
    // Each property starts as null, so a null after the loop means the key never appeared. A
    // repeated key overwrites the earlier value.
    var id: String? = null
    var stock: Double? = null
    var typeStockMovementReduceConcept: Int? = null
    var note: String? = null
    var serialNumbers: List<String>? = null
    var typeInvoice: String? = null
    var invoiceSerial: String? = null
    var invoiceSequence: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required key fails here at once, naming both the
            // property and the JSON key. An absent key is only caught after the loop.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "inventoryId",
                reader)
        }
        1 -> {
            stock = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stock", "stock",
                reader)
        }
        2 -> {
            typeStockMovementReduceConcept = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("typeStockMovementReduceConcept", "reason", reader)
        }
        // An optional key treats null and absence alike: both leave the property null.
        3 -> note = nullableStringAdapter.fromJson(reader)
        4 -> {
            serialNumbers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serialNumbers", "serialNumbers", reader)
        }
        5 -> typeInvoice = nullableStringAdapter.fromJson(reader)
        6 -> invoiceSerial = nullableStringAdapter.fromJson(reader)
        7 -> invoiceSequence = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id, stock, reason or serialNumbers key throws here, after endObject has consumed
    // the closing brace.
    return StockReduceRequest(
        id = id ?: throw Util.missingProperty("id", "inventoryId", reader),
        stock = stock ?: throw Util.missingProperty("stock", "stock", reader),
        typeStockMovementReduceConcept =
            typeStockMovementReduceConcept ?: throw Util.missingProperty("typeStockMovementReduceConcept", "reason", reader),
        note = note,
        serialNumbers = serialNumbers ?: throw Util.missingProperty("serialNumbers",
            "serialNumbers", reader),
        typeInvoice = typeInvoice,
        invoiceSerial = invoiceSerial,
        invoiceSequence = invoiceSequence,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StockReduceRequest?) {
    // A null request is rejected rather than written as JSON null. Callers who need that use the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inventoryId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("stock")
    doubleAdapter.toJson(writer, value_.stock)
    writer.name("reason")
    intAdapter.toJson(writer, value_.typeStockMovementReduceConcept)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("serialNumbers")
    listOfStringAdapter.toJson(writer, value_.serialNumbers)
    writer.name("invoiceType")
    nullableStringAdapter.toJson(writer, value_.typeInvoice)
    writer.name("invoiceSerial")
    nullableStringAdapter.toJson(writer, value_.invoiceSerial)
    writer.name("invoiceSequence")
    nullableStringAdapter.toJson(writer, value_.invoiceSequence)
    writer.endObject()
  }
}
