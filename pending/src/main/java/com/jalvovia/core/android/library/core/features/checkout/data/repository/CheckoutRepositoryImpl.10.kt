package com.jalvovia.core.android.library.core.features.checkout.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifEmptyNull
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.utils.CustomerGeneral
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import org.koin.core.component.KoinComponent

/**
 * Builds checkout create requests. sharedPreferences is read only as the source of fallback
 * establishment and device values.
 */
class CheckoutRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
) : CheckoutRepository, KoinComponent {

    /**
     * Maps a checkout entity to the create request. Blank identifiers on the entity are replaced
     * with values stored through SettingsCore. idShoppingCart falls back to idPreparationOrder
     * only when the cart id is null, not when it is blank. A blank result is sent as null.
     */
    private suspend fun checkoutEntityToCreateInforestRequest(company: CompanyEntity, from: CheckoutEntity): CheckoutCreateRequest {
        // globalDiscountPercentage is the global discount over the base of subtotal plus surcharge
        // price, minus line discount and surcharge discount. For example, 10 * 100 / (100 + 10 - 5
        // - 5) = 10. It is computed only when the global discount passes the isGtRound check
        // against zero. Otherwise it is zero. A zero base gives Infinity or NaN in Double
        // arithmetic rather than an exception.
        val data = CheckoutCreateRequest.DataRequest(
            channel = from.channel.id,
            establishmentId = from.establishment.id.ifBlank { SettingsCore.getEstablishmentId(sharedPreferences) },
            establishmentName = from.establishment.name.ifBlank { SettingsCore.getEstablishmentName(sharedPreferences) },
            warehouseId = from.device.warehouse?.id,
            warehouseName = from.device.warehouse?.name,
            currency = from.currency,
            typeInvoice = from.typeInvoice,
            shippingType = from.shippingType,
            note = from.note,
            subTotal = from.subTotal,
            discount = from.discount,
            total = from.total,
            tip = from.tip,
            taxedOperations = from.taxedOperations,
            inactiveOperations = from.inactiveOperations,
            exoneratedOperations = from.exoneratedOperations,
            freeOperations = from.freeOperations,
            mainTax = from.mainTax,
            round = from.round,
            globalDiscount = from.globalDiscount,
            globalDiscountPercentage = if (from.globalDiscount.isGtRound(Double.zero)) (from.globalDiscount * 100f) / (from.subTotal + from.consumptionSurcharge.price - from.discount - from.consumptionSurcharge.discount) else Double.zero,
            globalDiscountConsumptionSurcharge = from.consumptionSurchargeValueGlobalDiscount,
            issueDate = from.issueDate,
            orderDateStart = from.orderStartDate,
            orderDateEnd = from.orderEndDate,
            exchangeRateSale = from.exchangeRate.sale,
            exchangeRatePurchase = from.exchangeRate.purchase,
            consumptionSurcharge = if (from.applyConsumptionSurcharge) CheckoutCreateRequest.ConsumptionSurchargeRequest(
                price = from.consumptionSurcharge.price,
                discount = from.consumptionSurcharge.discount,
                percent = from.consumptionSurcharge.percent,
            )
            else null,
            wayToPay = from.wayToPay,
            creditType = from.creditType,
            creditDays = from.creditDays,
            installments = from.installments,
            isExternalBillingApplied = from.applyExternalBilling,
            nameTable = null,
            pax = from.pax,
            paxMen = from.paxMen,
            paxWomen = from.paxWomen,
            paxChild = from.paxChild,
            paxOther = from.paxOther,
            idShoppingCart = (if (from.idShoppingCart.isNull()) from.idPreparationOrder else from.idShoppingCart)?.ifBlankNull(),
            checkoutFrom = from.checkoutFrom,
            location = from.location?.let { LocationRequest(it.latitude, it.longitude) },
            // Taxes of sold top-level products, scaled by quantity and summed per tax code type
            taxes = from.products.filter { it.idCheckoutXProductParent.isNull() && it.productSaleState == ProductSaleStateEnum.Sold }
                .flatMap { checkoutXProduct ->
                    checkoutXProduct.taxes.map {
                        // Per-unit tax price and discount are multiplied by line quantity before
                        // grouping. For example, 1.8 per unit times quantity 3 gives 5.4.
                        it.copy(
                            price = it.price * checkoutXProduct.quantity,
                            discount = it.discount * checkoutXProduct.quantity
                        )
                    }
                }
                .groupBy { it.tax.taxCodeType }
                .map { entry ->

                    val taxEntity = entry.value.first().tax

                    // Taxes sharing a taxCodeType collapse into one entry, and id, name, percent
                    // and codes come from the first tax in the group. Two rates with the same code
                    // type are therefore reported under the first one's percent. exchangeRate is
                    // always sent as zero.
                    CheckoutCreateRequest.DataRequest.TaxRequest(
                        id = taxEntity.id,
                        name = taxEntity.name,
                        main = taxEntity.main,
                        percent = taxEntity.percent,
                        exchangeRate = Double.zero,
                        value = entry.value.sumOf { it.price },
                        discount = entry.value.sumOf { it.discount },
                        taxInternationalCode = taxEntity.taxInternationalCode,
                        taxCodeType = taxEntity.taxCodeType,
                    )
                }
        )

        // nameTable, deliveryInformation and comboProducts are always empty or null here.
        // orderSerial and orderName turn blank into null. npsQualify and appInfo are sent only
        // when both of their values are present, which is what makes the !! calls hold.
        return CheckoutCreateRequest(
            id = from.id,
            saleState = from.saleState,
            stateSale = from.stateSale,
            states = getStatesFromState(
                issueDate = from.issueDate,
                cashier = from.cashier,
                stateSale = from.stateSale,
                shippingType = from.shippingType,
            ),
            paymentState = from.paymentState,
            device = with(from.device) {
                // Blank device id or name falls back to the stored device settings, so the request
                // never carries a blank from the entity when a setting exists.
                CheckoutCreateRequest.DeviceRequest(
                    id = id.ifBlank { SettingsCore.getDeviceId(sharedPreferences) },
                    name = name.ifBlank { SettingsCore.getDeviceName(sharedPreferences) },
                )
            },
            attentionArea = from.attentionArea?.run {
                CheckoutCreateRequest.AttentionAreaRequest(
                    id = id,
                    name = name,
                )
            },
            diningTable = from.diningTable?.run {
                CheckoutCreateRequest.DiningTableRequest(
                    id = id,
                    name = name,
                )
            },
            data = data,
            // Missing customer values fall back to the general customer
            customer = CheckoutCreateRequest.CustomerRequest(
                id = from.customer?.id.let { if (it.isNull()) "6e58411fbc4dc2c7e414321d" else it },
                typeDocumentIdentity = from.customer?.documentIdentity?.type.let { if (it.isNull()) CustomerGeneral.TYPE_DOCUMENT_IDENTITY else it },
                documentNumber = from.customer?.documentIdentity?.number.let { if (it.isNull()) "00000000" else it },
                fullName = from.customer?.fullName.let { fullName ->
                    if (fullName.isNull()) from.customer?.businessName.let { if (it.isNull()) "General" else it } else fullName
                },
                commercialName = if (from.customer?.type != EntityTypeEnum.Person) from.customer?.commercialName else null,
                firstName = if (from.customer?.type != EntityTypeEnum.Company) from.customer?.firstName else null,
                lastName = if (from.customer?.type != EntityTypeEnum.Company) from.customer?.lastName else null,
                phone = from.customer?.phone?.fullNumber?.ifEmptyNull(),
                email = from.customer?.email?.ifEmptyNull(),
            ),
            billingInformation = if (from.customerBillingInformation.isNull()) {
                // With no billing information, the general customer's billing record stands in.
                // Phone is sent as fullNumber only when the bare number is non-blank, and the same
                // rule applies in the other branch.
                CustomerXBillingInformationEntity.newCustomerGeneral().run {
                    CheckoutCreateRequest.BillingInformationRequest(
                        id = id,
                        typeDocumentIdentity = documentIdentity.type,
                        documentNumber = documentIdentity.number,
                        businessName = businessName,
                        address = address?.ifEmptyNull(),
                        email = email?.ifEmptyNull(),
                        phone = if (!phone?.number.isNullOrBlank()) phone?.fullNumber else null,
                    )
                }
            } else {
                // The !! calls rely on the null check of customerBillingInformation above. Empty
                // address and email become null.
                CheckoutCreateRequest.BillingInformationRequest(
                    id = from.customerBillingInformation!!.id,
                    typeDocumentIdentity = from.customerBillingInformation!!.documentIdentity.type,
                    documentNumber = from.customerBillingInformation!!.documentIdentity.number,
                    businessName = from.customerBillingInformation!!.businessName,
                    address = from.customerBillingInformation!!.address?.ifEmptyNull(),
                    email = from.customerBillingInformation!!.email?.ifEmptyNull(),
                    phone = if (!from.customerBillingInformation!!.phone?.number.isNullOrBlank()) from.customerBillingInformation!!.phone?.fullNumber else null,
                )
            },
            deliveryInformation = null,
            cashier = from.cashier.run {
                CheckoutCreateRequest.UserRequest(
                    id = id,
                    firstName = firstName,
                    lastName = lastName,
                )
            },
            seller = from.seller.run {
                CheckoutCreateRequest.UserRequest(
                    id = id,
                    firstName = firstName,
                    lastName = lastName,
                )
            },
            orderSerial = from.orderSerial.ifBlank { null },
            orderName = from.orderSequence.ifBlank { null },
            payments = from.payments.map {
                // Every payment is sent with isVoided false, and idVisa, discountCard,
                // visaPaymentStrategy and metadata are always null. A bank account without a
                // transaction reference gets an empty string instead of null.
                CheckoutCreateRequest.PaymentRequest(
                    id = it.id,
                    paymentMethodId = it.paymentMethod.id,
                    subPaymentMethodId = it.subPaymentMethod?.id,
                    amount = it.amount,
                    tip = it.tip,
                    received = it.received,
                    change = it.change,
                    state = it.state,
                    isVoided = false,
                    idVisa = null,
                    idQR = it.idQR,
                    idQRVoid = it.idQRVoid,
                    discountCard = null,
                    acquirerType = it.acquirerType,
                    visaPaymentStrategy = null,
                    metadata = null,
                    cardBin = it.cardBin,
                    cardPan = it.cardPan,
                    cardAuthorizationCode = it.cardAuthorizationCode,
                    cardReferenceCode = it.cardReferenceCode,
                    cardVoucherCompany = it.cardVoucherCompany,
                    cardVoucherCustomer = it.cardVoucherCustomer,
                    thirdPartyReferenceCode = it.thirdPartyReferenceCode,
                    bankAccount = it.bankAccount?.let { bankAccount ->
                        CheckoutCreateRequest.PaymentRequest.BankAccountRequest(
                            id = bankAccount.id,
                            bank = bankAccount.bank,
                            bankAccountType = bankAccount.bankAccountType,
                            number = bankAccount.number,
                            numberCCI = bankAccount.numberCCI,
                            transactionReferenceCode = it.bankTransactionReferenceCode ?: String.empty
                        )
                    },
                    cardIdRrn = it.cardIdRrn,
                    paymentChannel = it.paymentChannel,
                    issueDate = it.issueDate,
                    location = it.location?.let { LocationRequest(it.latitude, it.longitude) },
                )
            },
            comboProducts = listOf(),
            npsQualify = if (!from.idNpsQualify.isNull() && !from.npsRatingStyle.isNull()) CheckoutCreateRequest.NpsQualifyRequest(
                id = from.idNpsQualify!!,
                ratingStyle = from.npsRatingStyle!!
            ) else null,
            appInfo = if (from.app.isNotNull() && from.appVersion.isNotNull()) AppInfoRequest(
                app = from.app!!,
                version = from.appVersion!!
            ) else null,
        ).apply {
            // Top-level non-bundle products come first, then the children of each bundle in bundle
            // order. A product with a parent id is sent only through its bundle, never on its own.
            products = mutableListOf<CheckoutCreateRequest.ProductRequest>().apply {
                // Bundle children take the bundle's sumOfProducts and the bundle's tax list, not
                // their own.
                addAll(
                    from.products
                        .filter { it.product.productType != ProductTypeEnum.Bundle && it.idCheckoutXProductParent == null }
                        .map { entityProductToCreateProductInforestRequest(company, it) }
                )
                // Bundle children are added; the bundle's own request is built but not kept
                from.products
                    .filter { it.product.productType == ProductTypeEnum.Bundle }
                    .map { entityBundle ->
                        addAll(
                            entityBundle.products.map { entityProduct ->
                                entityProductToCreateProductInforestRequest(
                                    company = company,
                                    entityCheckoutXProduct = entityProduct,
                                    sumOfProducts = entityBundle.product.sumOfProducts,
                                    taxes = entityBundle.taxes.map { it.tax },
                                )
                            }
                        )
                        entityProductToCreateProductInforestRequest(
                            company = company,
                            entityCheckoutXProduct = entityBundle,
                        )
                    }
            }
        }
    }

}
