/*
 * Registers a Koin module that builds ProductsAvailabilityViewModel from three interactors
 * resolved from the container, and exports that module together with coreModules as one list.
 */
package com.jalvovia.sale.pos.feature.product_availability.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.core.android.library.core.features.product_availability.domain.interactor.ProductAvailabilityListInteractor
import com.jalvovia.core.android.library.core.features.product_availability.domain.interactor.ProductAvailabilityUpdateByIdAndChannelInteractor
import com.jalvovia.core.android.library.core.features.product_availability.domain.interactor.ProductAvailabilityUpdateByIdInteractor
import com.jalvovia.sale.pos.feature.product_availability.presentation.viewmodel.ProductsAvailabilityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val productAvailabilityModule = module {
    // The block runs each time the ViewModel is created; each get throws at that moment if no
    // loaded module defines the requested interactor type.
    viewModel {
        val getInteractor = get<ProductAvailabilityListInteractor>()
        val updateAvailabilityInteractor = get<ProductAvailabilityUpdateByIdInteractor>()
        val updateAvailabilityChannelInteractor = get<ProductAvailabilityUpdateByIdAndChannelInteractor>()
        ProductsAvailabilityViewModel(
            getInteractor,
            updateAvailabilityInteractor,
            updateAvailabilityChannelInteractor
        )
    }
}
/**
 * The feature module comes first, followed by coreModules, so loading this single list also loads
 * the core definitions.
 */
val productAvailabilityModules = listOf(productAvailabilityModule).plus(coreModules)
