/*
 * Builds a CheckoutCreateInteractor for Koin by resolving ten constructor arguments from the scope
 * by type. It uses the function shape (Scope, ParametersHolder) -> CheckoutCreateInteractor that
 * Koin definitions use. Compared with the canceled variant, it also takes a
 * ShoppingCartRepository, placed between EstablishmentRepository and PreparationOrderRepository.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCreateInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutCreateInteractorFactory: (Scope, ParametersHolder) -> CheckoutCreateInteractor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutCreateInteractor {
        // The order of the get calls must track the constructor's parameter order because the
        // arguments are positional. Each is fetched left to right, and an undefined type makes
        // Koin throw before the interactor is created.
        return CheckoutCreateInteractor(
            scope.get<AccountRepository>(),
            scope.get<CheckoutRepository>(),
            scope.get<CompanyRepository>(),
            scope.get<DeviceRepository>(),
            scope.get<DiscountRepository>(),
            scope.get<EstablishmentRepository>(),
            scope.get<ShoppingCartRepository>(),
            scope.get<PreparationOrderRepository>(),
            scope.get<SharedPreferences>(),
            scope.get<LocationUtil>()
        )
    }
}
