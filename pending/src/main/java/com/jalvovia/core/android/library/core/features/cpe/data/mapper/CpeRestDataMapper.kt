package com.jalvovia.core.android.library.core.features.cpe.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeGetByIdResponse
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeXPaymentEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeXProductEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeXProductXTaxEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

/**
 * Maps a CPE fetched by id over REST into a CpeEntity. integrationTypeOrigin is always AriSale,
 * and createdByCompany is always true for anything mapped here.
 */
class CpeRestDataMapper : Mapper<CpeGetByIdResponse, CpeEntity> {
    /**
     * Reads header, footer, products and payments directly, so those parts and the nested company,
     * customer, establishment, payment totals and exchange rate must be present in the response;
     * only the fields handled with ?: or ifNull helpers may be missing.
     */
    override fun map(origin: CpeGetByIdResponse): CpeEntity {
        // Each nullable response field gets a fixed fallback: cpeStatus Accepted, wayToPay Cash,
        // paymentState Paid, creditDays and installments zero, tip zero, and product and tax
        // operation types Taxed or Igv. Fields the response does not carry (id, url, ticket,
        // device code, user id, item code, payment name) are empty strings. totalISC and
        // totalICBPER each sum price minus discount over the footer taxes of one code type. For
        // example, ISC entries of 10 with discount 2 and 5 with discount 0 give 13.
        // applyEnvironmentTax is true only when the footer surcharge percent is above zero. The
        // per-item applyItemEnvironmentalTax is true whenever the item has a surcharge object,
        // even when its percent is zero. Each product tax entity takes the product id as its id;
        // the tax id is kept on the nested TaxEntity.
        return CpeEntity(
            id = String.empty,
            idCheckout = origin.idCheckout,
            idParent = origin.idParent,
            currency = origin.header.currency,
            invoiceSerial = origin.header.invoiceSerial,
            invoiceSequence = origin.header.invoiceSequence,
            orderSerial = origin.orderSerial.ifNullEmpty(),
            orderSequence = origin.orderSequence.ifNullEmpty(),
            typeInvoice = origin.header.typeInvoice,
            cpeStatus = origin.header.cpeStatus ?: CpeStatusEnum.Accepted,
            company = CompanyEntity(
                id = origin.header.company.id,
                businessName = origin.header.company.businessName,
                fiscalAddress = origin.header.company.fiscalAddress,
                district = origin.header.company.district,
                province = origin.header.company.province,
                department = origin.header.company.department,
                ubigeo = origin.header.company.ubigeo,
                docIdentity = DocumentIdentityEntity(
                    type = origin.header.company.typeDocumentIdentity,
                    number = origin.header.company.documentIdentityNumber,
                ),
                email = origin.header.company.email,
                phone = PhoneEntity(
                    phoneNumber = origin.header.company.phone,
                ),
            ),
            billingInformation = CustomerXBillingInformationEntity(
                id = origin.header.customer.id,
                name = origin.header.customer.businessName,
                docIdentity = DocumentIdentityEntity(
                    type = origin.header.customer.typeDocumentIdentity,
                    number = origin.header.customer.documentIdentityNumber,
                ),
                address = origin.header.customer.address,
                email = origin.header.customer.email,
                phone = origin.header.customer.phone?.let {
                    // A PhoneEntity is built only when the customer phone is present, with an
                    // empty first argument; without a phone, billingInformation.phone stays null.
                    PhoneEntity(String.empty, it)
                },
            ),
            issueDate = origin.header.issueDate,
            wayToPay = origin.header.wayToPay ?: WayToPayEnum.Cash,
            creditType = origin.header.creditType,
            creditDays = origin.header.creditDays ?: Int.zero,
            installments = origin.header.installments ?: Int.zero,
            paymentState = origin.header.paymentState ?: PaymentStateEnum.Paid,
            allowToCreateCreditNote = origin.hasCreditNote,
            device = DeviceEntity(
                code = String.empty,
                description = origin.header.deviceName,
            ),
            user = UserEntity(
                id = String.empty,
                fullName = origin.header.cashierFullName,
            ),
            establishment = EstablishmentEntity(
                id = origin.header.establishment.id,
                name = origin.header.establishment.name,
                address = origin.header.establishment.address,
                isRegisterInSunat = origin.header.establishment.isRegisterInSunat ?: false,
                annexedCode = origin.header.establishment.annexedCode.ifNullEmpty(),
                canBilling = origin.header.establishment.canBilling ?: false,
            ),
            subTotal = origin.footer.subTotal,
            discount = origin.footer.discount,
            total = origin.footer.total,
            round = origin.footer.round,
            tip = origin.footer.tip ?: Double.zero,
            taxedOperations = origin.footer.taxedOperations,
            inactiveOperations = origin.footer.inactiveOperations,
            exoneratedOperations = origin.footer.exoneratedOperations,
            freeOperations = origin.footer.freeOperations,
            mainTax = origin.footer.mainTax,
            totalISC = origin.footer.taxes
                .sumOf { tax -> if (tax.taxCodeType == TaxCodeTypeEnum.Isc) tax.price - tax.discount else Double.zero },
            totalICBPER = origin.footer.taxes
                .sumOf { tax -> if (tax.taxCodeType == TaxCodeTypeEnum.Icbper) tax.price - tax.discount else Double.zero },
            note = origin.header.note,
            applyEnvironmentTax = origin.footer.consumptionSurcharge?.percent?.isGtZero() ?: false,
            totalGlobalEnvironmentalTaxDiscount = origin.footer.globalDiscountConsumptionSurcharge.ifNullZero(),
            environmentalTax = ConsumptionSurchargeEntity(
                value = origin.footer.consumptionSurcharge?.percent.ifNullZero(),
                totalPrice = origin.footer.consumptionSurcharge?.valuePrice.ifNullZero(),
                totalDiscount = origin.footer.consumptionSurcharge?.valueDiscount.ifNullZero(),
            ),
            totalGlobalDiscount = origin.footer.globalDiscount,
            totalCash = origin.footer.payment.cash,
            totalCard = origin.footer.payment.card,
            totalQR = origin.footer.payment.qr,
            totalChange = origin.footer.payment.change,
            totalThirdParty = origin.footer.payment.thirdParty,
            totalBankTransaction = origin.footer.payment.bankTransaction,
            totalCreditNote = origin.footer.payment.creditNote,
            exchangeRate = ExchangeRateEntity(
                sale = origin.footer.exchangeRate.sale,
                purchase = origin.footer.exchangeRate.purchase,
            ),
            url = String.empty,
            pdfPath = origin.pdfUrl,
            ticket = String.empty,
            products = origin.products.map { product ->
                CpeXProductEntity(
                    id = product.id,
                    code = String.empty,
                    product = ProductEntity(
                        id = product.idProduct,
                        unitMeasurement = product.unitMeasurementType,
                        name = product.name,
                        price = product.price,
                        sku = product.sku ?: String.empty,
                        saleTaxOperationType = product.productTaxOperationType
                            ?: TaxOperationTypeEnum.Taxed,
                        unspscCode = product.idUNSPSC,
                        supportsLicensePlate = product.supportLicensePlate ?: false,
                    ),
                    quantity = product.quantity,
                    applyItemEnvironmentalTax = product.consumptionSurcharge != null,
                    environmentalTax = product.consumptionSurcharge
                        ?.let { ConsumptionSurchargeEntity(value = it.percent, totalPrice = it.valuePrice, totalDiscount = it.valueDiscount) }
                        ?: ConsumptionSurchargeEntity(),
                    totalItemDiscount = product.discount,
                    discountPercent = product.discountPercent,
                    note = product.note ?: String.empty,
                    description = product.description,
                    serialNumber = product.serialNumber,
                    saleTaxOperationType = product.saleTaxOperationType ?: TaxOperationTypeEnum.Taxed,
                    taxExemptionReasonCode = product.taxExemptionReasonCode ?: TaxExemptionReasonCodeEnum.GravadoOperacionOnerosa,
                    taxes = product.taxes.map { tax ->
                        CpeXProductXTaxEntity(
                            id = product.id,
                            tax = TaxEntity(
                                id = tax.id,
                                name = tax.name,
                                value = tax.value,
                                computeByPercent = tax.isPercent,
                                isMain = tax.isMain,
                                taxCodeType = tax.taxCodeType ?: TaxCodeTypeEnum.Igv,
                                taxInternationalCode = tax.taxInternationalCode
                                    ?: TaxInternationalCodeEnum.ValueAddedTax,
                            ),
                            price = tax.price,
                            discount = tax.discount,
                        )
                    },
                    licensePlate = product.licensePlate,
                    // Without an indicator in the response, derive it from the discount percent
                    discountIndicator = product.discountIndicator
                        ?: when {
                            // Both sides go through round(), so a percent that rounds to the same
                            // value as one hundred counts as Free. This branch must stay ahead of
                            // the isGtZero one, because one hundred is also greater than zero and
                            // would otherwise map to WithDiscount.
                            product.discountPercent.round() == Double.hundred.round() -> DiscountIndicatorEnum.Free

                            // Any other positive percent is WithDiscount; zero or a negative
                            // percent falls through to None.
                            product.discountPercent.isGtZero() -> DiscountIndicatorEnum.WithDiscount

                            else -> DiscountIndicatorEnum.None
                        },
                )
            },
            payments = origin.payments.map { payment ->
                CpeXPaymentEntity(
                    id = payment.id,
                    name = String.empty,
                    paymentMethod = payment.paymentMethod,
                    subPaymentMethod = payment.subPaymentMethod,
                    acquirerType = payment.acquirerType,
                    numberOfPayments = payment.amount,
                    paid = payment.received,
                    change = payment.change,
                    tip = payment.tip ?: Double.zero,
                    idQR = payment.idQR,
                    idQRVoid = payment.idQRVoid,
                    isVoid = payment.isVoid ?: false,
                    cardIdRRN = payment.cardIdRrn,
                    cardBIN = payment.cardBin,
                    cardPAN = payment.cardPan,
                    cardAuthorizationCode = payment.cardAuthorizationCode,
                    cardReferenceCode = payment.cardReferenceCode,
                    cardVoucherCompany = payment.cardVoucherCompany,
                    cardVoucherCustomer = payment.cardVoucherCustomer,
                    thirdPartyReferenceCode = payment.thirdPartyReferenceCode,
                    bankAccount = payment.bankAccount?.let {
                        // The account currency comes from the document header, not from the
                        // response account. bankTransactionReferenceCode is read from the same
                        // bankAccount object, so it is null whenever the payment has no bank
                        // account.
                        BankAccountEntity(
                            id = it.id,
                            bank = it.bank,
                            currency = origin.header.currency,
                            bankAccountType = it.bankAccountType,
                            accountNumber = it.accountNumber,
                            accountNumberCCI = it.accountNumberCCI,
                        )
                    },
                    bankTransactionReferenceCode = payment.bankAccount?.bankTransactionReferenceCode,
                )
            },
            integrationTypeOrigin = CpeIntegrationTypeEnum.AriSale,
            idNpsQualifyConfiguration = origin.header.npsQualifyConfiguration?.idNpsQualify,
            npsRatingStyle = origin.header.npsQualifyConfiguration?.npsRatingStyle,
            appName = origin.appInfo?.app,
            appVersion = origin.appInfo?.version,
            createdByCompany = true,
        )
    }

    /**
     * Never returns null, so callers can read the result without a null check.
     */
    override fun mapOrEmpty(origin: CpeGetByIdResponse?): CpeEntity {
        return if (origin == null) {
            // A missing response becomes a minimal entity with an empty id, PEN currency and
            // default company, device, user, establishment and exchange rate. Every other field
            // keeps the CpeEntity defaults.
            CpeEntity(
                id = String.empty,
                currency = CurrencyEnum.Pen,
                company = CompanyEntity(),
                device = DeviceEntity(),
                user = UserEntity(),
                establishment = EstablishmentEntity(),
                exchangeRate = ExchangeRateEntity(),
            )
        } else {
            // A present response takes the same path as map, with all of its fallbacks.
            map(origin)
        }
    }
}
