/*
 * Describes the body sent to register one payment across several accounts payable: a payment date,
 * plus each account's currency and the amounts applied to its schedules. The @Json annotations fix
 * the wire keys, so renaming a Kotlin property leaves the JSON alone, but editing a name string
 * changes it.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AccountPayableRegisterBulkPaymentRequest(
    @Json(name = "accountsPayable")
    val accountsPayable: List<AccountPayableRequest>,
    @Json(name = "paymentDate")
    val paymentDate: Date
) {
    @JsonClass(generateAdapter = true)
    data class AccountPayableRequest(
        @Json(name = "accountPayableId")
        val id: String,
        @Json(name = "schedules")
        val schedules: List<ScheduleRequest>,
        @Json(name = "currency")
        val currency: CurrencyEnum
    ) {

        /**
         * The JSON key "reason" carries amountExcessType, and it is the only nullable field
         * anywhere in this request tree.
         */
        @JsonClass(generateAdapter = true)
        data class ScheduleRequest(
            @Json(name = "scheduleId")
            val id: String,
            @Json(name = "reason")
            val amountExcessType: AmountExcessTypeEnum?,
            @Json(name = "incomingAmount")
            val amount: Double
        )
    }
}
