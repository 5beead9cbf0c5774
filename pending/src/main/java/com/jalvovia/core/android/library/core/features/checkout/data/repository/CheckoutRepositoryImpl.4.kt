package com.jalvovia.core.android.library.core.features.checkout.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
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
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.partial.CheckoutCustomerPartialDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.partial.CheckoutCustomerXBillingInformationPartialDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutRestDataStore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutSendToAnEmailRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutVoidRequest
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutKpisEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductVoidEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import org.koin.core.component.KoinComponent
import java.util.Date

// Repository for checkout queries, updates, voiding, emailing and the background
// sync of pending checkouts.
class CheckoutRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val checkoutRestDataStore: CheckoutRestDataStore,
    private val connectionUtil: ConnectionUtil,
    private val sharedPreferences: SharedPreferences
) : CheckoutRepository, KoinComponent {

    override suspend fun getKpis(
        idEstablishment: String?,
        currency: CurrencyEnum?,
        term: String?,
        startDate: Date?,
        endDate: Date?,
        wayToPay: WayToPayEnum?,
        paymentMethods: List<PaymentMethodEnum>?,
        subPaymentMethods: List<SubPaymentMethodEnum>?,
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
    ): CheckoutKpisEntity {
        // KPIs come only from the REST store, never from the local database, so this needs a
        // network call.
        val checkoutKpis = checkoutRestDataStore.getKpis(
            idEstablishment,
            currency,
            term,
            startDate,
            endDate,
            wayToPay,
            paymentMethods,
            subPaymentMethods,
            typeInvoice,
            creditType,
            saleState,
            paymentState,
            npsQualify,
            npsCustomerType,
            npsQualifyOrigin,
            annulledProducts,
            onTheHouseProducts,
            discountedProducts,
            freeProducts,
            authorizationActions
        )
        // Arguments are positional, so they must follow the entity constructor's order: cash,
        // card, qr, third party, bank transaction, other, credit, pending paid.
        return CheckoutKpisEntity(
            checkoutKpis.cash,
            checkoutKpis.card,
            checkoutKpis.qr,
            checkoutKpis.thirdParty,
            checkoutKpis.bankTransaction,
            checkoutKpis.other,
            checkoutKpis.credit,
            checkoutKpis.pendingPaid
        )
    }

    override suspend fun updateCreditDays(id: String, creditDays: Int) {
        companyDatabase.checkoutDao().updateCreditDays(id, creditDays)
    }

    /**
     * A null customer produces a partial with only the checkout id set, so every customer field is
     * passed as null.
     */
    override suspend fun updateCustomer(id: String, customer: CustomerEntity?) {
        companyDatabase.checkoutDao().updateCustomer(
            CheckoutCustomerPartialDto(
                id,
                customer?.id,
                customer?.type,
                customer?.businessName,
                customer?.commercialName,
                customer?.firstName,
                customer?.lastName,
                customer?.documentIdentity?.type,
                customer?.documentIdentity?.number,
                customer?.phone?.prefix,
                customer?.phone?.number,
                customer?.email
            )
        )
    }

    override suspend fun updateBillingCustomer(
        id: String,
        customerXBillingInformation: CustomerXBillingInformationEntity?
    ) {
        // As with the customer, a null billing entity passes null for every billing field of this
        // checkout.
        companyDatabase.checkoutDao().updateCustomerXBillingInformation(
            CheckoutCustomerXBillingInformationPartialDto(
                id,
                customerXBillingInformation?.id,
                customerXBillingInformation?.documentIdentity?.type,
                customerXBillingInformation?.documentIdentity?.number,
                customerXBillingInformation?.businessName,
                customerXBillingInformation?.address,
                customerXBillingInformation?.phone?.prefix,
                customerXBillingInformation?.phone?.number,
                customerXBillingInformation?.email
            )
        )
    }

    override suspend fun updateNpsQualify(
        id: String,
        idNpsQualify: String?,
        npsRatingStyle: NpsRatingStyleEnum?
    ) {
        companyDatabase.checkoutDao().updateNpsQualify(id, idNpsQualify, npsRatingStyle)
    }

    override suspend fun updateOrderSerialSequence(
        id: String,
        serial: String?,
        sequence: String?
    ) {
        companyDatabase.checkoutDao().updateOrderSerialSequence(id, serial, sequence)
    }

    override suspend fun updateTypeInvoice(
        id: String,
        typeInvoice: TypeInvoiceEnum?,
        applyExternalBilling: Boolean
    ) {
        companyDatabase.checkoutDao().updateTypeInvoice(id, typeInvoice, applyExternalBilling)
    }

    override suspend fun updateTip(id: String, tip: Double) {
        companyDatabase.checkoutDao().updateTip(id, tip)
    }

    override suspend fun updateStateSale(id: String, stateSale: StateSaleEnum?) {
        companyDatabase.checkoutDao().updateStateSale(id, stateSale)
    }

    override suspend fun updatePaymentState(id: String, paymentState: PaymentStateEnum?) {
        companyDatabase.checkoutDao().updatePaymentState(id, paymentState)
    }

    override suspend fun updateWayToPay(
        id: String,
        wayToPay: WayToPayEnum?,
        creditType: CreditTypeEnum?,
        creditDays: Int,
        installments: Int
    ) {
        // Credit type, credit days and installments are written together with the way to pay in
        // one update.
        companyDatabase.checkoutDao().updateWayToPay(
            id,
            wayToPay,
            creditType,
            creditDays,
            installments
        )
    }

    override suspend fun void(
        id: String,
        saleVoidReasonType: SaleVoidReasonTypeEnum?,
        saleVoidReason: String?,
        productsToRestock: List<CheckoutXProductVoidEntity>
    ) {
        // The void request carries the device's current establishment and warehouse, read at call
        // time. The warehouse may be null.
        val currentEstablishmentId = SettingsCore.getEstablishmentId(sharedPreferences)
        val currentDeviceWarehouseId = SettingsCore.getDeviceWarehouseIdOrNull(sharedPreferences)
        // Each product is reduced to its id and quantity. An empty list sends a void with nothing
        // to restock.
        val productsToRestockRequest = productsToRestock.map {
            CheckoutVoidRequest.ProductToRestockRequest(
                it.id,
                it.quantity
            )
        }
        checkoutRestDataStore.void(
            id,
            CheckoutVoidRequest(
                productsToRestockRequest,
                saleVoidReason,
                saleVoidReasonType,
                currentEstablishmentId,
                currentDeviceWarehouseId
            )
        )
    }

    /**
     * The id and email are passed to the request unchecked, so either may be null.
     */
    override suspend fun sendCopyToAnEmail(id: String?, email: String?) {
        checkoutRestDataStore.sendToAnEmail(CheckoutSendToAnEmailRequest(id, email))
    }

    override suspend fun sync() {
        val currentCompanyId = SettingsCore.getCompanyIdOrNull(sharedPreferences)
        // Without a company there is nothing to sync, so return before touching the database or
        // network.
        if (currentCompanyId.isNullOrBlank())
            return

        val userToken = SettingsCore.getUserTokenOrNull(sharedPreferences)
        // A missing or blank token returns early rather than sending requests that cannot
        // authenticate.
        if (userToken.isNullOrBlank())
            return

        var isTokenExpiredOrInvalid = false

        // Each pass re-reads the pending list, so checkouts still pending after a pass are sent
        // again. The loop stops when the connection drops, a token failure is seen, or nothing is
        // left pending.
        while (connectionUtil.getInternet() && !isTokenExpiredOrInvalid) {
            val checkouts =
                companyDatabase.checkoutDao().listWithDetailPendingSync()
            // An empty pending list ends the sync even while the connection is up.
            if (checkouts.isEmpty())
                return

            // The mapper converts each pending database row into an entity before it is turned
            // into a create request.
            val mapper = getCheckoutWithDetailDtoDataMapper()
            checkouts.map { mapper.map(it) }
                .forEach { checkout ->
                    try {
                        create(entityToCreateRequest(checkout))
                    } catch (ex: Exception) {
                        // Only an expired token ends the sync. Any other exception is swallowed so
                        // that one failing checkout does not stop the rest of the batch. The
                        // current batch is still finished after the flag is set, and the loop
                        // condition is checked only between passes.
                        if (ex is Failure.TokenExpired)
                            isTokenExpiredOrInvalid = true
                    }
                }
        }
    }
}
