/*
 * Builds a CheckoutVoidPaymentInteractor from five scope lookups: the checkout payment repository,
 * the cash flow and cash register balance repositories, the user repository and SharedPreferences.
 * They are passed to the constructor in the order they are resolved.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences

import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutVoidPaymentInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXPaymentRepository
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutVoidPaymentInteractorFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * Only the scope is used; the parameters holder has no effect. Each call creates a new
     * interactor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // All lookups are by type with no qualifier. A missing definition makes Koin throw here,
        // before the interactor is constructed.
        val checkoutXPaymentRepository = scope.get<CheckoutXPaymentRepository>()
        val cashFlowRepository = scope.get<CashFlowRepository>()
        val cashRegisterBalanceRepository = scope.get<CashRegisterBalanceRepository>()
        val userRepository = scope.get<UserRepository>()
        val sharedPreferences = scope.get<SharedPreferences>()
        // The arguments are positional and follow the constructor's parameter order, so adding or
        // removing a dependency means changing both the lookups and this argument list.
        return CheckoutVoidPaymentInteractor(
                checkoutXPaymentRepository,
                cashFlowRepository,
                cashRegisterBalanceRepository,
                userRepository,
                sharedPreferences
        )
    }
}
