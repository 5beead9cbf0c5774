/*
 * Turns a CPE detail response fetched over REST into the domain CpeEntity, filling gaps in the
 * response with fixed defaults instead of failing. The single mapper class holds no state, so one
 * instance can serve any number of calls. Data flows from the response header (company, customer,
 * establishment, device, cashier, payment terms), its footer (totals, tax sums, consumption
 * surcharge, payment breakdown, exchange rate), its product lines with their nested taxes, and its
 * payment records, all into one entity built in a single constructor call. Callers holding a
 * response that may be null go through mapOrEmpty, which returns a placeholder entity for null and
 * otherwise delegates to map. No call order is required between the two methods.
 */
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
import java.util.Date

/**
 * Maps a CPE fetched by id over REST into a CpeEntity. cpeIntegrationType is always AriSale for
 * anything mapped here. The entity id and each line's idCpe are left empty; the repository sets
 * them to the requested id.
 */
class CpeRestDataMapper : Mapper<CpeGetByIdResponse, CpeEntity> {
    /**
     * Builds the entity in one constructor call; nothing is cached or shared between calls.
     * Products and payments are mapped one to one in response order, so an empty list in the
     * response gives an empty list here. Footer taxes whose code type is neither Isc nor Icbper
     * add nothing to either sum, and an empty footer tax list gives zero for both. Batch id and
     * name are null on every line. Unlike the customer phone, the company always gets a
     * PhoneEntity, built from the company phone as its number.
     */
    override fun map(origin: CpeGetByIdResponse): CpeEntity {
        // Each nullable response field gets a fixed fallback: cpeStatus Accepted, wayToPay Cash,
        // paymentState Paid, creditDays and installments zero, tip zero, and product and tax
        // operation types Taxed or Igv. The response carries only the cashier's full name, which
        // goes into the user's first name. iscTax and icbperTax each sum price minus discount
        // over the footer taxes of one code type. For example, ISC entries of 10 with discount 2
        // and 5 with discount 0 give 13. applyConsumptionSurcharge is true only when the footer
        // surcharge percent is above zero. The per-item applyConsumptionSurcharge is true whenever
        // the item has a surcharge object, even when its percent is zero. Each product tax entity
        // takes the product line id as idCpeXProduct; the tax id is kept on the nested TaxEntity.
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
                documentIdentity = DocumentIdentityEntity(
                    type = origin.header.company.typeDocumentIdentity,
                    number = origin.header.company.documentIdentityNumber,
                ),
                email = origin.header.company.email,
                phone = PhoneEntity(
                    number = origin.header.company.phone,
                ),
            ),
            customerBillingInformation = CustomerXBillingInformationEntity(
                id = origin.header.customer.id,
                businessName = origin.header.customer.businessName,
                documentIdentity = DocumentIdentityEntity(
                    type = origin.header.customer.typeDocumentIdentity,
                    number = origin.header.customer.documentIdentityNumber,
                ),
                address = origin.header.customer.address,
                email = origin.header.customer.email,
                phone = origin.header.customer.phone?.let {
                    // A PhoneEntity is built only when the customer phone is present, with an
                    // empty prefix; without a phone, the billing information phone stays null.
                    PhoneEntity(String.empty, it)
                },
            ),
            issueDate = origin.header.issueDate,
            wayToPay = origin.header.wayToPay ?: WayToPayEnum.Cash,
            creditType = origin.header.creditType,
            creditDays = origin.header.creditDays ?: Int.zero,
            installments = origin.header.installments ?: Int.zero,
            paymentState = origin.header.paymentState ?: PaymentStateEnum.Paid,
            hasCreditNote = origin.hasCreditNote,
            device = DeviceEntity(
                name = origin.header.deviceName,
            ),
            user = UserEntity(
                id = String.empty,
                firstName = origin.header.cashierFullName,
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
            iscTax = origin.footer.taxes
                .sumOf { tax -> if (tax.taxCodeType == TaxCodeTypeEnum.Isc) tax.price - tax.discount else Double.zero },
            icbperTax = origin.footer.taxes
                .sumOf { tax -> if (tax.taxCodeType == TaxCodeTypeEnum.Icbper) tax.price - tax.discount else Double.zero },
            note = origin.header.note,
            applyConsumptionSurcharge = origin.footer.consumptionSurcharge?.percent?.isGtZero() ?: false,
            consumptionSurchargeValueGlobalDiscount = origin.footer.globalDiscountConsumptionSurcharge.ifNullZero(),
            consumptionSurcharge = ConsumptionSurchargeEntity(
                percent = origin.footer.consumptionSurcharge?.percent.ifNullZero(),
                price = origin.footer.consumptionSurcharge?.valuePrice.ifNullZero(),
                discount = origin.footer.consumptionSurcharge?.valueDiscount.ifNullZero(),
            ),
            globalDiscount = origin.footer.globalDiscount,
            paymentCash = origin.footer.payment.cash,
            paymentCard = origin.footer.payment.card,
            paymentQR = origin.footer.payment.qr,
            paymentChange = origin.footer.payment.change,
            paymentThirdParty = origin.footer.payment.thirdParty,
            paymentBankTransaction = origin.footer.payment.bankTransaction,
            paymentCreditNote = origin.footer.payment.creditNote,
            exchangeRate = ExchangeRateEntity(
                sale = origin.footer.exchangeRate.sale,
                purchase = origin.footer.exchangeRate.purchase,
            ),
            pdfUrl = origin.pdfUrl,
            products = origin.products.map { product ->
                CpeXProductEntity(
                    id = product.id,
                    idCpe = String.empty,
                    product = ProductEntity(
                        id = product.idProduct,
                        name = product.name,
                        sku = product.sku ?: String.empty,
                        productType = product.productType,
                        unitMeasurementType = product.unitMeasurementType,
                        price = product.price,
                        supportLicensePlate = product.supportLicensePlate ?: false,
                        taxOperationType = product.productTaxOperationType
                            ?: TaxOperationTypeEnum.Taxed,
                        idUNSPSC = product.idUNSPSC,
                    ),
                    quantity = product.quantity,
                    applyConsumptionSurcharge = product.consumptionSurcharge != null,
                    consumptionSurcharge = product.consumptionSurcharge
                        ?.let { ConsumptionSurchargeEntity(percent = it.percent, price = it.valuePrice, discount = it.valueDiscount) }
                        ?: ConsumptionSurchargeEntity(),
                    discountValue = product.discount,
                    discountPercent = product.discountPercent,
                    note = product.note ?: String.empty,
                    description = product.description,
                    serialNumber = product.serialNumber,
                    idBatch = null,
                    batchName = null,
                    saleTaxOperationType = product.saleTaxOperationType ?: TaxOperationTypeEnum.Taxed,
                    taxExemptionReasonCode = product.taxExemptionReasonCode ?: TaxExemptionReasonCodeEnum.GravadoOperacionOnerosa,
                    taxes = product.taxes.map { tax ->
                        CpeXProductXTaxEntity(
                            idCpeXProduct = product.id,
                            tax = TaxEntity(
                                id = tax.id,
                                name = tax.name,
                                value = tax.value,
                                main = tax.isMain,
                                percent = tax.isPercent,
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
                            // Checked before the positive case because a 100 percent discount is
                            // also greater than zero and would otherwise be tagged WithDiscount.
                            // Both sides pass through the same round extension, so a percent that
                            // rounds to the same value as 100 counts as free. For example,
                            // discountPercent 100.0 gives Free, 15.0 gives WithDiscount and 0.0
                            // gives None. This whole block runs only when the response leaves
                            // discountIndicator null; a supplied indicator is kept even when it
                            // disagrees with the percent.
                            product.discountPercent.round() == Double.hundred.round() -> DiscountIndicatorEnum.Free

                            // Any other percent that isGtZero accepts counts as a partial
                            // discount; everything else, zero included, falls through to None, so
                            // a line without a discount needs no indicator in the response.
                            product.discountPercent.isGtZero() -> DiscountIndicatorEnum.WithDiscount

                            else -> DiscountIndicatorEnum.None
                        },
                )
            },
            payments = origin.payments.map { payment ->
                CpeXPaymentEntity(
                    id = payment.id,
                    idCpe = String.empty,
                    paymentMethod = payment.paymentMethod,
                    subPaymentMethod = payment.subPaymentMethod,
                    acquirerType = payment.acquirerType,
                    paymentChannel = payment.paymentChannel,
                    amount = payment.amount,
                    received = payment.received,
                    change = payment.change,
                    tip = payment.tip ?: Double.zero,
                    idQR = payment.idQR,
                    idQRVoid = payment.idQRVoid,
                    isVoid = payment.isVoid ?: false,
                    voidDate = payment.voidDate?.let { Date(it) },
                    cardIdRrn = payment.cardIdRrn,
                    cardBin = payment.cardBin,
                    cardPan = payment.cardPan,
                    cardAuthorizationCode = payment.cardAuthorizationCode,
                    cardReferenceCode = payment.cardReferenceCode,
                    cardVoucherCompany = payment.cardVoucherCompany,
                    cardVoucherCustomer = payment.cardVoucherCustomer,
                    thirdPartyReferenceCode = payment.thirdPartyReferenceCode,
                    bankAccount = payment.bankAccount?.let {
                        // Built only for payments that carry a bank account; any payment without
                        // one keeps bankAccount null. The account's currency is not read from the
                        // account record but copied from the document header currency, so every
                        // bank account on one CPE gets the document's currency. The response's
                        // accountNumber and accountNumberCCI become number and numberCCI. The
                        // transaction reference set just after this block reads the same nested
                        // object, so it is null whenever the account is absent.
                        BankAccountEntity(
                            id = it.id,
                            bank = it.bank,
                            currency = origin.header.currency,
                            bankAccountType = it.bankAccountType,
                            number = it.accountNumber,
                            numberCCI = it.accountNumberCCI,
                        )
                    },
                    bankTransactionReferenceCode = payment.bankAccount?.bankTransactionReferenceCode,
                )
            },
            cpeIntegrationType = CpeIntegrationTypeEnum.AriSale,
            idNpsQualify = origin.header.npsQualifyConfiguration?.idNpsQualify,
            npsRatingStyle = origin.header.npsQualifyConfiguration?.npsRatingStyle,
            app = origin.appInfo?.app,
            appVersion = origin.appInfo?.version,
        )
    }

    /**
     * Entry point that tolerates a missing response: null yields a placeholder entity instead of
     * an exception, and a present response goes through map with all of its per-field fallbacks.
     */
    override fun mapOrEmpty(origin: CpeGetByIdResponse?): CpeEntity {
        // Only a null reference takes the placeholder branch; a response object whose lists are
        // empty still goes through map and comes back with empty products and payments.
        return if (origin == null) {
            // The placeholder sets only an empty id, Pen currency and default-constructed company,
            // device, user, establishment and exchange rate; every other field takes CpeEntity's
            // own constructor default. Because map also leaves the id empty, the id alone does not
            // tell a placeholder apart from a mapped response, and neither does the currency,
            // since a real document may also be in Pen.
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
            // A present response is mapped in full, so the result has an empty id and empty line
            // idCpe values exactly as any direct call to map would give, and it always carries the
            // AriSale integration type.
            map(origin)
        }
    }
}
