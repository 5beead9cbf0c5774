package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CashExpressVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

/**
 * Built once, when this file's top-level properties are first initialized, and shared by every
 * reader. It is internal, so only this module sees it. Every flag below is true, so all optional
 * sections are enabled together.
 */
internal val uiStateData: CheckoutVS = run {
    // Two identical cash entries in the same currency, so checkoutList holds more than one item.
    val payments = listOf(
        CheckoutXPaymentVM(
            currency = CurrencyEnum.Pen,
            paymentMethod = PaymentMethodEnum.Cash,
            paymentVoucher = String.empty,
        ),
        CheckoutXPaymentVM(
            currency = CurrencyEnum.Pen,
            paymentMethod = PaymentMethodEnum.Cash,
            paymentVoucher = String.empty,
        ),
    )
    val customer = CustomerVM(
        entityType = EntityTypeEnum.Company,
        nameMainPerson = "Example Store",
    )
    // checkout and cashExpress repeat the same ivaAmount and totalAmount. Change both together, or
    // the two parts of the state disagree.
    CheckoutVS(
        checkout = CheckoutVM(
            ivaAmount = 1.5,
            totalAmount = Double.ten,
            wayToPay = WayToPayEnum.Cash,
            checkoutList = payments,
            customer = customer,
            customerBillingInformation = CustomerXBillingInformationVM(
                id = String.empty,
                documentIdentity = DocumentIdentityVM(
                    typeDocument = TypeDocumentIdentityEnum.Ruc,
                    number = "20123456789"
                ),
                companyName = "Example Store Inc.",
                invoiceType = TypeInvoiceEnum.Invoice,
            ),
        ),
        cashExpress = CashExpressVM(
            currency = CurrencyEnum.Pen,
            ivaAmount = 1.5,
            mainAmount = Double.two,
            totalAmount = Double.ten
        ),
        isCustomerBillingInformationRequired = true,
        isVisibilityEnabledValidateClosingDay = true,
        isCUMVisible = true,
        isCheckoutCashEnabled = true,
        isCheckoutDebitCardEnabled = true,
    )
}
