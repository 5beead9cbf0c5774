package com.jalvovia.core.android.library.core.features.checkout.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifEmptyNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.utils.CustomerGeneral
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import org.koin.core.component.KoinComponent

/**
 * Checkout repository. Maps a checkout entity to the Zigma create request, covering the
 * device, establishment, customer, billing, payments, taxes and NPS/app information.
 */
class CheckoutRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
) : CheckoutRepository, KoinComponent {


    /**
     * Builds the create request from a checkout. A blank orderSerial or orderSequence is sent as
     * null. A blank device or establishment id or name is replaced by the value stored in
     * preferences through SettingsCore.
     */
    private fun entityToCreateZigmaRequest(checkout: CheckoutEntity): CheckoutCreateRequest {

        // globalDiscountPercent is measured against subTotal plus surcharge price, minus discount
        // and surcharge discount. For example, subTotal 100, surcharge 10, discount 5 and
        // surcharge discount 5 give a base of 100, so a globalDiscount of 10 becomes 10%. A blank
        // idShoppingCart is not replaced by idPreparationOrder; it becomes null, because the
        // fallback applies only when idShoppingCart is null.
        return CheckoutCreateRequest(
            id = checkout.id,
            saleState = checkout.saleState,
            stateSale = checkout.stateSale,
            orderSerial = checkout.orderSerial?.takeIf { orderSerial -> orderSerial.isNotBlank() },
            orderSequence = checkout.orderSequence?.takeIf { orderSerial -> orderSerial.isNotBlank() },
            stateSaleListInfo = getStatesFromState(
                issueDate = checkout.issueDate,
                cashier = checkout.cashier,
                stateSale = checkout.stateSale,
                shippingType = checkout.shippingType
            ),
            paymentState = checkout.paymentState,
            device = CheckoutCreateRequest.DeviceRequest(
                id = checkout.device.id?.takeIf { deviceId -> deviceId.isNotBlank() }
                    ?: SettingsCore.getDeviceId(sharedPreferences),
                name = checkout.device.name?.takeIf { deviceName -> deviceName.isNotBlank() }
                    ?: SettingsCore.getDeviceName(sharedPreferences),
            ),
            attentionArea = checkout.attentionArea?.let {
                CheckoutCreateRequest.AttentionAreaRequest(it.id, it.name)
            },
            diningTable = checkout.diningTable?.let {
                CheckoutCreateRequest.DiningTableRequest(it.id, it.name)
            },
            data = CheckoutCreateRequest.DataRequest(
                channelId = checkout.channel.id,
                establishmentId = checkout.establishment.id?.takeIf { establishmentId -> establishmentId.isNotBlank() }
                    ?: SettingsCore.getEstablishmentId(sharedPreferences),
                establishmentName = checkout.establishment.name?.takeIf { establishmentName -> establishmentName.isNotBlank() }
                    ?: SettingsCore.getEstablishmentName(sharedPreferences),
                warehouseId = checkout.device.warehouse?.id,
                warehouseName = checkout.device.warehouse?.name,
                currency = checkout.currency,
                typeInvoice = checkout.typeInvoice,
                shippingType = checkout.shippingType,
                note = checkout.note,
                subTotal = checkout.subTotal,
                discount = checkout.discount,
                total = checkout.total,
                tip = checkout.tip,
                taxedOperations = checkout.taxedOperations,
                inactiveOperations = checkout.inactiveOperations,
                exoneratedOperations = checkout.exoneratedOperations,
                freeOperations = checkout.freeOperations,
                mainTax = checkout.mainTax,
                round = checkout.round,
                globalDiscount = checkout.globalDiscount,
                globalDiscountPercent = if (checkout.globalDiscount isGtRound Double.zero) (checkout.globalDiscount * 100) / (checkout.subTotal + checkout.consumptionSurcharge.price - checkout.discount - checkout.consumptionSurcharge.discount) else Double.zero,
                consumptionSurchargeValueGlobalDiscount = checkout.consumptionSurchargeValueGlobalDiscount,
                issueDate = checkout.issueDate,
                orderStartDate = checkout.orderStartDate,
                orderEndDate = checkout.orderEndDate,
                exchangeRateSale = checkout.exchangeRate.sale,
                exchangeRatePurchase = checkout.exchangeRate.purchase,
                consumptionSurcharge = if (checkout.applyConsumptionSurcharge) CheckoutCreateRequest.ConsumptionSurchargeRequest(
                    checkout.consumptionSurcharge.price,
                    checkout.consumptionSurcharge.discount,
                    checkout.consumptionSurcharge.percent
                ) else null,
                wayToPay = checkout.wayToPay,
                creditType = checkout.creditType,
                creditDays = checkout.creditDays,
                installments = checkout.installments,
                applyExternalBilling = checkout.applyExternalBilling,
                moneyChange = null,
                pax = checkout.pax,
                paxMen = checkout.paxMen,
                paxWomen = checkout.paxWomen,
                paxChild = checkout.paxChild,
                paxOther = checkout.paxOther,
                idShoppingCart = (checkout.idShoppingCart ?: checkout.idPreparationOrder)?.ifBlankNull(),
                checkoutFrom = checkout.checkoutFrom,
                location = checkout.location?.let {
                    LocationRequest(it.latitude, it.longitude)
                },
                taxes = checkout.products.filter { entity -> entity.idCheckoutXProductParent.isNull() && entity.productSaleState == ProductSaleStateEnum.Sold }
                    .flatMap { product ->
                        product.taxes.map { tax ->
                            tax.copy(
                                price = product.quantity * tax.price,
                                discount = tax.discount * product.quantity
                            )
                        }
                    }
                    .groupBy { it.tax.taxCodeType }
                    .map { tax ->
                        val taxItem = tax.value.first().tax
                        // Tax totals cover only sold top-level products, since lines with an
                        // idCheckoutXProductParent are left out. Each tax's price and discount are
                        // multiplied by the product quantity, then grouped by taxCodeType. The id,
                        // name, percent and main flag come from the first entry of each group. For
                        // example, 3 units with a tax price of 1.8 and a discount of 0.2, plus 2
                        // units of another product with the same taxCodeType and a price of 1.0,
                        // give an amountTax of 5.4 + 2.0 = 7.4 and a discountAmountTax of 0.6 plus
                        // that product's scaled discount.
                        CheckoutCreateRequest.DataRequest.TaxRequest(
                            taxId = taxItem.id,
                            taxName = taxItem.name,
                            isMain = taxItem.main,
                            percent = taxItem.percent,
                            amountTaxNotConvert = Double.zero,
                            amountTax = tax.value.sumOf { it.price },
                            discountAmountTax = tax.value.sumOf { it.discount },
                            taxCodeType = taxItem.taxCodeType,
                            taxInternationalCode = taxItem.taxInternationalCode
                        )
                    }
            ),
            customer = CheckoutCreateRequest.CustomerRequest(
                id = checkout.customer?.id.isNull { "6e58411fbc4dc2c7e414321d" },
                typeDocumentIdentity = checkout.customer?.documentIdentity?.type.isNull { CustomerGeneral.TYPE_DOCUMENT_IDENTITY },
                numberDocumentIdentity = checkout.customer?.documentIdentity?.number.isNull { "00000000" },
                fullName = checkout.customer?.fullName.isNull {
                    // fullName falls back to businessName, then to the literal "General". With no
                    // customer, type is null, so it equals neither Person nor Company. Both name
                    // branches then run, but they only read nulls from the missing customer.
                    checkout.customer?.businessName.isNull {
                        "General"
                    }
                },
                businessName = if (checkout.customer?.type != EntityTypeEnum.Person) checkout.customer?.commercialName else null,
                firstName = if (checkout.customer?.type != EntityTypeEnum.Company) checkout.customer?.firstName else null,
                lastName = if (checkout.customer?.type != EntityTypeEnum.Company) checkout.customer?.lastName else null,
                phone = checkout.customer?.phone?.fullNumber?.ifEmptyNull(),
                email = checkout.customer?.email?.ifEmptyNull(),
            ),
            customerBillingInformation = if (checkout.customerBillingInformation.isNull()) {
                // With no billing information on the checkout, the request carries the general
                // customer's billing data instead of null.
                CustomerXBillingInformationEntity.newCustomerGeneral().let {
                    CheckoutCreateRequest.BillingInformationRequest(
                        id = it.id,
                        typeDocumentIdentity = it.documentIdentity.type,
                        numberDocumentIdentity = it.documentIdentity.number,
                        businessName = it.businessName,
                        address = it.address?.ifEmptyNull(),
                        email = it.email?.ifEmptyNull(),
                        phone = if (it.phone?.number?.isNotBlank() == true) {
                            // The phone is sent only when its number is non-blank; otherwise it is
                            // null whatever fullNumber holds. An empty address or email is also
                            // sent as null.
                            if (it.phone != null) it.phone?.fullNumber else null
                        } else null
                    )
                }
            } else {
                // This has the same rules as the general-customer branch, read from the checkout's
                // own billing information. The branch runs only when that value is non-null.
                CheckoutCreateRequest.BillingInformationRequest(
                    id = checkout.customerBillingInformation!!.id,
                    typeDocumentIdentity = checkout.customerBillingInformation!!.documentIdentity.type,
                    numberDocumentIdentity = checkout.customerBillingInformation!!.documentIdentity.number,
                    businessName = checkout.customerBillingInformation!!.businessName,
                    address = checkout.customerBillingInformation!!.address?.ifEmptyNull(),
                    email = checkout.customerBillingInformation!!.email?.ifEmptyNull(),
                    phone = if (checkout.customerBillingInformation!!.phone?.number?.isNotBlank() == true) checkout.customerBillingInformation!!.phone?.fullNumber else null
                )
            },
            customerFromCRMId = null,
            cashier = checkout.cashier.let {
                // The cashier and seller are reduced to id, first name and last name. The cashier
                // also feeds the sale state list built at the top of the request.
                CheckoutCreateRequest.UserRequest(
                    id = it.id,
                    firstName = it.firstName,
                    lastName = it.lastName
                )
            },
            seller = checkout.seller.let {
                CheckoutCreateRequest.UserRequest(
                    id = it.id,
                    firstName = it.firstName,
                    lastName = it.lastName
                )
            },
            payments = checkout.payments.map { payment ->
                CheckoutCreateRequest.PaymentRequest(
                    id = payment.id,
                    paymentMethodId = payment.paymentMethod.id,
                    subPaymentMethodId = payment.subPaymentMethod?.id,
                    amount = payment.amount,
                    tip = payment.tip,
                    state = payment.state,
                    received = payment.received,
                    change = payment.change,
                    notCashed = false,
                    moneySupport = null,
                    idQR = payment.idQR,
                    idQRVoid = payment.idQRVoid,
                    notCashedDate = null,
                    acquirerType = payment.acquirerType,
                    typeInstrument = null,
                    idPayment = null,
                    cardBin = payment.cardBin,
                    cardPan = payment.cardPan,
                    cardAuthorizationCode = payment.cardAuthorizationCode,
                    cardReferenceCode = payment.cardReferenceCode,
                    cardVoucherCompany = payment.cardVoucherCompany,
                    cardVoucherCustomer = payment.cardVoucherCustomer,
                    thirdPartyReferenceCode = payment.thirdPartyReferenceCode,
                    bankAccount = payment.bankAccount?.let { bankAccount ->
                        CheckoutCreateRequest.PaymentRequest.BankAccountRequest(
                            id = bankAccount.id,
                            bank = bankAccount.bank,
                            bankAccountType = bankAccount.bankAccountType,
                            number = bankAccount.number,
                            numberCCI = bankAccount.numberCCI,
                            bankTransactionReferenceCode = payment.bankTransactionReferenceCode
                                ?: String.empty
                        )
                    },
                    cardIdRrn = payment.cardIdRrn,
                    paymentChannel = payment.paymentChannel,
                    issueDate = payment.issueDate,
                    location = payment.location?.let { LocationRequest(latitude = it.latitude, longitude = it.longitude) }
                )
            },
            details = entityProductToCreateProductZigmaRequest(checkout.products),
            idNpsQualify = if (!checkout.idNpsQualify.isNull() && !checkout.npsRatingStyle.isNull()) {
                // The NPS rating is sent only when both the id and the rating style are present.
                // If either is missing, both are dropped.
                CheckoutCreateRequest.NpsQualifyRequest(
                    id = checkout.idNpsQualify!!,
                    npsRatingStyle = checkout.npsRatingStyle!!
                )
            } else null,
            appInfo = if (checkout.app.isNotNull() && checkout.appVersion.isNotNull()) {
                // App info needs both the app and its version; if either is missing, appInfo is
                // null.
                AppInfoRequest(
                    app = checkout.app!!,
                    version = checkout.appVersion!!,
                )
            } else null,
        )
    }
}
