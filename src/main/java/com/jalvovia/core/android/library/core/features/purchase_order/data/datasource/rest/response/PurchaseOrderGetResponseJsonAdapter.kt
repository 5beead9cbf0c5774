/*
 * Converts between JSON objects and PurchaseOrderGetResponse using Moshi. The constructor asks the
 * given Moshi for one delegate adapter per field type, and fromJson and toJson reuse those
 * delegates on every call. fromJson reads keys in any order: it matches each key to its position
 * in options, reads the value through that field's delegate, and stores it in a nullable local.
 * Once the whole object is read, it checks that all nine locals were filled and only then builds
 * the response. toJson writes the same nine JSON keys in a fixed order, so its output can be read
 * back by fromJson.
 */
package com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.response.CostCenterResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * The delegate adapters are looked up once here, so the Moshi passed in must be able to supply an
 * adapter for each of these types.
 */
class PurchaseOrderGetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseOrderGetResponse>() {
    /**
     * selectName returns a key's index in this list, and the branches in fromJson depend on those
     * indexes. For example, "status" is index 5, which sets purchaseOrderStatus. Reordering this
     * list without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "sequence",
        "issuedDate",
        "supplier",
        "arrivalDate",
        "status",
        "currency",
        "wayToPay",
        "costCenter"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "sequence")
    /**
     * A single Date adapter reads and writes both issuedDate and arrivalDate.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "issueDate")
    private val supplierResponseAdapter: JsonAdapter<SupplierResponse> =
        moshi.adapter(SupplierResponse::class.java, emptySet(), "supplier")
    private val purchaseOrderStatusEnumAdapter: JsonAdapter<PurchaseOrderStatusEnum> =
        moshi.adapter(PurchaseOrderStatusEnum::class.java, emptySet(), "purchaseOrderStatus")
    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
        moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")
    private val wayToPayEnumAdapter: JsonAdapter<WayToPayEnum> =
        moshi.adapter(WayToPayEnum::class.java, emptySet(), "wayToPay")
    private val costCenterResponseAdapter: JsonAdapter<CostCenterResponse> =
        moshi.adapter(CostCenterResponse::class.java, emptySet(), "costCenter")

    /**
     * The fixed text is 21 + 24 + 1 = 46 characters, so the builder's starting capacity fits it
     * exactly.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PurchaseOrderGetResponse").append(')')
    }

    /**
     * The reader must be positioned at the start of an object, and exactly that one object is
     * consumed.
     */
    override fun fromJson(reader: JsonReader): PurchaseOrderGetResponse {
        reader.beginObject()

        // A null local means the key has not been seen yet. If a key appears twice, the later
        // value overwrites the earlier one.
        var sequence: Int? = null
        var id: String? = null
        var issueDate: Date? = null
        var supplier: SupplierResponse? = null
        var arrivalDate: Date? = null
        var purchaseOrderStatus: PurchaseOrderStatusEnum? = null
        var currency: CurrencyEnum? = null
        var wayToPay: WayToPayEnum? = null
        var costCenter: CostCenterResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here with unexpectedNull. An absent key is
                    // caught only later by missingProperty. Each error gives the Kotlin property
                    // name first and then the JSON key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sequence",
                    "sequence",
                    reader
                )

                2 -> {
                    // The JSON key issuedDate fills the property issueDate, so the two names in
                    // the error differ.
                    issueDate = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("issueDate", "issuedDate", reader)
                }

                3 -> {
                    supplier = supplierResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "supplier",
                        "supplier",
                        reader
                    )
                }

                4 -> {
                    arrivalDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "arrivalDate",
                        "arrivalDate",
                        reader
                    )
                }

                5 -> {
                    // The JSON key is status, while the property is purchaseOrderStatus.
                    purchaseOrderStatus =
                        purchaseOrderStatusEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "purchaseOrderStatus",
                            "status",
                            reader
                        )
                }

                6 -> {
                    currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency",
                        "currency",
                        reader
                    )
                }

                7 -> {
                    wayToPay = wayToPayEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "wayToPay",
                        "wayToPay",
                        reader
                    )
                }

                8 -> {
                    costCenter =
                        costCenterResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "costCenter",
                            "costCenter",
                            reader
                        )
                }
            }
        }
        // The closing brace is consumed before validation, so a missing field is reported only
        // after the whole object has been read.
        reader.endObject()

        // The checks run in constructor order, so only the first missing field is reported. For
        // example, {"id":"A"} passes this check and then throws at the sequence check.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (sequence == null) {
            throw Util.missingProperty("sequence", "sequence", reader)
        }
        if (issueDate == null) {
            throw Util.missingProperty("issueDate", "issuedDate", reader)
        }
        if (supplier == null) {
            throw Util.missingProperty("supplier", "supplier", reader)
        }
        if (arrivalDate == null) {
            throw Util.missingProperty("arrivalDate", "arrivalDate", reader)
        }
        if (purchaseOrderStatus == null) {
            throw Util.missingProperty("purchaseOrderStatus", "status", reader)
        }
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
        }
        if (wayToPay == null) {
            throw Util.missingProperty("wayToPay", "wayToPay", reader)
        }
        if (costCenter == null) {
            throw Util.missingProperty("costCenter", "costCenter", reader)
        }

        // After the null checks, every local is smart-cast to non-null. The arguments are
        // positional and must follow the constructor's parameter order.
        return PurchaseOrderGetResponse(
            id,
            sequence,
            issueDate,
            supplier,
            arrivalDate,
            purchaseOrderStatus,
            currency,
            wayToPay,
            costCenter
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseOrderGetResponse?) {
        // A null value is rejected instead of being written as JSON null. To write nullable
        // values, the adapter has to be wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key names match those in options, so the written object reads back through fromJson
        // into an equal set of fields.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("sequence")
        intAdapter.toJson(writer, value_.sequence)
        writer.name("issuedDate")
        dateAdapter.toJson(writer, value_.issueDate)
        writer.name("supplier")
        supplierResponseAdapter.toJson(writer, value_.supplier)
        writer.name("arrivalDate")
        dateAdapter.toJson(writer, value_.arrivalDate)
        writer.name("status")
        purchaseOrderStatusEnumAdapter.toJson(writer, value_.purchaseOrderStatus)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("wayToPay")
        wayToPayEnumAdapter.toJson(writer, value_.wayToPay)
        writer.name("costCenter")
        costCenterResponseAdapter.toJson(writer, value_.costCenter)
        writer.endObject()
    }
}
