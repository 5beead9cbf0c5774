/*
 * Adapts SalesViewModel.changeFilter to a fifteen-argument Kotlin function type, so an instance
 * can be handed to code that expects a filter-change callback of that shape. Each call forwards
 * its arguments unchanged and in the same order to the view model. The class keeps no state of its
 * own beyond the view-model reference.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesViewModel

internal class SalesScreenChangeFilter(
    private val viewModel: SalesViewModel
) : Function15<WayToPayEnum?, List<PaymentMethodEnum>, List<SubPaymentMethodEnum>, TypeInvoiceEnum?, CreditTypeEnum?, SaleStateEnum?, PaymentStateEnum?, Boolean?, NpsCustomerTypeEnum?, NpsQualifyOriginEnum?, Boolean?, Boolean?, Boolean?, Boolean?, Boolean?, Unit> {
    /**
     * Nullable parameters let a caller pass null for any single filter, and both lists may be
     * empty; every value is forwarded as given, with no checks or defaults applied here.
     */
    override fun invoke(
        wayToPay: WayToPayEnum?,
        paymentMethods: List<PaymentMethodEnum>,
        subPaymentMethods: List<SubPaymentMethodEnum>,
        typeInvoice: TypeInvoiceEnum?,
        creditType: CreditTypeEnum?,
        saleState: SaleStateEnum?,
        paymentState: PaymentStateEnum?,
        flag1: Boolean?,
        npsCustomerType: NpsCustomerTypeEnum?,
        npsQualifyOrigin: NpsQualifyOriginEnum?,
        flag2: Boolean?,
        flag3: Boolean?,
        flag4: Boolean?,
        flag5: Boolean?,
        flag6: Boolean?
    ) {
        // Arguments are passed by position, and six of them share the type Boolean?, so reordering
        // the flags here would still compile while sending values to the wrong parameters.
        viewModel.changeFilter(
            wayToPay,
            paymentMethods,
            subPaymentMethods,
            typeInvoice,
            creditType,
            saleState,
            paymentState,
            flag1,
            npsCustomerType,
            npsQualifyOrigin,
            flag2,
            flag3,
            flag4,
            flag5,
            flag6
        )
    }
}
