/*
 * Registers the printing stack with Koin as sixteen singleton definitions: the Printer, twelve
 * interactors and three repositories. Each definition is built from its constructor reference, and
 * Koin resolves every constructor parameter from the container by type, so the order of
 * declarations here does not matter. Koin creates each instance on first request and reuses it for
 * the life of the container.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.printer.data.repository.PrinterRepositoryImpl
import com.jalvovia.core.android.library.core.features.printer.data.repository.PrinterXAttentionAreaRepositoryImpl
import com.jalvovia.core.android.library.core.features.printer.data.repository.PrinterXPreparationAreaRepositoryImpl
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCheckPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCheckoutCommandPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCheckoutPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterInternalControlPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXFireCommandPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXFireLabelInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXProductLabelInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXProductsLabelInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterShoppingCartPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterVoucherPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterXAttentionAreaRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterXPreparationAreaRepository
import com.jalvovia.core.android.library.core.features.printer.presentation.printer.Printer
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val printerModule = module {
    // Printer is shared as one instance, so any state it holds is seen by every consumer that
    // injects it.
    singleOf(::Printer)
    // The interactors are registered only under their concrete classes, so injection sites must
    // ask for these exact types, not for a supertype.
    singleOf(::PrinterCheckoutCommandPrintInteractor)
    singleOf(::PrinterCheckoutPrintInteractor)
    singleOf(::PrinterCheckPrintInteractor)
    singleOf(::PrinterCpePrintInteractor)
    singleOf(::PrinterInternalControlPrintInteractor)
    singleOf(::PrinterPreparationOrderPrintInteractor)
    singleOf(::PrinterPreparationOrderXFireCommandPrintInteractor)
    singleOf(::PrinterPreparationOrderXFireLabelInteractor)
    singleOf(::PrinterPreparationOrderXProductLabelInteractor)
    singleOf(::PrinterPreparationOrderXProductsLabelInteractor)
    singleOf(::PrinterShoppingCartPrintInteractor)
    singleOf(::PrinterVoucherPrintInteractor)
    // With bind, this one instance resolves both as PrinterRepositoryImpl and as
    // PrinterRepository. Without it, a request for the interface would fail with no definition
    // found.
    singleOf(::PrinterRepositoryImpl) bind PrinterRepository::class
    // Follows the same pattern: the interface and the implementation type return the same
    // singleton.
    singleOf(::PrinterXAttentionAreaRepositoryImpl) bind PrinterXAttentionAreaRepository::class
    singleOf(::PrinterXPreparationAreaRepositoryImpl) bind PrinterXPreparationAreaRepository::class
}
