/*
 * Describes the JSON body of an account payable read from the REST API, which Moshi decodes into
 * nested immutable data classes: the payable itself, its purchase document, its expense-purchase
 * link, its schedules and its payments with optional bank details. Each class carries its own
 * JsonClass annotation, so Moshi codegen builds one adapter per class, and the outer adapter hands
 * each nested object to its own adapter. The Json names map wire keys to properties with different
 * names, such as issuedDate to issueDate and totalToPay to amountToPay, so renaming a property
 * does not change the wire format.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.AttachmentResponse
import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Non-null properties without defaults are required: if such a key is absent or null, the
 * generated adapter throws instead of building the object. Moshi has no built-in Date adapter, so
 * the Moshi instance that decodes this needs one registered for the Date fields.
 */
@JsonClass(generateAdapter = true)
data class AccountPayableGetResponse(
        @Json(name = "id") val id: String,
        @Json(name = "sequence") val sequence: Int,
        @Json(name = "issuedDate") val issueDate: Date,
        @Json(name = "supplier") val supplier: SupplierResponse,
        @Json(name = "currency") val currency: CurrencyEnum,
        @Json(name = "dueDate") val dueDate: Date,
        @Json(name = "paymentDate") val paymentDate: Date?,
        @Json(name = "amount") val amount: Double,
        @Json(name = "totalToPay") val amountToPay: Double,
        @Json(name = "isAnnulled") val annulled: Boolean?,
        @Json(name = "annulledDate") val annulledDate: Date?,
        @Json(name = "paymentState") val paymentState: PaymentStateEnum,
        @Json(name = "cpeExpensePurchase") val documentExpensePurchase: DocumentExpensePurchaseResponse,
        @Json(name = "expensePurchase") val expensePurchase: ExpensePurchaseResponse,
        @Json(name = "schedules") val schedules: List<ScheduleResponse>,
        @Json(name = "payments") val payments: List<PaymentResponse>
) {
    /**
     * Only id is required here; the invoice type, serial, sequence and reference code may each be
     * absent or null. This sequence is a String, unlike the Int sequence of the outer class.
     */
    @JsonClass(generateAdapter = true)
    data class DocumentExpensePurchaseResponse(
            @Json(name = "id") val id: String,
            @Json(name = "invoiceType") val typeInvoice: TypeInvoiceEnum?,
            @Json(name = "serial") val serial: String?,
            @Json(name = "sequence") val sequence: String?,
            @Json(name = "referenceCode") val reference: String?
    )

    @JsonClass(generateAdapter = true)
    data class ExpensePurchaseResponse(
            @Json(name = "id") val id: String,
            @Json(name = "expensePurchaseType") val expensePurchaseType: ExpensePurchaseTypeEnum
    )

    /**
     * annulled is a nullable Boolean, so a missing isAnnulled key yields null rather than false,
     * and callers decide how to treat it; the outer class and payments behave the same way.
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
            @Json(name = "sequence") val sequence: Int,
            @Json(name = "isAnnulled") val annulled: Boolean?,
            @Json(name = "annulledDate") val annulledDate: Date?
    )

    /**
     * The wire key reason fills amountExcessType and may be missing, while excessAmount is
     * required and has no default.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentResponse(
            @Json(name = "id") val id: String,
            @Json(name = "amount") val amount: Double,
            @Json(name = "paymentType") val paymentMethod: PaymentMethodEnum,
            @Json(name = "subPaymentType") val subPaymentMethod: SubPaymentMethodEnum?,
            @Json(name = "paymentDate") val paymentDate: Date,
            @Json(name = "isAnnulled") val annulled: Boolean?,
            @Json(name = "annulledDate") val annulledDate: Date?,
            @Json(name = "reason") val amountExcessType: AmountExcessTypeEnum?,
            @Json(name = "excessAmount") val amountExcess: Double,
            @Json(name = "attachedFile") val attachment: AttachmentResponse?,
            @Json(name = "bankAccount") val bankAccount: BankAccountResponse?
    ) {
        // With codegen adapters, the defaults apply only when the key is missing. For example, a
        // response without accountNumber gets String.empty, but an explicit null for it still
        // throws because the property is non-null.
        @JsonClass(generateAdapter = true)
        data class BankAccountResponse(
                @Json(name = "transactionReferenceCode") val referenceCode: String,
                @Json(name = "accountEntity") val bank: BankEnum,
                @Json(name = "accountType") val bankAccountType: BankAccountTypeEnum = BankAccountTypeEnum.SavingAccount,
                @Json(name = "accountNumber") val number: String = String.empty,
                @Json(name = "ciiAccountNumber") val numberCCI: String = String.empty
        )
    }
}
