/*
 * Copies the sale totals for each payment kind, plus the credit and pending-paid amounts, from the
 * checkout KPI entity into its view model field by field with no conversion.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.checkout.CheckoutKpisEntity
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesKpisVM

class SalesKpisVMMapper : Mapper<CheckoutKpisEntity, SalesKpisVM> {

    override fun map(origin: CheckoutKpisEntity): SalesKpisVM = SalesKpisVM(
        cash = origin.cash,
        card = origin.card,
        qr = origin.qr,
        thirdParty = origin.thirdParty,
        bankTransaction = origin.bankTransaction,
        other = origin.other,
        credit = origin.credit,
        pendingPaid = origin.pendingPaid
    )

    /**
     * Null input yields a default-constructed SalesKpisVM instead of a null result.
     */
    override fun mapOrEmpty(origin: CheckoutKpisEntity?): SalesKpisVM = if (origin.isNull()) {
        SalesKpisVM()
    } else {
        map(origin)
    }
}
