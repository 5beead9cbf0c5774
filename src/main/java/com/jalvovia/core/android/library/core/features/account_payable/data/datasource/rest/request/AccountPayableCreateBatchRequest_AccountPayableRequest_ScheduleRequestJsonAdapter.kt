/*
 * Converts a ScheduleRequest to and from a JSON object whose keys scheduleId, reason and
 * incomingAmount map onto id, amountExcessType and amount. scheduleId and incomingAmount are
 * required and must not be null, while reason may be absent or null and then leaves
 * amountExcessType null. Reading accepts any key order and skips unknown keys, and writing emits
 * all three keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountPayableCreateBatchRequest_AccountPayableRequest_ScheduleRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountPayableCreateBatchRequest.AccountPayableRequest.ScheduleRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scheduleId", "reason",
        "incomingAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableAmountExcessTypeEnumAdapter: JsonAdapter<AmountExcessTypeEnum?> =
        moshi.adapter(AmountExcessTypeEnum::class.java, emptySet(), "amountExcessType")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "amount")

    override fun toString(): String {
        // 92 = 21 prefix characters + 70 for the nested type name + 1 closing parenthesis.
        return buildString(92) {
            append("GeneratedJsonAdapter(").append("AccountPayableCreateBatchRequest.AccountPayableRequest.ScheduleRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AccountPayableCreateBatchRequest.AccountPayableRequest.ScheduleRequest {
        var id: String? = null
        var amountExcessType: AmountExcessTypeEnum? = null
        var amount: Double? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skip unknown properties.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "scheduleId",
                    reader)
                // This branch has no null check, unlike the other two, so a JSON null and an
                // absent reason both end as a null amountExcessType.
                1 -> amountExcessType = nullableAmountExcessTypeEnumAdapter.fromJson(reader)
                2 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "incomingAmount", reader)
            }
        }
        reader.endObject()
        // Example: {"scheduleId":"S1","incomingAmount":10.5} gives id S1, amount 10.5 and a null
        // amountExcessType, but dropping incomingAmount throws missingProperty for amount.
        return AccountPayableCreateBatchRequest.AccountPayableRequest.ScheduleRequest(
            id = id ?: throw Util.missingProperty("id", "scheduleId", reader),
            amountExcessType = amountExcessType,
            amount = amount ?: throw Util.missingProperty("amount", "incomingAmount", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: AccountPayableCreateBatchRequest.AccountPayableRequest.ScheduleRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scheduleId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("reason")
        // The reason key is written even when amountExcessType is null, and the value is passed to
        // the nullable enum adapter rather than skipped.
        nullableAmountExcessTypeEnumAdapter.toJson(writer, value_.amountExcessType)
        writer.name("incomingAmount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
