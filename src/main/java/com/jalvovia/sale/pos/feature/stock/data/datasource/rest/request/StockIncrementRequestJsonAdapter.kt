/*
 * Moshi adapter that converts StockIncrementRequest to and from JSON by hand. It maps wire names
 * to properties through a fixed options table. It reads into nullable locals and then checks
 * required fields. It writes all eight names in declaration order. Sub-adapters are resolved once
 * in the constructor and reused for every call.
 */
package com.jalvovia.sale.pos.feature.stock.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StockIncrementRequestJsonAdapter(moshi: Moshi) :
	JsonAdapter<StockIncrementRequest>() {

	/**
	 * The order of these names is the contract for the indices matched in fromJson: 0 is
	 * inventoryId, through 7, which is invoiceSequence.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("inventoryId", "stock",
		"reason", "note", "serialNumbers", "invoiceType", "invoiceSerial", "invoiceSequence")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
		emptySet(), "id")

	private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
		emptySet(), "stock")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
		"typeStockMovementIncrementConcept")

	/**
	 * This one adapter serves note and all three invoice fields, so it must accept null.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
		emptySet(), "note")

	/**
	 * A parameterized List<String> type is needed because List::class.java alone would lose the
	 * element type.
	 */
	private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
		List::class.java, String::class.java), emptySet(), "serialNumbers")

	override fun toString(): String = buildString(43) {
		append("GeneratedJsonAdapter(").append("StockIncrementRequest").append(')')
	}

	/**
	 * Each local starts as null, meaning the field has not been seen yet. A required field that
	 * arrives as JSON null fails with unexpectedNull, while one that is absent fails later with
	 * missingProperty.
	 */
	override fun fromJson(reader: JsonReader): StockIncrementRequest {
		var id: String? = null
		var stock: Double? = null
		var typeStockMovementIncrementConcept: Int? = null
		var note: String? = null
		var serialNumbers: List<String>? = null
		var typeInvoice: String? = null
		var invoiceSerial: String? = null
		var invoiceSequence: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the index of a matching option, or -1 for a name not in the
			// table.
			when (reader.selectName(options)) {
				0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
						"inventoryId", reader)
				1 -> stock = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stock",
						"stock", reader)
				2 -> typeStockMovementIncrementConcept = intAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("typeStockMovementIncrementConcept", "reason", reader)
				3 -> note = nullableStringAdapter.fromJson(reader)
				4 -> serialNumbers = listOfStringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("serialNumbers", "serialNumbers", reader)
				5 -> typeInvoice = nullableStringAdapter.fromJson(reader)
				6 -> invoiceSerial = nullableStringAdapter.fromJson(reader)
				7 -> invoiceSequence = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				else -> {}
			}
		}
		reader.endObject()
		// Example: {"inventoryId":"A","stock":2.0,"reason":1,"serialNumbers":[]} yields a request
		// with note and the invoice fields null. Leaving out "reason" throws missingProperty
		// naming typeStockMovementIncrementConcept.
		return StockIncrementRequest(
				id = id ?: throw Util.missingProperty("id", "inventoryId", reader),
				stock = stock ?: throw Util.missingProperty("stock", "stock", reader),
				typeStockMovementIncrementConcept = typeStockMovementIncrementConcept ?: throw Util.missingProperty(
						"typeStockMovementIncrementConcept", "reason", reader),
				note = note,
				serialNumbers = serialNumbers ?: throw Util.missingProperty("serialNumbers", "serialNumbers", reader),
				typeInvoice = typeInvoice,
				invoiceSerial = invoiceSerial,
				invoiceSequence = invoiceSequence)
	}

	/**
	 * A null value is rejected outright, as the message says, and the caller must wrap the adapter
	 * with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value_: StockIncrementRequest?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("inventoryId")
		stringAdapter.toJson(writer, value_.id)
		writer.name("stock")
		doubleAdapter.toJson(writer, value_.stock)
		writer.name("reason")
		intAdapter.toJson(writer, value_.typeStockMovementIncrementConcept)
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
