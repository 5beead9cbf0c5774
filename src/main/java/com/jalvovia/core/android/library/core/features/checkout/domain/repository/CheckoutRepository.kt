/*
 * Declares the suspend operations the checkout feature needs on checkout records: creating one,
 * changing single fields by id, reading by id, paging a filtered list, computing KPIs, completing,
 * emailing a copy, voiding, syncing and deleting. Every method suspends, so callers must run them
 * inside a coroutine. The list and getKpis methods take the same filter parameters, so a screen
 * can query rows and their totals with identical criteria. Line items, payments, discounts, taxes
 * and authorized actions have their own repositories, keyed by checkout id.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.repository

import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SaleVoidReasonTypeEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutIntegrationEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutKpisEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductVoidEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import java.util.Date

interface CheckoutRepository {

    /**
     * Returns a nullable integration entity, so callers must handle a null result after creating a
     * checkout.
     */
    suspend fun create(checkout: CheckoutEntity): CheckoutIntegrationEntity?

    suspend fun updateTip(id: String, tip: Double)

    /**
     * Takes a nullable customer, so null is an accepted value here.
     */
    suspend fun updateCustomer(id: String, customer: CustomerEntity?)

    suspend fun updateCreditDays(id: String, creditDays: Int)

    /**
     * Changes the invoice type and the external billing flag together in one call.
     */
    suspend fun updateTypeInvoice(id: String, typeInvoice: TypeInvoiceEnum, applyExternalBilling: Boolean)

    suspend fun updateBillingCustomer(id: String, customerXBillingInformation: CustomerXBillingInformationEntity?)

    suspend fun updatePaymentState(id: String, paymentState: PaymentStateEnum)

    suspend fun updateStateSale(id: String, stateSale: StateSaleEnum)

    suspend fun updateNpsQualify(id: String, idNpsQualify: String, npsRatingStyle: NpsRatingStyleEnum)

    suspend fun updateOrderSerialSequence(id: String, serial: String, sequence: String)

    /**
     * Credit type is nullable, but credit days and installments are plain Ints, so callers must
     * pass numbers even when no credit type is given.
     */
    suspend fun updateWayToPay(
        id: String,
        wayToPay: WayToPayEnum,
        creditType: CreditTypeEnum?,
        creditDays: Int,
        installments: Int
    )

    /**
     * Unlike getById, this lookup has no isFull flag; both return nullable checkouts that callers
     * must check.
     */
    suspend fun getByIdRemote(id: String): CheckoutEntity?

    suspend fun getById(id: String, isFull: Boolean = true): CheckoutEntity?

    suspend fun list(
        idEstablishment: String,
        page: Int,
        size: Int,
        currency: CurrencyEnum,
        term: String?,
        startDate: Date,
        endDate: Date,
        wayToPay: WayToPayEnum?,
        paymentMethods: List<PaymentMethodEnum>,
        subPaymentMethods: List<SubPaymentMethodEnum>,
        typeInvoice: TypeInvoiceEnum?,
        creditType: CreditTypeEnum?,
        saleState: SaleStateEnum?,
        paymentState: PaymentStateEnum?,
        npsQualify: Boolean?,
        npsCustomerType: NpsCustomerTypeEnum?,
        npsQualifyOrigin: NpsQualifyOriginEnum?,
        annulledProducts: Boolean?,
        onTheHouseProducts: Boolean?,
        discountedProducts: Boolean?,
        freeProducts: Boolean?,
        authorizationActions: Boolean?
    ): List<CheckoutEntity>

    /**
     * Takes every filter of list except page and size, and returns a single non-null KPI entity
     * rather than a list.
     */
    suspend fun getKpis(
        idEstablishment: String,
        currency: CurrencyEnum,
        term: String?,
        startDate: Date,
        endDate: Date,
        wayToPay: WayToPayEnum?,
        paymentMethods: List<PaymentMethodEnum>,
        subPaymentMethods: List<SubPaymentMethodEnum>,
        typeInvoice: TypeInvoiceEnum?,
        creditType: CreditTypeEnum?,
        saleState: SaleStateEnum?,
        paymentState: PaymentStateEnum?,
        npsQualify: Boolean?,
        npsCustomerType: NpsCustomerTypeEnum?,
        npsQualifyOrigin: NpsQualifyOriginEnum?,
        annulledProducts: Boolean?,
        onTheHouseProducts: Boolean?,
        discountedProducts: Boolean?,
        freeProducts: Boolean?,
        authorizationActions: Boolean?
    ): CheckoutKpisEntity

    /**
     * Takes the issue date from the caller and returns the same nullable integration type as
     * create.
     */
    suspend fun completedById(id: String, issueDate: Date): CheckoutIntegrationEntity?

    suspend fun sendCopyToAnEmail(id: String, email: String)

    /**
     * Only the void reason type and the products to restock are required. The free-text reason may
     * be null.
     */
    suspend fun void(
        id: String,
        saleVoidReasonType: SaleVoidReasonTypeEnum,
        saleVoidReason: String?,
        productsToRestock: List<CheckoutXProductVoidEntity>
    )

    /**
     * Takes no arguments and returns nothing, so callers get no per-record result from a sync.
     */
    suspend fun sync()

    suspend fun deleteById(id: String)
}
