/*
 * Flattens an InternalControlEntity into a PrintInternalControlVM, combining a company model
 * supplied at construction with establishment, device, user, totals and products read from the
 * entity. Surcharge price and discounts are folded into subtotal and discount the same way as for
 * CPEs. Product lines differ: the discount can be a percentage of the full unit price, and the
 * description lists child products one per line. Null input is handled by mapOrEmpty, which
 * otherwise delegates to map.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintInternalControlVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintProductVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlEntity

/**
 * printCompany is placed unchanged into every result, so the company block comes from the caller
 * and is never read from the entity.
 */
class PrintInternalControlVMMapper(
    private val printCompany: PrintCompanyVM
) : Mapper<InternalControlEntity, PrintInternalControlVM> {

    /**
     * Returns a default-constructed PrintInternalControlVM for null input instead of throwing.
     */
    override fun mapOrEmpty(origin: InternalControlEntity?): PrintInternalControlVM {
        return if (origin.isNull()) PrintInternalControlVM() else map(origin)
    }

    /**
     * No customer, payments, tip, ISC or ICBPER values are set here. The surcharge totals follow
     * the CPE arithmetic, so a subTotal of 100 with a surcharge price of 10 prints as 110.
     */
    override fun map(origin: InternalControlEntity): PrintInternalControlVM {
        return PrintInternalControlVM(
            id = origin.id,
            company = printCompany,
            establishment = PrintEstablishmentVM(
                name = origin.establishment.name,
                address = origin.establishment.address,
                isRegisterInSunat = origin.establishment.isRegisterInSunat,
                annexedCode = origin.establishment.annexedCode,
                canBilling = origin.establishment.canBilling
            ),
            device = PrintDeviceVM(origin.device.name),
            user = PrintUserVM(origin.user.fullName),
            serial = origin.serial,
            sequence = origin.sequence,
            issueDate = origin.issueDate,
            currency = origin.currency,
            subTotal = origin.subTotal + origin.consumptionSurcharge.price,
            discount = origin.discount + origin.consumptionSurcharge.discount
                    + origin.consumptionSurchargeValueGlobalDiscount,
            total = origin.total,
            taxedOperations = origin.taxedOperations,
            exoneratedOperations = origin.exoneratedOperations,
            inactiveOperations = origin.inactiveOperations,
            freeOperations = origin.freeOperations,
            mainTax = origin.mainTax,
            applyConsumptionSurcharge = origin.applyConsumptionSurcharge,
            consumptionSurchargePercent = origin.consumptionSurcharge.percent,
            consumptionSurchargeValue = origin.consumptionSurcharge.price - origin.consumptionSurcharge.discount
                    - origin.consumptionSurchargeValueGlobalDiscount,
            products = origin.products.map {
                // When percentDiscount is set, discount is read as a percentage of the full unit
                // price. For example, base 50 plus taxes 9 plus surcharge 5 gives 64, and a
                // discount of 10 gives 640 before the division by Double.hundred. In that branch,
                // tax and surcharge discounts are not added. Otherwise the flat discount, tax
                // discounts and surcharge discount are summed.
                PrintProductVM(
                    name = it.product.name,
                    price = it.product.price + it.taxes.sumOf { tax -> tax.price } + it.consumptionSurcharge.price,
                    discount = if (it.percentDiscount) {
                        (((it.product.price + it.taxes.sumOf { tax -> tax.price } + it.consumptionSurcharge.price) * it.discount).div(
                            Double.hundred
                        ))
                    } else it.discount + it.taxes.sumOf { tax -> tax.discount } + it.consumptionSurcharge.discount,
                    quantity = it.quantity,
                    currency = it.product.currency,
                    unitMeasurementType = it.product.unitMeasurementType,
                    description = it.products.joinToString("\n") { productChild ->
                        buildString {
                            // Each child product becomes one line of positional format "%1$s
                            // %2$s": the quantity rendered with its unit symbol, then the name.
                            // Lines are joined by newlines, an empty child list gives an empty
                            // description, and the entity's own description is not used.
                            append(
                                "%1\$s %2\$s".format(
                                    productChild.quantity.toStringUnitMeasurementWithSymbol(
                                        productChild.product.unitMeasurementType
                                    ),
                                    productChild.product.name
                                )
                            )
                        }
                    },
                    licensePlate = it.licensePlate,
                    globalDiscount = true
                )
            }
        )
    }

}
