/*
 * Builds a CheckoutCreateCompletedInteractor for Koin from seventeen dependencies, all resolved
 * from the scope by type. Besides repositories it pulls in three other interactors: the two
 * printer ones and PreparationOrderCreateAndFireInteractor. Resolving this interactor therefore
 * also runs whatever definitions those types have in the scope. The class is a (Scope,
 * ParametersHolder) function, the form a Koin definition takes.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCreateCompletedInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.nps.domain.repository.NpsQualifyRepository
import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCreateAndFireInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCheckoutCommandPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutCreateCompletedInteractorFactory: (Scope, ParametersHolder) -> CheckoutCreateCompletedInteractor {

    /**
     * Each call resolves the dependencies again. Whether the same instances or fresh ones come
     * back depends on how each type is registered in Koin, not on this factory.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutCreateCompletedInteractor {
        // The positional order here is not alphabetical: ShoppingCartRepository sits between
        // EstablishmentRepository and PreparationAreaRepository. The order must keep matching the
        // constructor's parameter order. Lookups run left to right, so an undefined type makes
        // Koin throw before later arguments are resolved and before the interactor exists.
        return CheckoutCreateCompletedInteractor(
            scope.get<AccountRepository>(),
            scope.get<CashFlowRepository>(),
            scope.get<CashRegisterBalanceRepository>(),
            scope.get<CheckoutRepository>(),
            scope.get<CompanyRepository>(),
            scope.get<CpeRepository>(),
            scope.get<DeviceRepository>(),
            scope.get<DiscountRepository>(),
            scope.get<EstablishmentRepository>(),
            scope.get<ShoppingCartRepository>(),
            scope.get<PreparationAreaRepository>(),
            scope.get<PrinterCheckoutCommandPrintInteractor>(),
            scope.get<PrinterCpePrintInteractor>(),
            scope.get<PreparationOrderCreateAndFireInteractor>(),
            scope.get<NpsQualifyRepository>(),
            scope.get<SharedPreferences>(),
            scope.get<LocationUtil>()
        )
    }
}
