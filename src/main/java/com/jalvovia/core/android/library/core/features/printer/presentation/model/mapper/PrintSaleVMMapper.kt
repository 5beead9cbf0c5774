/*
 * Converts a checkout into the print model for a sale receipt. The company model is passed in once
 * at construction and reused for every sale, while the establishment, device, cashier, seller,
 * customer, payments and product lines are rebuilt from the checkout. Consumption-surcharge
 * amounts are folded into the sale's subtotal and discount, and each product line gets its price
 * and discount worked out from its own taxes and surcharge. mapOrEmpty wraps map so that a null
 * checkout yields a default PrintSaleVM.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCustomerVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintProductVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintSaleVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity

/**
 * The only state is the injected company model, and the same instance is placed into every mapped
 * sale.
 */
internal class PrintSaleVMMapper(private val printCompany: PrintCompanyVM) :
    Mapper<CheckoutEntity, PrintSaleVM> {

    /**
     * with(origin) makes the unqualified names below, such as id, customer and products, resolve
     * against the checkout being mapped.
     */
    override fun map(origin: CheckoutEntity): PrintSaleVM = with(origin) {
        // The customer's document type falls back to Dni when there is no customer or document
        // identity, and the name uses fullName unless it is null, then businessName. The surcharge
        // is split across three fields. For example, subTotal 100, surcharge price 10, surcharge
        // discount 2 and global surcharge discount 1 print a subtotal of 110, a discount raised by
        // 3 and a surcharge value of 10 - 2 - 1 = 7.
        return PrintSaleVM(
            id = id,
            company = printCompany,
            establishment = PrintEstablishmentVM(
                name = establishment.name,
                address = establishment.address,
                isRegisterInSunat = establishment.isRegisterInSunat,
                annexedCode = establishment.annexedCode,
                canBilling = establishment.canBilling
            ),
            device = PrintDeviceVM(name = device.name),
            cashier = PrintUserVM(fullName = cashier.fullName),
            seller = PrintUserVM(fullName = seller.fullName),
            serial = orderSerial,
            sequence = orderSequence,
            issueDate = issueDate,
            currency = currency,
            customer = PrintCustomerVM(
                typeDocumentIdentity = customer?.documentIdentity?.type ?: TypeDocumentIdentityEnum.Dni,
                documentIdentityNumber = customer?.documentIdentity?.number.ifNullEmpty(),
                name = if (customer?.fullName.isNull()) customer?.businessName.ifNullEmpty() else customer?.fullName.ifNullEmpty()
            ),
            subTotal = subTotal + consumptionSurcharge.price,
            discount = discount + consumptionSurcharge.discount + consumptionSurchargeValueGlobalDiscount,
            total = total,
            taxedOperations = taxedOperations,
            exoneratedOperations = exoneratedOperations,
            inactiveOperations = inactiveOperations,
            freeOperations = freeOperations,
            mainTax = mainTax,
            iscTax = iscTax,
            icbperTax = icbperTax,
            tip = tip,
            applyConsumptionSurcharge = applyConsumptionSurcharge,
            consumptionSurchargePercent = consumptionSurcharge.percent,
            consumptionSurchargeValue = consumptionSurcharge.price - consumptionSurcharge.discount - consumptionSurchargeValueGlobalDiscount,
            idNpsQualify = idNpsQualify.ifNullEmpty(),
            npsRatingStyle = npsRatingStyle ?: NpsRatingStyleEnum.Standard,
            payments = payments.map {
                // Payments map one to one and keep their order. Only the reference code and the
                // voucher go through ifNullEmpty, and the other fields are copied as they are.
                PrintSaleVM.Payment(
                    paymentMethod = it.paymentMethod,
                    subPaymentMethod = it.subPaymentMethod,
                    thirdPartyReferenceCode = it.thirdPartyReferenceCode.ifNullEmpty(),
                    received = it.received,
                    amount = it.amount,
                    change = it.change,
                    voucher = it.cardVoucherCustomer.ifNullEmpty()
                )
            },
            products = products.map { product ->
                val totalPrice = product.product.price
                // Adds up the price of every tax on the line.
                val totalTaxes = product.taxes.sumOf { it.price }
                // Line subtotal is product price plus taxes plus surcharge price, e.g. 50 + 9 + 5
                // = 64.
                val subTotal = totalPrice + totalTaxes + product.consumptionSurcharge.price
                // With the percent flag set, discount is a percentage of that subtotal, so 10 on
                // 64 gives 6.4, and tax and surcharge discounts are not added. Otherwise the
                // product, tax and surcharge discount amounts are summed.
                val totalDiscount = if (product.percentDiscount) (product.discount * subTotal)
                    .div(Double.hundred)
                else (product.discount + product.taxes.sumOf { it.discount } + product.consumptionSurcharge.discount)

                // The printed price is the computed line subtotal rather than the raw product
                // price, and globalDiscount is always true here.
                PrintProductVM(
                    name = product.product.name,
                    price = subTotal,
                    discount = totalDiscount,
                    quantity = product.quantity,
                    currency = product.product.currency,
                    unitMeasurementType = product.product.unitMeasurementType,
                    description = product.products
                        .joinToString(separator = "\n", transform = { productChild ->
                            buildString {
                                // Each child product becomes one line with its quantity, unit
                                // symbol and name, joined by newlines. A product without children
                                // gets an empty description.
                                append("%1\$s %2\$s".format(
                                    productChild.quantity.toStringUnitMeasurementWithSymbol(
                                        productChild.product.unitMeasurementType),
                                    productChild.product.name
                                ))
                            }
                        }),
                    licensePlate = product.licensePlate,
                    globalDiscount = true
                )
            }
        )
    }

    override fun mapOrEmpty(origin: CheckoutEntity?): PrintSaleVM {
        // A null checkout returns the no-argument PrintSaleVM instead of calling map.
        return if (origin.isNull()) PrintSaleVM() else map(origin)
    }
}
