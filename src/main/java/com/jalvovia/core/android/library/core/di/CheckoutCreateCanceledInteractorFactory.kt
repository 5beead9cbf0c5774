/*
 * Builds a CheckoutCreateCanceledInteractor for Koin by resolving each of its nine constructor
 * arguments from the scope by type. The class has the shape (Scope, ParametersHolder) ->
 * CheckoutCreateCanceledInteractor, which is the lambda form Koin definitions take, so an instance
 * can be passed where a definition block is expected.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCreateCanceledInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutCreateCanceledInteractorFactory: (Scope, ParametersHolder) -> CheckoutCreateCanceledInteractor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutCreateCanceledInteractor {
        // Arguments are passed by position, so their order must follow the constructor's parameter
        // order. They are resolved left to right, and if any type has no definition in the scope,
        // Koin throws and no interactor is built.
        return CheckoutCreateCanceledInteractor(
            scope.get<AccountRepository>(),
            scope.get<CheckoutRepository>(),
            scope.get<CompanyRepository>(),
            scope.get<DeviceRepository>(),
            scope.get<DiscountRepository>(),
            scope.get<EstablishmentRepository>(),
            scope.get<PreparationOrderRepository>(),
            scope.get<SharedPreferences>(),
            scope.get<LocationUtil>()
        )
    }
}
