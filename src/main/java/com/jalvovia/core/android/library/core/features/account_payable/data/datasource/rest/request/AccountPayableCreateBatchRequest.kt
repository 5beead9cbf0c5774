/*
 * Describes the JSON body of a batch of accounts payable as nested Moshi data classes. The batch
 * carries a list of payables, a bank type, one bank account and a currency, and each payable
 * carries its own list of schedules. Several Kotlin property names differ from their JSON keys, so
 * the @Json names decide the wire format.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The bank property is read and written under the key bankBatchType, so renaming it in Kotlin
 * leaves the JSON unchanged.
 */
@JsonClass(generateAdapter = true)
data class AccountPayableCreateBatchRequest(
    @Json(name = "accountsPayable")
    val accountsPayable: List<AccountPayableRequest>,
    @Json(name = "bankBatchType")
    val bank: BankEnum,
    @Json(name = "bankAccount")
    val bankAccount: BankAccountRequest,
    @Json(name = "currency")
    val currency: CurrencyEnum
) {

    @JsonClass(generateAdapter = true)
    data class AccountPayableRequest(
        @Json(name = "accountPayableId")
        val id: String,
        @Json(name = "schedules")
        val schedules: List<ScheduleRequest>,
        @Json(name = "supplierId")
        val idSupplier: String
    ) {

        /**
         * amountExcessType, sent as reason, is the only nullable value in these classes; every
         * other field is required.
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

    @JsonClass(generateAdapter = true)
    data class BankAccountRequest(
        @Json(name = "id")
        val id: String,
        @Json(name = "currency")
        val currency: CurrencyEnum,
        @Json(name = "accountType")
        val bankAccountType: BankAccountTypeEnum,
        @Json(name = "accountNumber")
        val number: String,
        @Json(name = "ciiAccountNumber")
        val numberCCI: String
    )
}
