/*
 * Wraps one repository read in the shared Interactor contract, so callers run it with a Params
 * value from a coroutine. execute passes the id straight to getById and returns whatever the
 * repository yields or throws.
 */
package com.jalvovia.core.android.library.core.features.cash_register.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core_model.cash_register.CashRegisterBalanceEntity

/**
 * Looks up one stored cash register balance by its id. A missing balance raises
 * Failure.EmptyData from the repository.
 */
class CashRegisterBalanceGetByIdInteractor(
    private val cashRegisterBalanceRepository: CashRegisterBalanceRepository
) : Interactor<CashRegisterBalanceGetByIdInteractor.Params, CashRegisterBalanceEntity> {

    override suspend fun execute(params: Params): CashRegisterBalanceEntity {
        return cashRegisterBalanceRepository.getById(params.id)
    }

    /**
     * The balance id is the only input, handed to the repository unchanged.
     */
    data class Params(
        val id: String
    )
}
