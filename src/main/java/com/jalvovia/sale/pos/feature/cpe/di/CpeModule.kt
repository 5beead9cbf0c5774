/*
 * Registers the Koin view models for the CPE screens and exposes them, followed by the core
 * modules, as cpeModules. Each view model pulls its interactors from the container when it is
 * created. Those interactors must therefore be provided by coreModules or another loaded module,
 * or Koin fails to resolve them when the view model is first requested.
 */
package com.jalvovia.sale.pos.feature.cpe.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeChangeInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeGetByIdInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeListInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeSendCopyToAnEmailInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerValidateByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val cpeModule = module {
    viewModel { CpesViewModel(get<CpeListInteractor>()) }
    // The fourth argument has no explicit type, so Koin resolves whatever type CpeViewModel's
    // constructor declares in that position.
    viewModel { CpeViewModel(
        get<CpeGetByIdInteractor>(),
        get<PrinterCpePrintInteractor>(),
        get<CpeSendCopyToAnEmailInteractor>(),
        get()
    ) }
    viewModel { CpeChangeViewModel(
        get<CpeChangeInteractor>(),
        get<CustomerValidateByDocumentIdentityInteractor>()
        ) }
}

val cpeModules = listOf(
    cpeModule
).asSequence().plus(
    coreModules
).toList()
