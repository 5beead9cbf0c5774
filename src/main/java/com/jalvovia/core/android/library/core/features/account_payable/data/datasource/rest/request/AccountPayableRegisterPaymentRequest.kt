/*
 * Describes the JSON request body that registers one payment against one or more account-payable
 * schedules, with Moshi serializing it through a dedicated adapter for each class. The Kotlin
 * property names differ from the JSON keys, so the @Json names are what the server receives. The
 * nested classes nest the same way in the JSON: a payment object inside the request, and an
 * optional bank account inside the payment.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Top-level body: the schedule ids being paid, the payment details and the isFull flag, all three
 * required.
 */
@JsonClass(generateAdapter = true)
data class AccountPayableRegisterPaymentRequest(

        @Json(name = "scheduleIds")
        val idSchedules: List<String>,

        @Json(name = "payment")
        val payment: PaymentRequest,

        @Json(name = "isFull")
        val full: Boolean
) {

        /**
         * Payment details; subPaymentType, reason and bankAccount are nullable, so the payment
         * adapter may write them as null or accept them as null. paymentDate is a java.util.Date,
         * and Moshi's built-in adapters do not cover Date, so the Moshi instance must have one
         * registered.
         */
        @JsonClass(generateAdapter = true)
        data class PaymentRequest(

                @Json(name = "paymentType")
                val paymentMethod: PaymentMethodEnum,

                @Json(name = "subPaymentType")
                val subPaymentMethod: SubPaymentMethodEnum?,

                @Json(name = "amount")
                val amount: Double,

                @Json(name = "currency")
                val currency: CurrencyEnum,

                @Json(name = "paymentDate")
                val paymentDate: Date,

                @Json(name = "reason")
                val amountExcessType: AmountExcessTypeEnum?,

                @Json(name = "bankAccount")
                val bankAccount: BankAccountRequest?

        ) {

                /**
                 * Bank account used for the payment, sent under "bankAccount"; every field here is
                 * non-null.
                 */
                @JsonClass(generateAdapter = true)
                data class BankAccountRequest(

                        @Json(name = "id")
                        val id: String,

                        @Json(name = "accountEntity")
                        val bank: BankEnum,

                        @Json(name = "accountType")
                        val bankAccountType: BankAccountTypeEnum,

                        @Json(name = "accountNumber")
                        val number: String,

                        @Json(name = "ciiAccountNumber")
                        val numberCCI: String,

                        @Json(name = "transactionReferenceCode")
                        val referenceCode: String
                )
        }
}
