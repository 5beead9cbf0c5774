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

class CpeVMMapper : Mapper<CpeVM, CpeEntity> {

    private val cpeCustomerVMMapper by lazy {
        CpeCustomerVMMapper()
    }

    private val cpeXPaymentVMMapper by lazy {
        CpeXPaymentVMMapper()
    }

    override fun map(origin: CpeEntity): CpeVM {
        // Built per call because it carries this document's currency; every product row shows the
        // CPE currency.
        val cpeXProductVMMapper = CpeXProductVMMapper(currency = origin.currency)
        return CpeVM(
            id = origin.id,
            issueDate = origin.issueDate.toStringDateInFormat("dd/MM/yyyy - HH:mm:ss"),
            typeInvoice = origin.typeInvoice,
            invoiceNumber = "%1\$s-%2\$s".format(origin.invoiceSerial, origin.invoiceSequence),
            cpeStatus = origin.cpeStatus,
            currency = origin.currency,
            wayToPay = origin.wayToPay,
            creditType = origin.creditType ?: CreditTypeEnum.Deferred,
            creditDueDate = Calendar.getInstance().apply {
                time = origin.issueDate
                add(Calendar.DATE, origin.creditDays)
            }.time.toStringDateInFormat("dd/MM/yyyy"),
            customerBillingInformationVM = cpeCustomerVMMapper.map(origin.customerBillingInformation),
            orderNumberText = "%1\$s-%2\$s".format(origin.orderSerial, origin.orderSequence),
            establishmentName = origin.establishment.name,
            userName = origin.user.fullName,
            deviceName = origin.device.name,
            productsTaxedQuantity = origin.taxedOperations,
            productsFreeQuantity = origin.freeOperations,
            productsInactiveQuantity = origin.inactiveOperations,
            productsExonerationQuantity = origin.exoneratedOperations,
            subTotal = origin.subTotal + origin.consumptionSurcharge.price,
            discountTotal = origin.discount + origin.consumptionSurcharge.discount +
                    origin.consumptionSurchargeValueGlobalDiscount,
            total = origin.total,
            taxBase = origin.mainTax,
            // Rate of the first main tax found among the products' taxes
            taxValue = origin.products
                .flatMap(CpeXProductEntity::taxes).firstOrNull { it.tax.main }
                ?.tax?.value ?: Double.zero,
            iscValue = origin.iscTax,
            icbpValue = origin.icbperTax,
            surchargeApply = origin.applyConsumptionSurcharge,
            surchargePercentage = origin.consumptionSurcharge.percent,
            surchargeValue = origin.consumptionSurcharge.price - origin.consumptionSurcharge.discount,
            productList = origin.products.map(cpeXProductVMMapper::map),
            paymentList = origin.payments.map(cpeXPaymentVMMapper::map),
            qrCodeGeneratedBy = origin.app,
            appVersion = origin.appVersion
        )
    }

    override fun mapOrEmpty(origin: CpeEntity?): CpeVM =
        if (origin.isNull()) CpeVM()
        else origin.run(::map)

}
