/*
 * Flattens a CpeEntity into a PrintCpeVM by copying company, establishment, device, cashier,
 * customer, totals, payments and products into print-side models. The consumption surcharge is not
 * kept as its own block: its price and discounts are folded into the subtotal and discount totals,
 * and only its net value and percent are exposed separately. Per-product prices likewise fold in
 * taxes and the line surcharge. Callers holding a possibly null entity go through mapOrEmpty,
 * which delegates to map, and the only shared state is one DocumentIdentityVMMapper reused across
 * calls.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCpeVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCustomerVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintProductVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity

/**
 * Holds no per-call state beyond the identity mapper, so one instance can map any number of
 * entities in turn.
 */
class PrintCpeVMMapper : Mapper<CpeEntity, PrintCpeVM> {

    /**
     * Used only for the company's document identity; the customer's identity is copied as separate
     * raw type and number fields instead of going through this mapper.
     */
    private val documentIdentityVMMapper = DocumentIdentityVMMapper()

    /**
     * A null entity yields a PrintCpeVM built from its constructor defaults rather than an
     * exception, so printing code gets an object back on both branches.
     */
    override fun mapOrEmpty(origin: CpeEntity?): PrintCpeVM {
        return if (origin.isNull()) PrintCpeVM() else map(origin)
    }

    /**
     * Builds the model in one constructor call; every nested print model is created fresh for each
     * call, and payments and products keep the entity's list order.
     */
    override fun map(origin: CpeEntity): PrintCpeVM {
        // Surcharge amounts are split across three outputs. With subTotal 100, discount 5,
        // surcharge price 10, surcharge discount 2 and consumptionSurchargeValueGlobalDiscount 1,
        // subTotal becomes 110, discount becomes 8 and consumptionSurchargeValue becomes 7. The
        // surcharge's discounts thus show both in the discount line and inside the net surcharge
        // value, while total is copied unchanged.
        return PrintCpeVM(
            id = origin.id,
            company = PrintCompanyVM(
                businessName = origin.company.businessName,
                commercialName = origin.company.commercialName,
                documentIdentity = documentIdentityVMMapper.map(origin.company.documentIdentity),
                fiscalAddress = origin.company.fiscalAddress,
                district = origin.company.district,
                province = origin.company.province,
                department = origin.company.department
            ),
            establishment = PrintEstablishmentVM(
                name = origin.establishment.name,
                address = origin.establishment.address,
                isRegisterInSunat = origin.establishment.isRegisterInSunat,
                annexedCode = origin.establishment.annexedCode,
                canBilling = origin.establishment.canBilling
            ),
            device = PrintDeviceVM(origin.device.name),
            cashier = PrintUserVM(origin.user.fullName),
            applyExternalBilling = origin.applyExternalBilling,
            typeInvoice = origin.typeInvoice,
            serial = origin.invoiceSerial,
            sequence = origin.invoiceSequence,
            issueDate = origin.issueDate,
            orderSerial = origin.orderSerial,
            orderSequence = origin.orderSequence,
            currency = origin.currency,
            customer = PrintCustomerVM(
                typeDocumentIdentity = origin.customerBillingInformation.documentIdentity.type,
                documentIdentityNumber = origin.customerBillingInformation.documentIdentity.number,
                name = origin.customerBillingInformation.businessName
            ),
            subTotal = origin.subTotal + origin.consumptionSurcharge.price,
            discount = origin.discount + origin.consumptionSurcharge.discount
                    + origin.consumptionSurchargeValueGlobalDiscount,
            total = origin.total,
            taxedOperations = origin.taxedOperations,
            exoneratedOperations = origin.exoneratedOperations,
            inactiveOperations = origin.inactiveOperations,
            freeOperations = origin.freeOperations,
            mainTax = origin.mainTax,
            iscTax = origin.iscTax,
            icbperTax = origin.icbperTax,
            tip = origin.tip,
            applyConsumptionSurcharge = origin.applyConsumptionSurcharge,
            consumptionSurchargePercent = origin.consumptionSurcharge.percent,
            consumptionSurchargeValue = origin.consumptionSurcharge.price - origin.consumptionSurcharge.discount
                    - origin.consumptionSurchargeValueGlobalDiscount,
            wayToPay = origin.wayToPay,
            creditDays = origin.creditDays,
            payments = origin.payments.map {
                // Each payment maps one-to-one. The third-party reference code and card voucher
                // pass through ifNullEmpty, as does idNpsQualify further down, and a missing NPS
                // rating style falls back to Standard.
                PrintCpeVM.Payment(
                    paymentMethod = it.paymentMethod,
                    subPaymentMethod = it.subPaymentMethod,
                    thirdPartyReferenceCode = it.thirdPartyReferenceCode.ifNullEmpty(),
                    received = it.received,
                    amount = it.amount,
                    change = it.change,
                    voucher = it.cardVoucherCustomer.ifNullEmpty(),
                )
            },
            products = origin.products.map {
                // Unit price is the base price plus every tax price plus the line surcharge. E.g.
                // 50 + 9 + 5 = 64. The discount is summed the same way from the discount value,
                // tax discounts and surcharge discount. globalDiscount is always true here.
                PrintProductVM(
                    name = it.product.name,
                    price = it.product.price + it.taxes.sumOf { tax -> tax.price } + it.consumptionSurcharge.price,
                    discount = it.discountValue + it.taxes.sumOf { tax -> tax.discount } + it.consumptionSurcharge.discount,
                    quantity = it.quantity,
                    currency = it.product.currency,
                    unitMeasurementType = it.product.unitMeasurementType,
                    description = it.description,
                    licensePlate = it.licensePlate,
                    globalDiscount = true
                )
            },
            idNpsQualify = origin.idNpsQualify.ifNullEmpty(),
            npsRatingStyle = origin.npsRatingStyle ?: NpsRatingStyleEnum.Standard,
        )
    }

}
