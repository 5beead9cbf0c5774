/*
 * Builds the detail view model of an electronic sales voucher (CPE) from its entity. It formats
 * dates and serial-sequence numbers and folds the consumption surcharge into the totals. It also
 * delegates the customer, each product and each payment to their own mappers. The customer and
 * payment mappers are shared across calls. The product mapper is rebuilt on each map call because
 * it carries the voucher's currency.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.toStringDateInFormat
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeXProductEntity
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeVM
import java.util.Calendar

class CpeVMMapper : Mapper<CpeEntity, CpeVM> {

    /**
     * Created on first use and then reused by every later map call on this instance, like the
     * payment mapper below.
     */
    private val cpeCustomerVMMapper by lazy {
        CpeCustomerVMMapper()
    }

    private val cpeXPaymentVMMapper by lazy {
        CpeXPaymentVMMapper()
    }

    override fun map(origin: CpeEntity): CpeVM {
        // Bound to this voucher's currency so each product line shows the same currency as the
        // voucher.
        val cpeXProductVMMapper = CpeXProductVMMapper(currency = origin.currency)
        // Voucher and order numbers join serial and sequence with a hyphen, e.g. serial B001 and
        // sequence 45 give "B001-45", with no padding. A missing credit type defaults to Deferred.
        // The consumption surcharge is split across three fields. With a surcharge price of 10 and
        // a surcharge discount of 2, subTotal gains 10 and discount gains 2, plus the global
        // surcharge discount. consumptionSurchargeValue then shows the net 8.
        return CpeVM(
            id = origin.id,
            issueDate = origin.issueDate.toStringDateInFormat("dd/MM/yyyy - HH:mm:ss"),
            typeInvoice = origin.typeInvoice,
            voucherNumber = "%1\$s-%2\$s".format(origin.invoiceSerial, origin.invoiceSequence),
            cpeStatus = origin.cpeStatus,
            currency = origin.currency,
            wayToPay = origin.wayToPay,
            creditType = origin.creditType ?: CreditTypeEnum.Deferred,
            dueDate = Calendar.getInstance().apply {
                // The due date is the issue date plus creditDays calendar days. Calendar.add
                // carries over into the next month or year, so day 30 of a 31-day month plus 3
                // lands on day 2 of the next month.
                time = origin.issueDate
                add(Calendar.DATE, origin.creditDays)
            }.time.toStringDateInFormat("dd/MM/yyyy"),
            customer = cpeCustomerVMMapper.map(origin.customerBillingInformation),
            orderNumber = "%1\$s-%2\$s".format(origin.orderSerial, origin.orderSequence),
            establishmentName = origin.establishment.name,
            cashierName = origin.user.fullName,
            deviceName = origin.device.name,
            taxedOperations = origin.taxedOperations,
            freeOperations = origin.freeOperations,
            unaffectedOperations = origin.inactiveOperations,
            exoneratedOperations = origin.exoneratedOperations,
            subTotal = origin.subTotal + origin.consumptionSurcharge.price,
            discount = origin.discount + origin.consumptionSurcharge.discount +
                    origin.consumptionSurchargeValueGlobalDiscount,
            total = origin.total,
            mainTax = origin.mainTax,
            // Rate of the first main tax found among the products' taxes
            mainTaxPercent = origin.products
                .flatMap(CpeXProductEntity::taxes).firstOrNull { it.tax.main }
                ?.tax?.value ?: Double.zero,
            iscTax = origin.iscTax,
            icbperTax = origin.icbperTax,
            applyConsumptionSurcharge = origin.applyConsumptionSurcharge,
            consumptionSurchargePercent = origin.consumptionSurcharge.percent,
            consumptionSurchargeValue = origin.consumptionSurcharge.price - origin.consumptionSurcharge.discount,
            products = origin.products.map(cpeXProductVMMapper::map),
            payments = origin.payments.map(cpeXPaymentVMMapper::map),
            app = origin.app,
            appVersion = origin.appVersion
        )
    }

    /**
     * A null voucher yields an empty CpeVM, so callers never receive null.
     */
    override fun mapOrEmpty(origin: CpeEntity?): CpeVM =
        if (origin.isNull()) CpeVM()
        else origin.run(::map)

}
