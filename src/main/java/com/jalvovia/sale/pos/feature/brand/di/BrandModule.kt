/*
 * Registers three brand screen view models with Koin, and each view model receives a core brand
 * interactor resolved by type through get. brandModules adds getCoreModules to the list so that
 * those interactor bindings can be loaded in the same Koin start as the view models.
 */
package com.jalvovia.sale.pos.feature.brand.di

import com.jalvovia.core.android.library.core.di.getCoreModules
import com.jalvovia.core.android.library.core.features.brand.domain.interactor.BrandCreateInteractor
import com.jalvovia.core.android.library.core.features.brand.domain.interactor.BrandListInteractor
import com.jalvovia.core.android.library.core.features.brand.domain.interactor.BrandUpdateInteractor
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.BrandCreateViewModel
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.BrandEditViewModel
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.BrandsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * This module is private, so it is loaded only through brandModules.
 */
private val brandModule =
    module {
        // Koin's viewModel definition keeps one instance for each Android ViewModel owner instead
        // of creating one per lookup.
        viewModel {
            BrandCreateViewModel(get<BrandCreateInteractor>())
        }
        viewModel {
            BrandEditViewModel(get<BrandUpdateInteractor>())
        }
        viewModel {
            BrandsViewModel(get<BrandListInteractor>())
        }
    }

val brandModules =
    listOf(
        brandModule,
    ) + getCoreModules()
