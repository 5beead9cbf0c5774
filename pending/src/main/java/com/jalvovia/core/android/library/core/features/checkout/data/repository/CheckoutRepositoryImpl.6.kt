package com.jalvovia.core.android.library.core.features.checkout.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifEmptyNull
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import org.koin.core.component.KoinComponent

/**
 * Repository for checkouts. SharedPreferences supplies device and establishment fallbacks through
 * SettingsCore when a checkout's own values are blank.
 */
internal class CheckoutRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val authServiceDataSource: AuthServiceDataSource,
    private val checkoutRoomDataSource: CheckoutRoomDataSource,
    private val checkoutProductNoteRoomDataSource: CheckoutProductNoteRoomDataSource,
    private val checkoutProductIngredientRoomDataSource: CheckoutProductIngredientRoomDataSource,
    private val checkoutXProductRoomDataSource: CheckoutXProductRoomDataSource,
    private val checkoutXPaymentRoomDataSource: CheckoutXPaymentRoomDataSource,
    private val checkoutXDiscountRoomDataSource: CheckoutXDiscountRoomDataSource,
    private val checkoutXAuthorizeActionRoomDataSource: CheckoutXAuthorizeActionRoomDataSource,
    private val checkoutXProductXAdditionalRoomDataSource: CheckoutXProductXAdditionalRoomDataSource,
    private val checkoutXProductXAdditionalXIngredientRoomDataSource: CheckoutXProductXAdditionalXIngredientRoomDataSource,
    private val checkoutXProductXTaxRoomDataSource: CheckoutXProductXTaxRoomDataSource,
    private val checkoutXProductXCheckoutXProductOptionRoomDataSource: CheckoutXProductXCheckoutXProductOptionRoomDataSource,
    private val checkoutXProductOptionRoomDataSource: CheckoutXProductOptionRoomDataSource,
    private val checkoutXShoppingCartRoomDataSource: CheckoutXShoppingCartRoomDataSource
) : CheckoutRepository, KoinComponent {

    /* region Private */

    /**
     * Converts a checkout entity into a checkout create request, building its device, table,
     * customer, billing, payment, authorization and discount sections.
     */
    private fun entityToCreateRequest(checkoutEntity: CheckoutEntity): CheckoutCreateRequest =
        CheckoutCreateRequest(
            id = checkoutEntity.id,
            saleState = checkoutEntity.saleState,
            stateSale = checkoutEntity.stateSale,
            states = getStatesFromState(
                issueDate = checkoutEntity.issueDate,
                cashier = checkoutEntity.cashier,
                stateSale = checkoutEntity.stateSale,
                shippingType = checkoutEntity.shippingType
            ),
            paymentState = checkoutEntity.paymentState,
            deviceRequest = CheckoutCreateRequest.DeviceRequest(
                idDevice = checkoutEntity.device.id.ifBlank {
                    // The settings lookup runs only when the entity's device id is blank, so a
                    // stored id on the checkout always wins over the local setting.
                    SettingsCore.getDeviceId(sharedPreferences)
                },
                nameDevice = checkoutEntity.device.name.ifBlank {
                    // The same rule applies to the device name: blank falls back to the value kept
                    // in SharedPreferences.
                    SettingsCore.getDeviceName(sharedPreferences)
                }
            ),
            attentionAreaRequest = checkoutEntity.attentionArea?.let { attentionArea ->
                CheckoutCreateRequest.AttentionAreaRequest(
                    idAttentionArea = attentionArea.id,
                    nameAttentionArea = attentionArea.name
                )
            },
            diningTableRequest = checkoutEntity.diningTable?.let { diningTable ->
                CheckoutCreateRequest.DiningTableRequest(
                    idDiningTable = diningTable.id,
                    nameDiningTable = diningTable.name
                )
            },
            dataRequest = CheckoutCreateRequest.DataRequest(
                channel = checkoutEntity.channel.id,
                idEstablishment = checkoutEntity.establishment.id.ifBlank {
                    // A blank establishment id is replaced with the one saved in local settings. A
                    // non-blank id is sent as is.
                    SettingsCore.getEstablishmentId(sharedPreferences)
                },
                nameEstablishment = checkoutEntity.establishment.name.ifBlank {
                    // A blank establishment name falls back to local settings, the same way as the
                    // id.
                    SettingsCore.getEstablishmentName(sharedPreferences)
                },
                idWarehouse = checkoutEntity.device.warehouse?.id,
                nameWarehouse = checkoutEntity.device.warehouse?.name,
                currency = checkoutEntity.currency,
                typeInvoice = checkoutEntity.typeInvoice,
                shippingType = checkoutEntity.shippingType,
                note = checkoutEntity.note,
                subTotal = checkoutEntity.subTotal,
                discount = checkoutEntity.discount,
                total = checkoutEntity.total,
                tip = checkoutEntity.tip,
                taxedOperations = checkoutEntity.taxedOperations,
                inactiveOperations = checkoutEntity.inactiveOperations,
                exoneratedOperations = checkoutEntity.exoneratedOperations,
                freeOperations = checkoutEntity.freeOperations,
                mainTax = checkoutEntity.mainTax,
                round = checkoutEntity.round,
                globalDiscount = checkoutEntity.globalDiscount,
                // Global discount as a percentage of the discounted subtotal plus consumption surcharge
                globalDiscountPercent = if (checkoutEntity.globalDiscount.isGtRound(Double.zero)) {
                    (checkoutEntity.globalDiscount * Double.hundred) / (
                            checkoutEntity.subTotal +
                                    checkoutEntity.consumptionSurcharge.price -
                                    checkoutEntity.discount -
                                    checkoutEntity.consumptionSurcharge.discount
                            )
                } else {
                    // With no global discount the percent is zero and no division happens.
                    // Otherwise the base is subTotal + surcharge price - discount - surcharge
                    // discount. For example, 100 + 10 - 5 - 5 = 100, and a global discount of 20
                    // gives 20.0. A base of zero makes the Double division produce Infinity or
                    // NaN, because only the discount itself is checked.
                    Double.zero
                },
                consumptionSurchargeValueGlobalDiscount = checkoutEntity.consumptionSurchargeValueGlobalDiscount,
                issueDate = checkoutEntity.issueDate,
                orderStartDate = checkoutEntity.orderStartDate,
                orderEndDate = checkoutEntity.orderEndDate,
                ratesSale = checkoutEntity.exchangeRate.sale,
                ratesPurchase = checkoutEntity.exchangeRate.purchase,
                consumptionSurcharge = if (checkoutEntity.applyConsumptionSurcharge) {
                    // The surcharge block is sent only when applyConsumptionSurcharge is set. The
                    // entity's surcharge price and discount still enter the global discount
                    // percent base above either way.
                    CheckoutCreateRequest.ConsumptionSurchargeRequest(
                        price = checkoutEntity.consumptionSurcharge.price,
                        discount = checkoutEntity.consumptionSurcharge.discount,
                        percent = checkoutEntity.consumptionSurcharge.percent
                    )
                } else {
                    // Without the flag the request carries no surcharge, even if the entity holds
                    // surcharge values.
                    null
                },
                wayToPay = checkoutEntity.wayToPay,
                creditType = checkoutEntity.creditType,
                creditDays = checkoutEntity.creditDays,
                installments = checkoutEntity.installments,
                applyExternalBilling = checkoutEntity.applyExternalBilling,
                arbitraryAmount = null,
                pax = checkoutEntity.pax,
                paxMen = checkoutEntity.paxMen,
                paxWomen = checkoutEntity.paxWomen,
                paxChild = checkoutEntity.paxChild,
                paxOther = checkoutEntity.paxOther,
                // Falls back to the preparation order when there is no shopping cart
                idShoppingCart = (if (checkoutEntity.idShoppingCart.isNull) {
                    // The preparation order id is used only when the shopping cart id is null, not
                    // when it is blank. A blank cart id does not fall back and ends up null
                    // through ifBlankNull.
                    checkoutEntity.idPreparationOrder
                } else {
                    // Whichever id is chosen, a blank value is sent as null.
                    checkoutEntity.idShoppingCart
                })?.ifBlankNull(),
                checkoutFrom = checkoutEntity.checkoutFrom,
                location = checkoutEntity.location?.let { location ->
                    LocationRequest(
                        latitude = location.latitude,
                        longitude = location.longitude
                    )
                },
                taxes = checkoutEntity.products.filter {
                    // Only top-level products in the Sold state feed the tax summary. Lines with a
                    // parent product, or in any other sale state, add nothing, and an empty
                    // product list yields an empty tax list.
                    it.idCheckoutXProductParent.isNull && it.productSaleState == ProductSaleStateEnum.Sold
                }.flatMap {
                    // Each tax's price and discount are per unit, so they are scaled by the
                    // product quantity. For example, quantity 3 with a tax price of 1.80 and a
                    // discount of 0.30 gives 5.40 and 0.90.
                    it.taxes.map { tax ->
                        tax.copy(
                            price = it.quantity * tax.price,
                            discount = it.quantity * tax.discount,
                        )
                    }
                }.groupBy { it.tax.taxCodeType }.map {
                    // One entry is sent per taxCodeType. Prices and discounts are summed across
                    // the group, but id, name, main flag, percent and international code come from
                    // the group's first entry. Taxes sharing a code type therefore report the
                    // first one's percent. percentSurchargeTax is always sent as zero.
                    CheckoutCreateRequest.DataRequest.TaxRequest(
                        idTax = it.value.first().tax.id,
                        nameTax = it.value.first().tax.name,
                        mainTax = it.value.first().tax.main,
                        percentTax = it.value.first().tax.percent,
                        percentSurchargeTax = Double.zero,
                        priceTax = it.value.sumOf { obj -> obj.price },
                        discountTax = it.value.sumOf { obj -> obj.discount },
                        taxCodeType = it.value.first().tax.taxCodeType,
                        taxInternationalCode = it.value.first().tax.taxInternationalCode
                    )
                }
            ),
            customerRequest = checkoutEntity.customer?.let { customer ->
                CheckoutCreateRequest.CustomerRequest(
                    idCustomer = customer.id,
                    customerTypeDocumentIdentity = customer.documentIdentity?.type,
                    customerDocumentIdentity = customer.documentIdentity?.number,
                    customerBusinessName = if (checkoutEntity.customer!!.type == EntityTypeEnum.Person) {
                        // Persons carry no business name. Any type other than Person sends it.
                        null
                    } else {
                        customer.businessName
                    },
                    customerCommercialName = if (checkoutEntity.customer!!.type == EntityTypeEnum.Person) {
                        // Persons carry no commercial name either.
                        null
                    } else {
                        customer.commercialName
                    },
                    customerFirstName = if (checkoutEntity.customer!!.type == EntityTypeEnum.Company) {
                        // Companies carry no first name. Any type other than Company sends it, so
                        // other types may send both name pairs.
                        null
                    } else {
                        customer.firstName
                    },
                    customerLastName = if (checkoutEntity.customer!!.type == EntityTypeEnum.Company) {
                        // Companies carry no last name.
                        null
                    } else {
                        customer.lastName
                    },
                    customerPhone = checkoutEntity.customer!!.phone?.fullNumber?.ifEmptyNull(),
                    customerEmail = checkoutEntity.customer!!.email?.ifEmptyNull()
                )
            },
            billingInformationRequest = checkoutEntity.customerBillingInformation?.let { customerBillingInformation ->
                CheckoutCreateRequest.BillingInformationRequest(
                    idBillingInformation = customerBillingInformation.id,
                    billingInformationTypeDocumentIdentity = customerBillingInformation.documentIdentity.type,
                    billingInformationDocumentIdentity = customerBillingInformation.documentIdentity.number,
                    billingInformationBusinessName = customerBillingInformation.businessName,
                    billingInformationAddress = customerBillingInformation.address?.ifEmptyNull(),
                    billingInformationEmail = customerBillingInformation.email?.ifEmptyNull(),
                    billingInformationPhone = if (!customerBillingInformation.phone?.number.isNullOrBlank()) {
                        // The full number is sent only when the phone's number part is non-blank.
                        // A phone with a blank number yields null, whatever fullNumber holds.
                        customerBillingInformation.phone?.fullNumber
                    } else {
                        // A missing phone, or one with a blank number, leaves the billing phone
                        // out.
                        null
                    }
                )
            },
            arbitraryItemRequest = null,
            cashier = checkoutEntity.cashier.let { user ->
                CheckoutCreateRequest.UserRequest(
                    idUser = user.id,
                    firstNameUser = user.firstName,
                    lastNameUser = user.lastName
                )
            },
            seller = checkoutEntity.seller.let { user ->
                CheckoutCreateRequest.UserRequest(
                    idUser = user.id,
                    firstNameUser = user.firstName,
                    lastNameUser = user.lastName
                )
            },
            orderSerial = checkoutEntity.orderSerial.ifBlank { null },
            orderSequence = checkoutEntity.orderSequence.ifBlank { null },
            payments = checkoutEntity.payments.map { payment ->
                CheckoutCreateRequest.PaymentRequest(
                    id = payment.id,
                    paymentMethod = payment.paymentMethod.id,
                    subPaymentMethod = payment.subPaymentMethod?.id,
                    amount = payment.amount,
                    tip = payment.tip,
                    entered = payment.received,
                    change = payment.change,
                    paymentState = payment.state,
                    partialPayment = false,
                    accountBalanceId = null,
                    idQR = payment.idQR,
                    idQRVoid = payment.idQRVoid,
                    accountBalance = null,
                    acquirerType = payment.acquirerType,
                    couponCode = null,
                    couponName = null,
                    cardBin = payment.cardBin,
                    cardPan = payment.cardPan,
                    cardAuthorizationCode = payment.cardAuthorizationCode,
                    cardReferenceCode = payment.cardReferenceCode,
                    cardVoucherCompany = payment.cardVoucherCompany,
                    cardVoucherCustomer = payment.cardVoucherCustomer,
                    thirdPartyReferenceCode = payment.thirdPartyReferenceCode,
                    bankAccount = payment.bankAccount?.let { bankAccount ->
                        CheckoutCreateRequest.PaymentRequest.BankAccountRequest(
                            idBankAccount = bankAccount.id,
                            bank = bankAccount.bank,
                            bankAccountType = bankAccount.bankAccountType,
                            bankAccount = bankAccount.number,
                            bankAccountCCI = bankAccount.numberCCI,
                            bankTransactionReferenceCode = payment.bankTransactionReferenceCode ?: String.empty
                        )
                    },
                    cardIdRrn = payment.cardIdRrn,
                    paymentChannel = payment.paymentChannel,
                    issueDate = payment.issueDate,
                    location = payment.location?.let { location ->
                        LocationRequest(
                            latitude = location.latitude,
                            longitude = location.longitude
                        )
                    }
                )
            },
            products = entityProductToCreateProductRequest(
                checkoutXProducts = checkoutEntity.products
            ),
            npsQualify = if (!checkoutEntity.idNpsQualify.isNull && !checkoutEntity.npsRatingStyle.isNull) {
                // Both idNpsQualify and npsRatingStyle must be present. The non-null assertions
                // below rely on this check.
                CheckoutCreateRequest.NpsQualifyRequest(
                    id = checkoutEntity.idNpsQualify!!,
                    npsRatingStyle = checkoutEntity.npsRatingStyle!!
                )
            } else {
                // If either NPS value is missing, no rating block is sent.
                null
            },
            appInfo = if (checkoutEntity.app.isNotNull && checkoutEntity.appVersion.isNotNull) {
                // App info needs both the app and its version. The assertions below rely on this
                // check.
                AppInfoRequest(
                    app = checkoutEntity.app!!,
                    appVersion = checkoutEntity.appVersion!!
                )
            } else {
                // A missing app or version drops the whole app info block rather than sending a
                // partial one.
                null
            },
            authorizeActions = checkoutEntity.authorizeActions.map { authorizeAction ->
                CheckoutCreateRequest.AuthorizeActionRequest(
                    id = authorizeAction.id,
                    authorizeActionState = authorizeAction.authorizeActionState,
                    authorizeActionType = authorizeAction.authorizeActionType,
                    authorizeActionTarget = authorizeAction.authorizeActionTarget,
                    authorizeActionReason = if (authorizeAction.authorizeActionReason.id.isBlank()) {
                        // A blank reason id means no reason, so the name and comment are dropped
                        // with it.
                        null
                    } else {
                        // Within a reason, a blank name or comment is each sent as null on its
                        // own.
                        CheckoutCreateRequest.AuthorizeActionRequest.AuthorizeActionReasonRequest(
                            id = authorizeAction.authorizeActionReason.id,
                            description = authorizeAction.authorizeActionReason.name.ifBlankNull(),
                            comment = authorizeAction.authorizeActionReasonComment.ifBlankNull()
                        )
                    },
                    issueDate = authorizeAction.issueDate,
                    userRequest = CheckoutCreateRequest.UserRequest(
                        idUser = authorizeAction.userRequest.id,
                        firstNameUser = authorizeAction.userRequest.firstName,
                        lastNameUser = authorizeAction.userRequest.lastName
                    ),
                    userResponse = if (authorizeAction.userResponse.id.isBlank()) {
                        // A blank responder id sends no responding user. The requesting user is
                        // always sent, even with blank fields.
                        null
                    } else {
                        CheckoutCreateRequest.UserRequest(
                            idUser = authorizeAction.userResponse.id,
                            firstNameUser = authorizeAction.userResponse.firstName,
                            lastNameUser = authorizeAction.userResponse.lastName
                        )
                    },
                    ids = authorizeAction.ids,
                    metadata = authorizeAction.metadata.ifBlankNull(),
                    createdAt = authorizeAction.createdAt,
                    updatedAt = authorizeAction.updatedAt
                )
            },
            discounts = checkoutEntity.discounts.map { discount ->
                CheckoutCreateRequest.DiscountRequest(
                    id = discount.id,
                    idDiscount = discount.idDiscount,
                    discountType = discount.discountType,
                    name = discount.name,
                    value = discount.value,
                    percent = discount.percent,
                    amount = discount.amount,
                    couponCode = discount.couponCode
                )
            }
        )

    /* endregion Private */
}
