/*
 * Wraps one bin in a suspendable callable that, when invoked, asks the pay object's bins
 * interactor whether installments are allowed for it and returns that Boolean.
 */
package com.jalvovia.pay.android.library.sunmi_pay

import com.jalvovia.pay.android.library.core.features.bins.domain.interactor.BinsCheckAllowInstallmentsByBinInteractor

class AllowInstallmentsCheck internal constructor(
    private val pay: SunmiPay,
    private val bin: Int
) {
    suspend operator fun invoke(): Boolean =
        pay.binsCheckAllowInstallmentsByBinInteractor.execute(
            BinsCheckAllowInstallmentsByBinInteractor.Params(
                bin
            )
        )
}
