/*
 * Builds an electronic sales document (CpeEntity) from a finished checkout, stamped with the
 * company, device, user and establishment passed to the constructor. map creates one new hex id
 * for the document and hands it to the two private helpers, so every product row and payment row
 * points back to that document. Each product row also gets its own id, which its tax rows share.
 * Payment totals are summed per method from the checkout payments. External billing blanks the
 * device serial and sequence, builds the customer from the checkout customer and drops the NPS
 * fields. mapOrEmpty calls map, or returns a placeholder document for null.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeXPaymentEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeXProductEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeXProductXTaxEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import timber.log.Timber

/**
 * The four entities are fixed for the mapper's lifetime, so every document it maps carries the
 * same company, device, user and establishment, whatever the checkout holds.
 */
class CheckoutToCpeMapper(
    private val company: CompanyEntity,
    private val device: DeviceEntity,
    private val user: UserEntity,
    private val establishment: EstablishmentEntity
) : Mapper<CheckoutEntity, CpeEntity> {
    /**
     * Most arguments are positional, so their order must match the CpeEntity constructor exactly.
     * Every document starts in PendingSending status. Each call makes fresh ids, so mapping the
     * same checkout twice gives two documents with different ids.
     */
    override fun map(origin: CheckoutEntity): CpeEntity {
        // This id is made once and passed to both helpers, which keeps the product, payment and
        // document ids in step.
        val idCpe = ObjectId().toHexString()

        // Each per-method total filters the payments by method and sums their amount. Cash change
        // is summed separately, from the cash payments only. An empty payment list gives zero for
        // every total.
        return CpeEntity(
            idCpe,
            origin.id,
            null,
            origin.currency,
            if (origin.applyExternalBilling) String.empty else if (origin.typeInvoice == TypeInvoiceEnum.Ticket) device.ticketSerial else device.invoiceSerial,
            if (origin.applyExternalBilling) String.empty else if (origin.typeInvoice == TypeInvoiceEnum.Ticket) device.ticketSequence.toString()
                .padStart(Int.eight, '0') else device.invoiceSequence.toString().padStart(Int.eight, '0'),
            origin.orderSerial,
            origin.orderSequence,
            origin.typeInvoice,
            CpeStatusEnum.PendingSending,
            company,
            false,
            if (origin.applyExternalBilling) origin.customer?.let {
                // With external billing, the name comes from fullName, then commercialName, then
                // businessName, skipping blank values, and is empty if all are null. A missing
                // document identity is taken from the general customer. If there is no checkout
                // customer at all, the general customer is used. Without external billing, the
                // stored billing information is used, or the general customer when it is null.
                CustomerXBillingInformationEntity(
                    it.id,
                    it.fullName?.takeIf { name -> name.isNotBlank() }
                        ?: it.commercialName?.takeIf { name -> name.isNotBlank() }
                        ?: it.businessName.ifNullEmpty(),
                    it.documentIdentity ?: CustomerXBillingInformationEntity.newCustomerGeneral().documentIdentity,
                    origin.typeInvoice,
                    String.empty,
                    it.email,
                    it.phone
                )
            } ?: CustomerXBillingInformationEntity.newCustomerGeneral() else origin.customerBillingInformation ?: CustomerXBillingInformationEntity.newCustomerGeneral(),
            origin.issueDate,
            origin.wayToPay,
            origin.creditType,
            origin.creditDays,
            origin.installments,
            origin.paymentState,
            false,
            device,
            user,
            establishment,
            origin.subTotal,
            origin.discount,
            origin.total,
            origin.round,
            origin.tip,
            origin.taxedOperations,
            origin.inactiveOperations,
            origin.exoneratedOperations,
            origin.freeOperations,
            origin.mainTax,
            origin.iscTax,
            origin.icbperTax,
            origin.note,
            origin.applyConsumptionSurcharge,
            origin.consumptionSurchargeValueGlobalDiscount,
            origin.consumptionSurcharge,
            origin.globalDiscount,
            origin.payments.filter { it.paymentMethod == PaymentMethodEnum.Cash }.sumOf { it.amount },
            origin.payments.filter { it.paymentMethod == PaymentMethodEnum.Card }.sumOf { it.amount },
            origin.payments.filter { it.paymentMethod == PaymentMethodEnum.Qr }.sumOf { it.amount },
            origin.payments.filter { it.paymentMethod == PaymentMethodEnum.Cash }.sumOf { it.change },
            origin.payments.filter { it.paymentMethod == PaymentMethodEnum.ThirdParty }.sumOf { it.amount },
            origin.payments.filter { it.paymentMethod == PaymentMethodEnum.BankTransaction }.sumOf { it.amount },
            origin.payments.filter { it.paymentMethod == PaymentMethodEnum.Other }.sumOf { it.amount },
            exchangeRate = origin.exchangeRate,
            products = checkoutXProductToCpeXProduct(idCpe, origin),
            payments = origin.payments.map { checkoutXPayment ->
                checkoutXPaymentToCpeXPayment(idCpe, checkoutXPayment)
            },
            cpeIntegrationType = company.cpeIntegrationType,
            applyExternalBilling = origin.applyExternalBilling,
            idNpsQualify = if (origin.applyExternalBilling) null else origin.idNpsQualify,
            npsRatingStyle = if (origin.applyExternalBilling) null else origin.npsRatingStyle,
            shippingType = origin.shippingType,
            app = origin.app,
            appVersion = origin.appVersion
        )
    }

    /**
     * Copies one payment field for field. It keeps the payment's own id but sets the new document
     * id as its parent.
     */
    private fun checkoutXPaymentToCpeXPayment(
        idCpe: String,
        checkoutXPayment: CheckoutXPaymentEntity
    ) =
        CpeXPaymentEntity(
            checkoutXPayment.id,
            idCpe,
            checkoutXPayment.paymentMethod,
            checkoutXPayment.subPaymentMethod,
            checkoutXPayment.acquirerType,
            checkoutXPayment.paymentChannel,
            checkoutXPayment.amount,
            checkoutXPayment.received,
            checkoutXPayment.change,
            checkoutXPayment.tip,
            checkoutXPayment.idQR,
            checkoutXPayment.idQRVoid,
            cardIdRrn = checkoutXPayment.cardIdRrn,
            cardBin = checkoutXPayment.cardBin,
            cardPan = checkoutXPayment.cardPan,
            cardAuthorizationCode = checkoutXPayment.cardAuthorizationCode,
            cardReferenceCode = checkoutXPayment.cardReferenceCode,
            cardVoucherCompany = checkoutXPayment.cardVoucherCompany,
            cardVoucherCustomer = checkoutXPayment.cardVoucherCustomer,
            thirdPartyReferenceCode = checkoutXPayment.thirdPartyReferenceCode,
            bankAccount = checkoutXPayment.bankAccount,
            bankTransactionReferenceCode = checkoutXPayment.bankTransactionReferenceCode
        )

    /**
     * Only top-level products that are not Void become rows. Child products do not become rows of
     * their own; they are written into their parent's description instead.
     */
    private fun checkoutXProductToCpeXProduct(
        idCpe: String,
        checkout: CheckoutEntity
    ): List<CpeXProductEntity> {
        return checkout.products
            .filter { it.idCheckoutXProductParent == null && it.productSaleState != ProductSaleStateEnum.Void }
            .map { checkoutXProduct ->
                // Child products are folded into the parent's description
                val checkoutXProductChild = checkout.products.filter {
                    // Children are matched by parent id alone, whatever their sale state. The
                    // whole product list is scanned once for each parent.
                    it.idCheckoutXProductParent == checkoutXProduct.id
                }
                // Each child becomes a line of the form "<quantity with unit symbol> <name>", and
                // the lines are joined with newlines. A parent with no children gets an empty
                // string, which becomes a null description in the row below.
                val description = checkoutXProductChild.joinToString("\n") { productChild ->
                    buildString {
                        append(
                            String.format(
                                "%s %s",
                                productChild.quantity.toStringUnitMeasurementWithSymbol(
                                    productChild.product.unitMeasurementType
                                ),
                                productChild.product.name
                            )
                        )

                        // When a child has both a batch id and a serial number, the serial and
                        // batch name share one line. Otherwise the serial line and the batch line
                        // are each added only when that value is non-null.
                        if (productChild.idBatch != null && productChild.serialNumber != null) {
                            append("\nNº Serie: ${productChild.serialNumber}, lote: ${productChild.batchName}")
                        } else {
                            productChild.serialNumber?.let {
                                append("\nNº Serie: $it")
                            }
                            productChild.batchName?.let {
                                append("\nLote: $it")
                            }
                        }
                    }
                }

                // Debug log of each parent's name and the description built for it.
                Timber.tag("che-to-cpe")
                    .d("checkoutXProduct: ${checkoutXProduct.product.name}, description: $description")

                // A separate id for each product row, shared by that row's tax entries.
                val idCpeXProduct = ObjectId().toHexString()

                // With percentDiscount, the discount is a percentage and the amount is
                // price*discount/Double.hundred; price 50 and discount 10 give an amount of 5 and
                // 10 percent. Otherwise the discount is an amount and the percent is
                // discount/price*Double.hundred; 5 on 50 gives 10. A price that rounds to zero at
                // 7 decimals gives 0 percent, which avoids dividing by zero. Both values are based
                // on the unit price only, not on the quantity.
                CpeXProductEntity(
                    idCpeXProduct,
                    idCpe,
                    checkoutXProduct.product,
                    checkoutXProduct.quantity,
                    checkoutXProduct.applyConsumptionSurcharge,
                    checkoutXProduct.consumptionSurcharge,
                    if (checkoutXProduct.percentDiscount) checkoutXProduct.product.price * checkoutXProduct.discount / Double.hundred else checkoutXProduct.discount,
                    if (checkoutXProduct.percentDiscount) checkoutXProduct.discount
                    else if (checkoutXProduct.product.price.round(7) == 0.0)
                        Double.zero
                    else checkoutXProduct.discount / checkoutXProduct.product.price * Double.hundred,
                    checkoutXProduct.note,
                    description.ifBlank { null },
                    checkoutXProduct.serialNumber,
                    checkoutXProduct.idBatch,
                    checkoutXProduct.batchName,
                    checkoutXProduct.saleTaxOperationType,
                    checkoutXProduct.taxExemptionReasonCode,
                    licensePlate = checkoutXProduct.licensePlate,
                    discountIndicator = checkoutXProduct.discountIndicator,
                    checkoutXProduct.taxes.map {
                        // Each tax entry is linked to the new product row id and copies the tax,
                        // price and discount.
                        CpeXProductXTaxEntity(
                            idCpeXProduct,
                            it.tax,
                            it.price,
                            it.discount
                        )
                    }
                )
            }
    }

    /**
     * A null checkout gives a placeholder document with an empty id, Pen currency and
     * default-built entities, and the mapper's own dependencies are ignored. A non-null checkout
     * goes through map, so it gets new ids like any other mapping.
     */
    override fun mapOrEmpty(origin: CheckoutEntity?): CpeEntity {
        return if (origin == null) {
            CpeEntity(
                String.empty,
                currency = CurrencyEnum.Pen,
                company = CompanyEntity(),
                device = DeviceEntity(),
                user = UserEntity(),
                establishment = EstablishmentEntity(),
                exchangeRate = ExchangeRateEntity()
            )
        } else {
            map(origin)
        }
    }
}
