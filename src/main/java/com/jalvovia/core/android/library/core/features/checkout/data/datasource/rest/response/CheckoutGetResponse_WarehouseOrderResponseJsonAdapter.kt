/*
 * Converts a warehouse order inside the checkout response between JSON and
 * CheckoutGetResponse.WarehouseOrderResponse through Moshi. Delegate adapters for strings, three
 * enum types and Date are taken from Moshi when this adapter is built. fromJson gathers values
 * into nullable locals and builds the object only after the JSON object closes. All seven
 * properties are required and non-null, so a JSON null or an absent key ends the parse with an
 * exception. Three JSON keys, orderStatus, orderType and orderReason, differ from their property
 * names.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.WarehouseOrderConceptTypeEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class CheckoutGetResponse_WarehouseOrderResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckoutGetResponse.WarehouseOrderResponse>() {
    /**
     * A key's position here is the index selectName returns, for example "orderReason" is 4 and
     * "updatedAt" is 6, and the when in fromJson must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "orderNumber", "orderStatus", "orderType",
            "orderReason", "createdAt", "updatedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val warehouseOrderStatusEnumAdapter: JsonAdapter<WarehouseOrderStatusEnum> =
            moshi.adapter(WarehouseOrderStatusEnum::class.java, emptySet(), "warehouseOrderStatus")

    private val warehouseOrderTypeEnumAdapter: JsonAdapter<WarehouseOrderTypeEnum> =
            moshi.adapter(WarehouseOrderTypeEnum::class.java, emptySet(), "warehouseOrderType")

    private val warehouseOrderConceptTypeEnumAdapter: JsonAdapter<WarehouseOrderConceptTypeEnum> =
            moshi.adapter(WarehouseOrderConceptTypeEnum::class.java, emptySet(),
                    "warehouseOrderConceptType")

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered or this lookup throws while the adapter is constructed. The date format is
     * whatever that registered adapter uses.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "createdAt")

    /**
     * 64 = 21 prefix characters + 42 for the type name + 1 parenthesis.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("CheckoutGetResponse.WarehouseOrderResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutGetResponse.WarehouseOrderResponse {
        var id: String? = null
        var orderNumber: String? = null
        var warehouseOrderStatus: WarehouseOrderStatusEnum? = null
        var warehouseOrderType: WarehouseOrderTypeEnum? = null
        var warehouseOrderConceptType: WarehouseOrderConceptTypeEnum? = null
        var createdAt: Date? = null
        var updatedAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderNumber", "orderNumber", reader)
                2 -> warehouseOrderStatus = warehouseOrderStatusEnumAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("warehouseOrderStatus", "orderStatus", reader)
                3 -> warehouseOrderType = warehouseOrderTypeEnumAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("warehouseOrderType", "orderType", reader)
                // The JSON key orderReason fills warehouseOrderConceptType; the error names the
                // property first and the key second.
                4 -> warehouseOrderConceptType = warehouseOrderConceptTypeEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("warehouseOrderConceptType", "orderReason",
                        reader)
                // createdAt and updatedAt share dateAdapter, so both must be in the format that
                // adapter reads.
                5 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt", "createdAt", reader)
                6 -> updatedAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updatedAt", "updatedAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and the value of an unlisted key keeps the reader
                    // aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means that key was absent. For example, an object lacking
        // updatedAt throws missingProperty for updatedAt even though the other six values parsed.
        return CheckoutGetResponse.WarehouseOrderResponse(id = id ?: throw Util.missingProperty("id",
                "id", reader), orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber",
                "orderNumber", reader), warehouseOrderStatus = warehouseOrderStatus ?: throw
        Util.missingProperty("warehouseOrderStatus", "orderStatus", reader),
                warehouseOrderType = warehouseOrderType ?: throw Util.missingProperty("warehouseOrderType",
                "orderType", reader),
                warehouseOrderConceptType = warehouseOrderConceptType ?: throw
                Util.missingProperty("warehouseOrderConceptType", "orderReason", reader), createdAt =
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader))
    }

    /**
     * A null order throws; wrapping with nullSafe() makes it write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: CheckoutGetResponse.WarehouseOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value_.orderNumber)
        writer.name("orderStatus")
        warehouseOrderStatusEnumAdapter.toJson(writer, value_.warehouseOrderStatus)
        writer.name("orderType")
        warehouseOrderTypeEnumAdapter.toJson(writer, value_.warehouseOrderType)
        // Written under orderReason, matching the options table, so output read back through
        // fromJson lands in the same property.
        writer.name("orderReason")
        warehouseOrderConceptTypeEnumAdapter.toJson(writer, value_.warehouseOrderConceptType)
        writer.name("createdAt")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        dateAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
