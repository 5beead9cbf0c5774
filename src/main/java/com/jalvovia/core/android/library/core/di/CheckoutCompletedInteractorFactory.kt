/*
 * Builds a CheckoutCompletedInteractor for Koin by resolving eighteen dependencies from the given
 * scope and passing them straight to its constructor. The dependencies are the Android Context and
 * SharedPreferences, thirteen repositories and three other interactors for printing and
 * preparation orders. All lookups run one after another before the constructor is called, so a
 * failed lookup throws before any interactor exists. The ParametersHolder argument is never read,
 * so the result depends only on what the scope holds.
 */
package com.jalvovia.core.android.library.core.di

import android.content.Context
import android.content.SharedPreferences

import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCompletedInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.nps.domain.repository.NpsQualifyRepository
import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCreateAndFireInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderQueueRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCheckoutCommandPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arity 2 passed to Lambda matches the two parameters of Function2, so an instance can serve
 * as a two-argument function from Scope and ParametersHolder, the shape Koin uses for definitions.
 */
class CheckoutCompletedInteractorFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    /**
     * Every call constructs a new CheckoutCompletedInteractor and returns it typed only as Any.
     * Whether that instance is shared is decided by how this function is registered, not by this
     * code.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each scope.get resolves by type alone, with no qualifier. If no definition for that type
        // is reachable from the scope, Koin throws at that line and the remaining lookups never
        // run.
        val context = scope.get<Context>()
        val accountRepository = scope.get<AccountRepository>()
        val cashFlowRepository = scope.get<CashFlowRepository>()
        val cashRegisterBalanceRepository = scope.get<CashRegisterBalanceRepository>()
        val checkoutRepository = scope.get<CheckoutRepository>()
        val companyRepository = scope.get<CompanyRepository>()
        val cpeRepository = scope.get<CpeRepository>()
        val deviceRepository = scope.get<DeviceRepository>()
        val establishmentRepository = scope.get<EstablishmentRepository>()
        val shoppingCartRepository = scope.get<ShoppingCartRepository>()
        val preparationOrderRepository = scope.get<PreparationOrderRepository>()
        val preparationAreaRepository = scope.get<PreparationAreaRepository>()
        // These three interactors come from their own scope definitions, so building this
        // interactor also requires those definitions and everything they depend on to resolve.
        val printerCheckoutCommandPrintInteractor = scope.get<PrinterCheckoutCommandPrintInteractor>()
        val printerCpePrintInteractor = scope.get<PrinterCpePrintInteractor>()
        val preparationOrderCreateAndFireInteractor = scope.get<PreparationOrderCreateAndFireInteractor>()
        val npsQualifyRepository = scope.get<NpsQualifyRepository>()
        // SharedPreferences is looked up by type just like the repositories, so this interactor
        // receives whichever instance the scope provides for that type.
        val sharedPreferences = scope.get<SharedPreferences>()
        val preparationOrderQueueRepository = scope.get<PreparationOrderQueueRepository>()
        // The arguments are passed by position in the constructor's parameter order. A new
        // dependency needs both a scope.get above and an argument in the matching slot here.
        return CheckoutCompletedInteractor(
                context,
                accountRepository,
                cashFlowRepository,
                cashRegisterBalanceRepository,
                checkoutRepository,
                companyRepository,
                cpeRepository,
                deviceRepository,
                establishmentRepository,
                shoppingCartRepository,
                preparationOrderRepository,
                preparationAreaRepository,
                printerCheckoutCommandPrintInteractor,
                printerCpePrintInteractor,
                preparationOrderCreateAndFireInteractor,
                npsQualifyRepository,
                sharedPreferences,
                preparationOrderQueueRepository
        )
    }
}
