/*
 * Asks LandiPay's installments interactor whether the BIN given at construction permits
 * installments. Each invoke call runs that check again and returns its Boolean answer.
 */
package com.jalvovia.pay.android.library.landi

import com.jalvovia.pay.android.library.core.features.bins.domain.interactor.BinsCheckAllowInstallmentsByBinInteractor

/**
 * Check if allow installments
 */
internal class LandiPayAllowInstallments(
    private val pay: LandiPay,
    private val bin: Int
) {

    suspend operator fun invoke(): Boolean {
        return pay.binsCheckAllowInstallmentsByBinInteractor.execute(
            BinsCheckAllowInstallmentsByBinInteractor.Params(
                bin
            )
        )
    }
}
