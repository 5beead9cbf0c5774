/*
 * Converts a checkout REST response into a CheckoutEntity domain model. map builds the whole
 * entity in one expression and reads the company id and national currency from SettingsCore
 * through the injected SharedPreferences. It hands product lines to mapProducts, which attaches
 * one level of child lines. Authorize actions go to mapAuthorizeActions, and the three user
 * extensions turn nested user responses into UserEntity values, either nullable or defaulted.
 * mapOrEmpty wraps map for a null response, and apart from the preferences reference the mapper
 * keeps no state between calls.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.mapper

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXNpsQualifyEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductXTaxEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXWarehouseOrderEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.util.Calendar

/**
 * Keeps the SharedPreferences only to pass to SettingsCore. The company id is read once per map
 * call, and the national currency is read again for every CPE in the response.
 */
class CheckoutRestDataMapper(private val sharedPreferences: SharedPreferences) :
    Mapper<CheckoutGetResponse, CheckoutEntity> {

    /**
     * Several fields are fixed rather than read from the response, such as an empty exchange
     * rate.
     * Top-level products are the lines with no parent id. Each one is given the lines that name it
     * as parent.
     */
    override fun map(origin: CheckoutGetResponse): CheckoutEntity {
        // Built in one expression with no intermediate state. Many nullable response fields get
        // defaults here: saleState becomes Completed, tip and the four pax counters become zero,
        // and applyExternalBilling becomes false. CPEs keep only their id, serial, sequence,
        // invoice type, status, credit-note flag and total. Their company, device, user,
        // establishment and exchange rate are empty entities, and their currency is the company's
        // national currency rather than the checkout's.
        return CheckoutEntity(
            id = origin.id,
            idCompany = SettingsCore.getCompanyId(sharedPreferences),
            establishment = EstablishmentEntity(
                id = origin.idEstablishment,
                name = origin.establishmentName
            ),
            channel = origin.channel,
            currency = origin.currency,
            typeInvoice = origin.typeInvoice,
            stateSale = origin.stateSale,
            saleState = origin.saleState ?: SaleStateEnum.Completed,
            paymentState = origin.paymentState,
            shippingType = origin.shippingType,
            orderSerial = origin.orderSerial,
            orderSequence = origin.orderSequence,
            note = origin.note,
            subTotal = origin.subTotal,
            discount = origin.discount,
            total = origin.total,
            tip = origin.tip ?: Double.zero,
            taxedOperations = origin.taxedOperation,
            exoneratedOperations = origin.exoneratedOperation,
            freeOperations = origin.freeOperations,
            inactiveOperations = origin.unaffectedOperations,
            mainTax = origin.mainTax,
            iscTax = origin.taxes
                .sumOf {
                    // Only taxes whose code is Isc count, each adding price minus discount. For
                    // example, Isc 10/2, Isc 5/0 and Igv 18/0 give 8 + 5 = 13. An empty tax list
                    // sums to 0.0.
                    if (it.taxCodeType == TaxCodeTypeEnum.Isc)
                        // The amount is net of the tax's own discount, so a tax discounted down to
                        // its full price adds zero.
                        it.price - it.discount
                    else Double.zero
                },
            icbperTax = origin.taxes
                .sumOf {
                    // Same net sum as iscTax but filtered on Icbper. A tax with any other code
                    // adds zero to both sums, so the two never double-count the same entry.
                    if (it.taxCodeType == TaxCodeTypeEnum.Icbper)
                        // Price minus discount again, so Icbper values are also stored net.
                        it.price - it.discount
                    else Double.zero
                },
            pax = origin.pax,
            paxMen = origin.paxMen ?: Int.zero,
            paxWomen = origin.paxWomen ?: Int.zero,
            paxChild = origin.paxChild ?: Int.zero,
            paxOther = origin.paxOther ?: Int.zero,
            consumptionSurchargeValueGlobalDiscount = origin.globalDiscountConsumptionSurcharge,
            applyConsumptionSurcharge = origin.consumptionSurcharge?.percent?.isGtZero() ?: false,
            consumptionSurcharge = origin.consumptionSurcharge?.let {
                // The checkout-level flag above needs a present surcharge with a percent that
                // passes isGtZero. Line-level products only need the object to exist. When the
                // response has no surcharge, a default ConsumptionSurchargeEntity is stored, so
                // this field is never null.
                ConsumptionSurchargeEntity(
                    percent = it.percent,
                    price = it.price,
                    discount = it.discount
                )
            } ?: ConsumptionSurchargeEntity(),
            globalDiscount = origin.globalDiscount,
            issueDate = origin.issueDate,
            // Order start and end fall back to the issue date when missing
            orderStartDate = origin.orderStartDate ?: origin.issueDate,
            orderEndDate = origin.orderEndDate ?: origin.issueDate,
            exchangeRate = ExchangeRateEntity(),
            device = DeviceEntity(id = origin.idDevice, name = origin.deviceName),
            customerBillingInformation = origin.billingInformation?.let {
                // The billing entity's id is always an empty string, since the response block
                // carries none. A phone entity is created only when phoneNumber is present. If the
                // response has no billingInformation, the whole field stays null.
                CustomerXBillingInformationEntity(
                    id = String.empty,
                    businessName = it.businessName,
                    address = it.address,
                    documentIdentity = DocumentIdentityEntity(
                        type = it.typeDocumentIdentity,
                        number = it.documentIdentityNumber
                    ),
                    email = it.email,
                    phone = it.phoneNumber?.let { phoneNumber ->
                        PhoneEntity(
                            number = phoneNumber
                        )
                    },
                )
            },
            customer = origin.customer?.let { customerResponse ->
                CustomerEntity(
                    id = customerResponse.id,
                    type = if (customerResponse.typeDocumentIdentity.isNotNull() && customerResponse.typeDocumentIdentity == TypeDocumentIdentityEnum.Ruc) EntityTypeEnum.Company else EntityTypeEnum.Person,
                    documentIdentity = if (
                        customerResponse.typeDocumentIdentity.isNull() || customerResponse.documentIdentityNumber.isNull()
                    ) null else
                        DocumentIdentityEntity(
                            type = customerResponse.typeDocumentIdentity,
                            number = customerResponse.documentIdentityNumber
                        ),
                    businessName = customerResponse.businessName,
                    commercialName = customerResponse.commercialName,
                    firstName = customerResponse.firstName,
                    lastName = customerResponse.lastName,
                    email = customerResponse.email,
                    phone = customerResponse.phoneNumber?.let { phoneNumber ->
                        PhoneEntity(
                            number = phoneNumber
                        )
                    },
                )
            },
            // Cashier and seller fall back to each other, then to an empty user
            cashier = origin.cashier?.mapUserOrEmpty() ?: origin.seller?.mapUserOrEmpty() ?: UserEntity(),
            seller = origin.seller?.mapUserOrEmpty() ?: origin.cashier?.mapUserOrEmpty() ?: UserEntity(),
            voidUser = origin.voidUser?.mapUserOrNull(),
            voidDate = origin.voidDate,
            checkoutFrom = origin.checkoutFrom,
            wayToPay = origin.wayToPay,
            creditType = origin.creditType,
            creditDays = origin.creditDays,
            applyExternalBilling = origin.applyExternalBilling ?: false,
            location = origin.location?.let {
                // Location is built only when the response has one. Otherwise it is left null
                // rather than defaulted.
                LocationEntity(
                    latitude = it.latitude,
                    longitude = it.longitude
                )
            },
            idNpsQualify = origin.npsQualifyConfiguration?.idNpsQualify,
            npsRatingStyle = origin.npsQualifyConfiguration?.npsRatingStyle,
            diningTable = if (origin.idDiningTable.isNotNullOrBlank() && origin.diningTableName.isNotNullOrBlank()) DiningTableEntity(
                id = origin.idDiningTable!!,
                name = origin.diningTableName!!
            ) else null,
            attentionArea = if (origin.idAttentionArea.isNotNullOrBlank() && origin.attentionAreaName.isNotNullOrBlank()) AttentionAreaEntity(
                id = origin.idAttentionArea!!,
                name = origin.attentionAreaName!!
            ) else null,
            products = origin.products.filter { it.idCheckoutXProductParent == null }.map { productRes ->
                mapProducts(
                    idCheckout = origin.id,
                    checkoutXProductResponse = productRes,
                    products = origin.products.filter { it.idCheckoutXProductParent == productRes.idCheckoutXProduct }
                )
            },
            payments = origin.payments.map {
                // The payment method is resolved with find, while sub-method, acquirer and channel
                // use findOrNull, so those three may end up null. voidDate is taken as epoch
                // milliseconds, so a value of 0 maps to the epoch instant. The bank account's
                // currency is the checkout's currency, not a field of the account response.
                // bankTransactionReferenceCode also comes from bankAccount and is null when there
                // is no account. issueDate falls back to the checkout's issue date, and state
                // falls back to an empty string.
                CheckoutXPaymentEntity(
                    id = it.idCheckoutXPayment,
                    idCheckout = origin.id,
                    paymentMethod = PaymentMethodEnum.find(it.idPaymentMethod),
                    subPaymentMethod = SubPaymentMethodEnum.findOrNull(it.idSubPaymentMethod),
                    acquirerType = AcquirerTypeEnum.findOrNull(it.idAcquirerType),
                    paymentChannel = PaymentChannelEnum.findOrNull(it.idPaymentChannel),
                    amount = it.amount,
                    received = it.received,
                    change = it.change,
                    tip = it.tip ?: Double.zero,
                    idQR = it.idQR,
                    idQRVoid = it.idQRVoid,
                    isVoid = it.isVoid ?: false,
                    voidDate = it.voidDate?.let { voidMillis ->
                        Calendar.getInstance().apply { timeInMillis = voidMillis.toLong() }.time
                    },
                    cardBin = it.cardBin,
                    cardPan = it.cardPan,
                    cardAuthorizationCode = it.cardAuthorizationCode,
                    cardReferenceCode = it.cardReferenceCode,
                    cardVoucherCompany = it.cardVoucherCompany,
                    cardVoucherCustomer = it.cardVoucherCustomer,
                    cardIdRrn = it.cardIdRrn,
                    thirdPartyReferenceCode = it.thirdPartyReferenceCode,
                    bankAccount = it.bankAccount?.let { backAccountResponse ->
                        BankAccountEntity(
                            id = backAccountResponse.id,
                            bank = backAccountResponse.bank,
                            currency = origin.currency,
                            bankAccountType = backAccountResponse.bankAccountType,
                            number = backAccountResponse.accountNumber,
                            numberCCI = backAccountResponse.accountNumberCCI
                        )
                    },
                    bankTransactionReferenceCode = it.bankAccount?.transactionReferenceCode,
                    location = it.location?.let {
                        // Inside this lambda, it refers to the payment's location and shadows the
                        // payment itself. The payment gets a location only when its own response
                        // has one, and never inherits the checkout location.
                        LocationEntity(
                            latitude = it.latitude,
                            longitude = it.longitude
                        )
                    },
                    issueDate = it.issueDate ?: origin.issueDate,
                    state = it.state ?: String.empty
                )
            },
            cpes = origin.cpes.map { cpeResponse ->
                CpeEntity(
                    id = cpeResponse.id,
                    currency = SettingsCore.getCompanyCurrencyNational(sharedPreferences),
                    invoiceSerial = cpeResponse.serial,
                    invoiceSequence = cpeResponse.sequence,
                    typeInvoice = cpeResponse.typeInvoice,
                    cpeStatus = cpeResponse.cpeStatus,
                    company = CompanyEntity(),
                    hasCreditNote = cpeResponse.hasCreditNote ?: false,
                    device = DeviceEntity(),
                    user = UserEntity(),
                    establishment = EstablishmentEntity(),
                    total = cpeResponse.total,
                    exchangeRate = ExchangeRateEntity()
                )
            },
            npsQualifies = origin.npsQualifies?.map {
                // A missing npsQualifies list becomes an empty list. A missing feedback gives a
                // null comment and an empty option list. A missing origin defaults to PointOfSale.
                CheckoutXNpsQualifyEntity(
                    id = it.id,
                    score = it.score,
                    npsCustomerType = it.npsCustomerType,
                    comment = it.feedback?.comment,
                    npsFeedbackOptions = it.feedback?.npsQualifyFeedbackOptions ?: listOf(),
                    npsQualifyOrigin = it.npsQualifyOrigin ?: NpsQualifyOriginEnum.PointOfSale
                )
            } ?: listOf(),
            warehouseOrders = origin.warehouseOrders.map {
                // Warehouse orders are copied field for field. Unlike npsQualifies and
                // authorizeActions, this list is used directly, with no null fallback.
                CheckoutXWarehouseOrderEntity(
                    id = it.id,
                    orderNumber = it.orderNumber,
                    warehouseOrderType = it.warehouseOrderType,
                    warehouseOrderStatus = it.warehouseOrderStatus,
                    warehouseOrderConceptType = it.warehouseOrderConceptType,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt
                )
            },
            app = origin.appInfo?.app,
            appVersion = origin.appInfo?.version,
            authorizeActions = origin.authorizeActions?.map { authorizeAction ->
                mapAuthorizeActions(authorizeAction)
            } ?: listOf()
        )
    }

    /**
     * A null response yields a default CheckoutEntity instead of null, so callers of mapOrEmpty
     * always get an entity.
     */
    override fun mapOrEmpty(origin: CheckoutGetResponse?) = origin?.let { map(it) } ?: CheckoutEntity()

    /**
     * Called from map once per top-level line, with that line's direct children. Each child is
     * mapped with an empty child list, so recursion stops after one level. A line whose parent is
     * itself a child is neither top-level nor attached anywhere, so it does not appear in the
     * result. The product's price comes from grossPrice, while the discount-indicator logic below
     * compares against the line's price field.
     */
    private fun mapProducts(
        idCheckout: String,
        checkoutXProductResponse: CheckoutGetResponse.CheckoutXProductResponse,
        products: List<CheckoutGetResponse.CheckoutXProductResponse>
    ): CheckoutXProductEntity {
        // Every per-line tax is tagged Igv and ValueAddedTax whatever it really is, unlike
        // checkout-level taxes, whose code comes from the response. stockTracking is true only
        // when isStockTracking is exactly true, so null counts as false. applyConsumptionSurcharge
        // is true whenever the surcharge object is present, even with a zero percent.
        return CheckoutXProductEntity(
            id = checkoutXProductResponse.idCheckoutXProduct,
            idCheckout = idCheckout,
            product = ProductEntity(
                id = checkoutXProductResponse.idProduct,
                name = checkoutXProductResponse.name,
                description = checkoutXProductResponse.description,
                sku = checkoutXProductResponse.sku,
                photo = checkoutXProductResponse.photo,
                price = checkoutXProductResponse.grossPrice,
                productType = checkoutXProductResponse.productType,
                unitMeasurementType = checkoutXProductResponse.unitMeasurementType,
                stockTracking = checkoutXProductResponse.isStockTracking == true,
                supportLicensePlate = checkoutXProductResponse.supportLicensePlate ?: false,
                taxOperationType = checkoutXProductResponse.taxOperationType,
                idUNSPSC = checkoutXProductResponse.idUNSPSC
            ),
            quantity = checkoutXProductResponse.quantity,
            applyConsumptionSurcharge = checkoutXProductResponse.consumptionSurcharge != null,
            consumptionSurcharge = checkoutXProductResponse.consumptionSurcharge?.let {
                ConsumptionSurchargeEntity(
                    percent = it.percent,
                    price = it.price,
                    discount = it.discount
                )
            } ?: ConsumptionSurchargeEntity(),
            discount = checkoutXProductResponse.discount,
            percentDiscount = checkoutXProductResponse.isPercentDiscount,
            taxes = checkoutXProductResponse.taxes.map { tax ->
                CheckoutXProductXTaxEntity(
                    idCheckoutXProduct = checkoutXProductResponse.idCheckoutXProduct,
                    tax = TaxEntity(
                        id = tax.id,
                        name = tax.name,
                        value = tax.value,
                        main = tax.isMain,
                        percent = tax.isPercent,
                        false,
                        taxCodeType = TaxCodeTypeEnum.Igv,
                        taxInternationalCode = TaxInternationalCodeEnum.ValueAddedTax
                    ),
                    price = tax.price,
                    discount = tax.discount
                )
            },
            licensePlate = checkoutXProductResponse.licensePlate,
            productSaleState = checkoutXProductResponse.productSaleState
                ?: ProductSaleStateEnum.Sold,
            // Derive the indicator from the discount when the response doesn't carry one
            discountIndicator = checkoutXProductResponse.discountIndicator ?: when {
                // In this branch the discount is read as a percentage. For example, 100 gives
                // Free, 25 gives WithDiscount, and 0 gives None.
                checkoutXProductResponse.isPercentDiscount -> {
                    // The branches are tested in order, and the first match decides.
                    when {
                        // Both sides go through round() before the equality check, so the match is
                        // made on the rounded values rather than on the raw doubles.
                        checkoutXProductResponse.discount.round() == Double.hundred.round() -> {
                            // A full percentage discount means the line is given away.
                            DiscountIndicatorEnum.Free
                        }
                        // Free is checked first because a full discount would also pass isGtZero.
                        // A negative or zero discount falls through to None.
                        checkoutXProductResponse.discount.isGtZero() -> DiscountIndicatorEnum.WithDiscount
                        else -> DiscountIndicatorEnum.None
                    }
                }
                else -> {
                    // In this branch the discount is an absolute amount, compared against the line
                    // price. With price 30, a discount of 30 gives Free, 10 gives WithDiscount,
                    // and 0 gives None.
                    when {
                        // Uses the line's price, not grossPrice. A discount equal to grossPrice
                        // but different from price after rounding will not be marked Free here.
                        checkoutXProductResponse.discount.round() == checkoutXProductResponse.price.round() -> {
                            // An amount discount equal to the whole price counts as free, the same
                            // as 100 percent above.
                            DiscountIndicatorEnum.Free
                        }
                        // This is reached only when the discount differs from the price, so a
                        // partial positive amount is WithDiscount. A discount above the price also
                        // lands here.
                        checkoutXProductResponse.discount.isGtZero() -> DiscountIndicatorEnum.WithDiscount
                        else -> DiscountIndicatorEnum.None
                    }
                }
            },
            products = products.map { child ->
                mapProducts(
                    idCheckout = idCheckout,
                    checkoutXProductResponse = child,
                    products = listOf()
                )
            },
            saleTaxOperationType = checkoutXProductResponse.saleTaxOperationType,
            taxExemptionReasonCode = checkoutXProductResponse.taxExemptionReasonCode
        )
    }

    /**
     * Both users pass through mapAuthorizeActionUserOrEmpty, so neither is ever null. A reason
     * entity is always built, even when the response has no reason, with id and name taken through
     * ifNullEmpty. The reason comment and metadata are handled the same way. ids, dates, state,
     * type and target are copied unchanged.
     */
    private fun mapAuthorizeActions(authorizeAction: CheckoutGetResponse.AuthorizeActionResponse): CheckoutXAuthorizeActionEntity =
        CheckoutXAuthorizeActionEntity(
            id = authorizeAction.id,
            userRequest = authorizeAction.userRequest.mapAuthorizeActionUserOrEmpty(),
            userResponse = authorizeAction.userResponse.mapAuthorizeActionUserOrEmpty(),
            ids = authorizeAction.ids,
            issueDate = authorizeAction.issueDate,
            authorizeActionState = authorizeAction.authorizeActionState,
            authorizeActionType = authorizeAction.authorizeActionType,
            authorizeActionTarget = authorizeAction.authorizeActionTarget,
            authorizeActionReason = AuthorizeActionReasonEntity(
                id = authorizeAction.authorizeActionReason?.id.ifNullEmpty(),
                name = authorizeAction.authorizeActionReason?.name.ifNullEmpty()
            ),
            authorizeActionReasonComment = authorizeAction.authorizeActionReason?.comment.ifNullEmpty(),
            metadata = authorizeAction.metadata.ifNullEmpty(),
            createdAt = authorizeAction.createdAt,
            updatedAt = authorizeAction.updatedAt
        )

    /**
     * Used only for voidUser. A null receiver stays null, so a checkout that was never voided
     * keeps voidUser null instead of an empty user.
     */
    private fun CheckoutGetResponse.UserResponse?.mapUserOrNull(): UserEntity? =
        this?.let {
            // Each of id, firstName and lastName passes through ifNullEmpty, so a present user
            // with missing parts still yields a full UserEntity.
            UserEntity(
                id = it.id.ifNullEmpty(),
                firstName = it.firstName.ifNullEmpty(),
                lastName = it.lastName.ifNullEmpty()
            )
        }

    /**
     * Never returns null. In the cashier chain, origin.cashier?.mapUserOrEmpty() is null only when
     * cashier itself is null, because the safe call skips this function. Only in that case does
     * the seller fallback run, then the empty UserEntity. The seller field mirrors this order.
     */
    private fun CheckoutGetResponse.UserResponse?.mapUserOrEmpty(): UserEntity =
        this?.let {
            // Same field handling as mapUserOrNull. Only the null-receiver result differs.
            UserEntity(
                id = it.id.ifNullEmpty(),
                firstName = it.firstName.ifNullEmpty(),
                lastName = it.lastName.ifNullEmpty()
            )
        } ?: UserEntity()

    /**
     * Same shape as mapUserOrEmpty, but its receiver is the user type nested in
     * AuthorizeActionResponse. Requesting and responding users therefore get an empty UserEntity
     * rather than null when missing.
     */
    private fun CheckoutGetResponse.AuthorizeActionResponse.UserResponse?.mapAuthorizeActionUserOrEmpty(): UserEntity =
        this?.let {
            // The fields pass through ifNullEmpty here as in the other two user mappers, so all
            // three build users the same way.
            UserEntity(
                id = it.id.ifNullEmpty(),
                firstName = it.firstName.ifNullEmpty(),
                lastName = it.lastName.ifNullEmpty()
            )
        } ?: UserEntity()
}
