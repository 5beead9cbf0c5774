/*
 * Moshi model for one entry of an account payable list, with its supplier and its payment
 * schedules nested inside. The generated adapters map each JSON key to a property, and several
 * keys are renamed: issuedDate becomes issueDate, amount becomes amountToPay, and isAnnulled
 * becomes annulled. The Date fields need a Date adapter registered on the Moshi instance, because
 * Moshi has none built in.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Properties that are not nullable and have no defaults make the generated adapter throw when
 * their key is missing or null, so only paymentDate may be absent.
 */
@JsonClass(generateAdapter = true)
data class AccountPayableListResponse(
    @Json(name = "id") val id: String,
    @Json(name = "sequence") val sequence: Int,
    @Json(name = "issuedDate") val issueDate: Date,
    @Json(name = "supplier") val supplier: SupplierResponse,
    @Json(name = "currency") val currency: CurrencyEnum,
    @Json(name = "dueDate") val dueDate: Date,
    @Json(name = "paymentDate") val paymentDate: Date?,
    @Json(name = "amount") val amountToPay: Double,
    @Json(name = "amountExpired") val amountExpired: Double,
    @Json(name = "amountToExpired") val amountToExpired: Double,
    @Json(name = "isAnnulled") val annulled: Boolean,
    @Json(name = "paymentState") val paymentState: PaymentStateEnum,
    @Json(name = "schedules") val schedules: List<ScheduleResponse>
) {
    /**
     * Each schedule has its own amount, paid amount, state, due date and sequence. Only batchId
     * and paymentDate may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ScheduleResponse(
        @Json(name = "id") val id: String,
        @Json(name = "amount") val amount: Double,
        @Json(name = "paidAmount") val paid: Double,
        @Json(name = "paymentState") val paymentState: PaymentStateEnum,
        @Json(name = "paymentDate") val paymentDate: Date?,
        @Json(name = "dueDate") val dueDate: Date,
        @Json(name = "batchId") val idBatch: String?,
        @Json(name = "sequence") val sequence: Int
    )
}
