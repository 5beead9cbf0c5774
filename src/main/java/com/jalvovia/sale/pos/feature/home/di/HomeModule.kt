/*
 * Declares the Koin definitions for the home feature's view models and publishes them, joined with
 * the core modules, as one list to load. Each viewModel entry is a factory that Koin runs when a
 * screen asks for that view model, and every get() inside it resolves one constructor argument by
 * type from the loaded definitions.
 */
package com.jalvovia.sale.pos.feature.home.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.HomeViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.acquirer_information.HomeAcquirerInformationIziPayViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyCiiuViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyLegalRepresentativeViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationSummaryViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.ebilling_setup.HomeEbillingSetupSunatViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.tax_collector.HomeTaxCollectorSunatManualViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.tax_collector.HomeTaxCollectorSunatSolViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Kept private so callers load it only through homeModules, which also brings in the core
 * definitions.
 */
private val homeModule = module {

    // If no loaded definition matches an argument's type, resolution fails when this view model is
    // requested, not when the module loads.
    viewModel { HomeAcquirerInformationIziPayViewModel(get()) }
    viewModel { HomeBusinessInformationCompanyViewModel(get(), get()) }
    // Takes no dependencies, so Koin only has to construct it.
    viewModel { HomeBusinessInformationCompanyCiiuViewModel() }
    viewModel { HomeBusinessInformationCompanyLegalRepresentativeViewModel(get()) }
    viewModel { HomeBusinessInformationFiscalAddressViewModel(get()) }
    viewModel { HomeBusinessInformationEstablishmentViewModel(get(), get()) }
    viewModel { HomeBusinessInformationSummaryViewModel(get()) }
    // The four get() calls fill the constructor's parameters in order, each by its declared type.
    viewModel { HomeChoosePlanCardViewModel(get(), get(), get(), get()) }
    viewModel { HomeEbillingSetupSunatViewModel(get(), get()) }
    viewModel { HomeTaxCollectorSunatManualViewModel(get(), get()) }
    viewModel { HomeTaxCollectorSunatSolViewModel(get(), get()) }
    viewModel { HomeViewModel(get(), get(), get()) }

}

/**
 * Adding the lists yields a new list with the home module first, so starting Koin with homeModules
 * alone also supplies the core definitions.
 */
val homeModules = listOf(homeModule) + coreModules
