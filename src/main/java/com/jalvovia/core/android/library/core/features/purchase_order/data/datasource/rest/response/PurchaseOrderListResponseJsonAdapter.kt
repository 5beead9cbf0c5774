/*
 * Converts purchase-order list items between JSON and PurchaseOrderListResponse with Moshi. The
 * constructor obtains one delegate adapter per value type from the given Moshi instance. fromJson
 * walks the object key by key, matches each key to its index in a fixed name table and hands the
 * value to the matching adapter. It builds the response only after all nine fields have been seen.
 * toJson writes the same nine keys back, so its output reads back through fromJson, and both
 * directions reject nulls with an exception.
 */
package com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

class PurchaseOrderListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseOrderListResponse>() {
    /**
     * Key table for selectName: a name's position is the index fromJson switches on, so id is 0
     * and wayToPay is 8; reordering or inserting names shifts every branch and the index constants
     * in the companion.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sequence", "issuedDate",
        "supplier", "arrivalDate", "status", "currency", "amount", "wayToPay")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "sequence")

    /**
     * One Date adapter serves both issuedDate and arrivalDate in both directions, so whatever Date
     * adapter Moshi supplies governs both keys.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "issueDate")

    private val supplierResponseAdapter: JsonAdapter<SupplierResponse> =
        moshi.adapter(SupplierResponse::class.java, emptySet(), "supplier")

    private val processEnumAdapter: JsonAdapter<PurchaseOrderStatusEnum> =
        moshi.adapter(PurchaseOrderStatusEnum::class.java, emptySet(), "purchaseOrderStatus")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
        moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

    /**
     * Reads the JSON key amount, whose value ends up in the response's total property.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "total")

    private val wayToPayEnumAdapter: JsonAdapter<WayToPayEnum> =
        moshi.adapter(WayToPayEnum::class.java, emptySet(), "wayToPay")

    override fun toString(): String = GENERATED_JSON_ADAPTER_STRING

    override fun fromJson(reader: JsonReader): PurchaseOrderListResponse {
        reader.beginObject()
        // A field still null after the loop means its key never appeared.
        var id: String? = null
        var sequence: Int? = null
        var issuedDate: Date? = null
        var supplier: SupplierResponse? = null
        var arrivalDate: Date? = null
        var status: PurchaseOrderStatusEnum? = null
        var currency: CurrencyEnum? = null
        var amount: Double? = null
        var wayToPay: WayToPayEnum? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name outside the table; a
            // key seen twice is read twice and the later value wins.
            when (reader.selectName(options)) {
                // Unknown keys are dropped: skipName and skipValue consume the name and its whole
                // value, nested objects included, so the loop stays on the next key; in
                // {"id":"A1","note":{}} the note entry is skipped.
                JSON_VALUE_FROM_NULL -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once; unexpectedNull takes the Kotlin property
                // name and then the JSON key, here both id.
                JSON_VALUE_FROM_ZERO ->
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(JSON_IDS,
                        JSON_VALUE_ID, reader)
                JSON_VALUE_FROM_ONE ->
                    sequence = intAdapter.fromJson(reader) ?: throw unexpectedNull(JSON_VALUE_SEQUENCE,
                        JSON_VALUE_SEQUENCE, reader)
                // The property is issueDate but the JSON key is issuedDate, hence two differently
                // named constants.
                JSON_VALUE_FROM_TWO ->
                    issuedDate = dateAdapter.fromJson(reader) ?: throw unexpectedNull(JSON_VALUE_ISSUE_DATE,
                        JSON_VALUE_ISSUED_DATE, reader)
                JSON_VALUE_FROM_THREE ->
                    supplier = supplierResponseAdapter.fromJson(reader) ?: throw unexpectedNull(JSON_VALUE_SUPPLIER,
                        JSON_VALUE_SUPPLIER, reader)
                JSON_VALUE_FROM_FOUR ->
                    arrivalDate = dateAdapter.fromJson(reader) ?: throw unexpectedNull(JSON_VALUE_ARRIVAL_DATE,
                        JSON_VALUE_ARRIVAL_DATE, reader)
                JSON_VALUE_FROM_FIVE ->
                    status = processEnumAdapter.fromJson(reader) ?: throw unexpectedNull(JSON_VALUE_PURCHASE_ORDER_STATUS,
                        JSON_VALUE_STATUS, reader)
                JSON_VALUE_FROM_SIX ->
                    currency = currencyEnumAdapter.fromJson(reader) ?: throw unexpectedNull(JSON_VALUE_CURRENCY,
                        JSON_VALUE_CURRENCY, reader)
                JSON_VALUE_FROM_SEVEN ->
                    amount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(JSON_VALUE_TOTAL,
                        JSON_VALUE_AMOUNT, reader)
                JSON_VALUE_FROM_EIGHT -> wayToPay =
                    wayToPayEnumAdapter.fromJson(reader) ?: throw unexpectedNull(JSON_VALUE_WAY_TO_PAY,
                        JSON_VALUE_WAY_TO_PAY, reader)
                else -> Unit
            }
        }
        // Absent keys are reported only after the closing brace has been consumed.
        reader.endObject()

        // Every field is required: the first absent key in this argument order raises
        // missingProperty, so an object lacking amount fails naming total and amount.
        return PurchaseOrderListResponse(
            id = id ?: throw missingProperty(JSON_IDS, JSON_VALUE_ID, reader),
            sequence = sequence ?: throw missingProperty(JSON_VALUE_SEQUENCE, JSON_VALUE_SEQUENCE,
                reader),
            issueDate = issuedDate ?: throw missingProperty(JSON_VALUE_ISSUE_DATE,
                JSON_VALUE_ISSUED_DATE, reader),
            supplier = supplier ?: throw missingProperty(JSON_VALUE_SUPPLIER, JSON_VALUE_SUPPLIER,
                reader),
            arrivalDate = arrivalDate ?: throw missingProperty(JSON_VALUE_ARRIVAL_DATE,
                JSON_VALUE_ARRIVAL_DATE, reader),
            purchaseOrderStatus = status ?: throw missingProperty(JSON_VALUE_PURCHASE_ORDER_STATUS,
                JSON_VALUE_STATUS, reader),
            currency = currency ?: throw missingProperty(JSON_VALUE_CURRENCY, JSON_VALUE_CURRENCY,
                reader),
            total = amount ?: throw missingProperty(JSON_VALUE_TOTAL, JSON_VALUE_AMOUNT, reader),
            wayToPay = wayToPay ?: throw missingProperty(JSON_VALUE_WAY_TO_PAY,
                JSON_VALUE_WAY_TO_PAY, reader)
        )
    }

    /**
     * Accepts non-null values only; nullable use needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PurchaseOrderListResponse?) {
        if (value == null) {
            throw NullPointerException(JSON_NULL_VALUE_WRITE_FAILED)
        }
        // Keys go out under their JSON names, not property names: purchaseOrderStatus as status
        // and total as amount, matching what fromJson reads.
        writer.beginObject()
        writer.name(JSON_VALUE_ID)
        stringAdapter.toJson(writer, value.id)
        writer.name(JSON_VALUE_SEQUENCE)
        intAdapter.toJson(writer, value.sequence)
        writer.name(JSON_VALUE_ISSUED_DATE)
        dateAdapter.toJson(writer, value.issueDate)
        writer.name(JSON_VALUE_SUPPLIER)
        supplierResponseAdapter.toJson(writer, value.supplier)
        writer.name(JSON_VALUE_ARRIVAL_DATE)
        dateAdapter.toJson(writer, value.arrivalDate)
        writer.name(JSON_VALUE_STATUS)
        processEnumAdapter.toJson(writer, value.purchaseOrderStatus)
        writer.name(JSON_VALUE_CURRENCY)
        currencyEnumAdapter.toJson(writer, value.currency)
        writer.name(JSON_VALUE_AMOUNT)
        doubleAdapter.toJson(writer, value.total)
        writer.name(JSON_VALUE_WAY_TO_PAY)
        wayToPayEnumAdapter.toJson(writer, value.wayToPay)
        writer.endObject()
    }

    private companion object {
        /**
         * -1 is selectName's result for an unmatched key; 0 to 8 follow the order of names in
         * options.
         */
        private const val JSON_VALUE_FROM_NULL = -1
        private const val JSON_VALUE_FROM_ZERO = 0
        private const val JSON_VALUE_FROM_ONE = 1
        private const val JSON_VALUE_FROM_TWO = 2
        private const val JSON_VALUE_FROM_THREE = 3
        private const val JSON_VALUE_FROM_FOUR = 4
        private const val JSON_VALUE_FROM_FIVE = 5
        private const val JSON_VALUE_FROM_SIX = 6
        private const val JSON_VALUE_FROM_SEVEN = 7
        private const val JSON_VALUE_FROM_EIGHT = 8
        /**
         * Property-name and JSON-key strings for errors and toJson; pairs such as
         * ISSUE_DATE/ISSUED_DATE and TOTAL/AMOUNT differ because property and key differ.
         */
        private const val JSON_IDS = "id"
        private const val JSON_VALUE_ID = "id"
        private const val JSON_VALUE_SEQUENCE = "sequence"
        private const val JSON_VALUE_ISSUED_DATE = "issuedDate"
        private const val JSON_VALUE_ISSUE_DATE = "issueDate"
        private const val JSON_VALUE_SUPPLIER = "supplier"
        private const val JSON_VALUE_ARRIVAL_DATE = "arrivalDate"
        private const val JSON_VALUE_PURCHASE_ORDER_STATUS = "purchaseOrderStatus"
        private const val JSON_VALUE_STATUS = "status"
        private const val JSON_VALUE_CURRENCY = "currency"
        private const val JSON_VALUE_TOTAL = "total"
        private const val JSON_VALUE_AMOUNT = "amount"
        private const val JSON_VALUE_WAY_TO_PAY = "wayToPay"

        private const val JSON_NULL_VALUE_WRITE_FAILED: String =
            "value_ was null! Wrap in .nullSafe() to write nullable values."

        private const val GENERATED_JSON_ADAPTER_STRING: String = "GeneratedJsonAdapter(PurchaseOrderListResponse)"
    }
}
