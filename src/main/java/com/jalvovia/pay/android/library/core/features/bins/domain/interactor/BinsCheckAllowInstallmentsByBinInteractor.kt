/*
 * Answers whether installments are allowed for a card BIN by fetching its BIN range from the
 * repository.
 */
package com.jalvovia.pay.android.library.core.features.bins.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.bins.domain.repository.BinsRepository

internal class BinsCheckAllowInstallmentsByBinInteractor(
    private val binsRepository: BinsRepository
) : Interactor<BinsCheckAllowInstallmentsByBinInteractor.Params, Boolean> {

    /**
     * Returns only the range's allowInstallments flag; repository exceptions reach the caller.
     */
    override suspend fun execute(params: Params): Boolean =
        binsRepository.getBinBetweenStartAndEndBin(params.bin).allowInstallments

    data class Params(val bin: Int)
}
