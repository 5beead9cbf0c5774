/*
 * Registers Koin factories for the two tip view models and resolves their interactors and
 * SharedPreferences from the container. tipModules groups this module with the user and core
 * module lists so they can be loaded together.
 */
package com.jalvovia.sale.pos.feature.tip.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.core.android.library.core.features.tip.domain.interactor.TipGetSummaryByIdUserInteractor
import com.jalvovia.core.android.library.core.features.tip.domain.interactor.TipListByIdUserInteractor
import com.jalvovia.core.android.library.core.features.tip.domain.interactor.TipReassignInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserGetByIdInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserListInteractor
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.TipReassignNewViewModel
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.TipsViewModel
import com.jalvovia.sale.pos.feature.user.di.userModules
import android.content.SharedPreferences
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val tipModule = module {

    // Koin's viewModel definition ties each instance to its owner's lifecycle, and each get<T>()
    // fails at creation if nothing binds T.
    viewModel {
        TipsViewModel(
            tipGetSummaryByIdUserInteractor = get<TipGetSummaryByIdUserInteractor>(),
            tipListByIdUserInteractor = get<TipListByIdUserInteractor>(),
            sharedPreferences = get<SharedPreferences>(),
        )
    }

    // Combines user lookup and listing with tip reassignment, all resolved from the container.
    viewModel {
        TipReassignNewViewModel(
            userGetByIdInteractor = get<UserGetByIdInteractor>(),
            userListInteractor = get<UserListInteractor>(),
            tipReassignInteractor = get<TipReassignInteractor>(),
        )
    }
}

/**
 * tipModule is private, so callers can only load it through this combined list.
 */
val tipModules = listOf(tipModule) + userModules + coreModules
