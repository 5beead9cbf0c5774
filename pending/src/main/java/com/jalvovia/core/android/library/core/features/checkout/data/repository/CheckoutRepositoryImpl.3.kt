package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutRestDataStore
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Date
import org.koin.core.component.KoinComponent

/**
 * Checkout repository backed by the REST data store. Entities built from list rows are partial,
 * while entities from getByIdRemote go through the full REST mapper.
 */
class CheckoutRepositoryImpl(
    private val checkoutRestDataStore: CheckoutRestDataStore
) : CheckoutRepository, KoinComponent {
    /**
     * Fetches one checkout by id and fills in the names of authorize action reasons that arrived
     * with only an id.
     */
    override suspend fun getByIdRemote(id: String): CheckoutEntity? {
        // The authorize actions are handled one after another inside map, so a checkout with
        // several unnamed reasons makes that many sequential lookups before it returns.
        return getCheckoutRestDataMapper().map(checkoutRestDataStore.get(id)).let { checkout ->
            checkout.copy(
                authorizeActions = checkout.authorizeActions.map { checkoutXAuthorizeActionEntity ->
                    try {
                        // Only reasons that have an id but no name are looked up
                        if (checkoutXAuthorizeActionEntity.authorizeActionReason.id.isNotBlank()
                            && checkoutXAuthorizeActionEntity.authorizeActionReason.name.isBlank()) {
                            // The looked-up reason replaces the whole authorizeActionReason
                            // object, not just its name.
                            checkoutXAuthorizeActionEntity.copy(
                                authorizeActionReason = getAuthorizeActionReasonRepository().getById(
                                    checkoutXAuthorizeActionEntity.authorizeActionReason.id
                                )
                            )
                        } else
                            checkoutXAuthorizeActionEntity
                    } catch (e: Exception) {
                        // The exception is swallowed here, so callers get no signal that a reason
                        // name is still blank.
                        e.printStackTrace()
                        // A failed lookup keeps the action with its unresolved reason, so one
                        // failing reason never fails the whole checkout; the error is only
                        // printed.
                        checkoutXAuthorizeActionEntity
                    }
                }
            )
        }
    }

    /**
     * Every filter is forwarded unchanged and in the same order as the data store's parameters, so
     * adding or reordering a filter must be done in both places.
     */
    override suspend fun list(
        idEstablishment: String?,
        page: Int,
        size: Int,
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
    ): List<CheckoutEntity> {
        // List rows carry only summary fields, so the rest of each entity is filled with fixed
        // values: amounts are zero, totalItems and numberOfPayments are one, and the three dates
        // all take issueDate. These entities are for listing and must not be read as full checkout
        // totals; use getByIdRemote for the complete record.
        return checkoutRestDataStore.list(
            idEstablishment,
            page,
            size,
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
            .map { checkoutListResponse ->
                CheckoutEntity(
                    id = checkoutListResponse.id,
                    orderSerial = checkoutListResponse.orderSerial,
                    orderSequence = checkoutListResponse.orderSequence,
                    customer = checkoutListResponse.customer?.let { customerListResponse ->
                        CustomerEntity(
                            id = customerListResponse.id,
                            entityType = if (customerListResponse.typeDocumentIdentity.isNotNull() && customerListResponse.typeDocumentIdentity == TypeDocumentIdentityEnum.Ruc)
                                EntityTypeEnum.Company
                            else
                                EntityTypeEnum.Person,
                            documentIdentity = if (customerListResponse.typeDocumentIdentity.isNull() || customerListResponse.documentIdentityNumber.isNull())
                                null
                            else
                                DocumentIdentityEntity(
                                    typeDocumentIdentity = customerListResponse.typeDocumentIdentity,
                                    documentIdentityNumber = customerListResponse.documentIdentityNumber
                                ),
                            businessName = customerListResponse.businessName,
                            commercialName = customerListResponse.commercialName,
                            firstName = customerListResponse.firstName,
                            lastName = customerListResponse.lastName,
                            email = customerListResponse.email,
                            phone = customerListResponse.phoneNumber?.let {
                                // Only the number is known from a list row, so the other phone
                                // fields keep their defaults.
                                PhoneEntity(
                                    number = it
                                )
                            }
                        )
                    },
                    issuanceDate = checkoutListResponse.issueDate,
                    operationDate = checkoutListResponse.issueDate,
                    registrationDate = checkoutListResponse.issueDate,
                    totalAmount = checkoutListResponse.total,
                    originalCurrency = checkoutListResponse.currency,
                    establishment = EstablishmentEntity(
                        id = checkoutListResponse.idEstablishment,
                        name = checkoutListResponse.establishmentName
                    ),
                    code = String.empty,
                    channel = checkoutListResponse.channel,
                    typeInvoice = checkoutListResponse.typeInvoice,
                    saleState = checkoutListResponse.saleState ?: SaleStateEnum.Completed,
                    stateSale = checkoutListResponse.stateSale,
                    paymentState = checkoutListResponse.paymentState
                        ?: PaymentStateEnum.Paid,
                    shippingType = ShippingTypeEnum.PickUp,
                    posName = String.empty,
                    taxableAmount = Double.zero,
                    exemptAmount = Double.zero,
                    pendingAmount = Double.zero,
                    discountAmount = Double.zero,
                    operationCommissionAmount = Double.zero,
                    shippingCommissionAmount = Double.zero,
                    taxAmount = Double.zero,
                    sellerCommissionAmount = Double.zero,
                    totalItems = Int.one,
                    totalProducts = Int.zero,
                    totalAnnulledItems = Int.zero,
                    totalFreeItems = Int.zero,
                    numberOfPayments = Int.one,
                    totalPoints = Double.zero,
                    consumptionSurcharge = ConsumptionSurchargeEntity(),
                    consumptionSurchargeAmount = Double.zero,
                    tipAmount = Double.zero,
                    exchangeRate = ExchangeRateEntity(),
                    device = DeviceEntity(),
                    user = UserEntity(),
                    seller = UserEntity(),
                    from = CheckoutFromEnum.MakeSale,
                    wayToPay = checkoutListResponse.wayToPay.takeIf { it.isNotNull() }
                        ?: WayToPayEnum.Cash,
                    creditType = Int.zero,
                    quantitySharedCopy = Int.one,
                    applyExternalBilling = checkoutListResponse.applyExternalBilling,
                    authorizeActions = if (checkoutListResponse.authorizationActions == true) listOf(CheckoutXAuthorizeActionEntity()) else listOf()
                )
            }
    }

}
