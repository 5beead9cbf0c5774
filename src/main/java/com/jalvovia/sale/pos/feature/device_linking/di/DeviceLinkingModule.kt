/*
 * Declares the Koin view model definitions for the device-linking screens and bundles them with
 * the acquirer, database-sync, establishment and core module lists into one list that a caller
 * loads into Koin.
 */
package com.jalvovia.sale.pos.feature.device_linking.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.acquirer.di.acquirerModules
import com.jalvovia.sale.pos.feature.database_sync.di.databaseSyncModules
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceCardsViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingCodeViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingCompaniesViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingDevicesViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingEstablishmentsViewModel
import com.jalvovia.sale.pos.feature.establishment.di.establishmentModules

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Private, so it reaches Koin only through deviceLinkingModules; viewModelOf fills each
 * constructor parameter from the Koin graph, so every dependency must be declared in some loaded
 * module.
 */
private val deviceLinkingModule = module {
    viewModelOf(::DeviceLinkingBuyDeviceCardsViewModel)
    viewModelOf(::DeviceLinkingBuyDeviceViewModel)
    viewModelOf(::DeviceLinkingCompaniesViewModel)
    viewModelOf(::DeviceLinkingEstablishmentsViewModel)
    viewModelOf(::DeviceLinkingDevicesViewModel)
    viewModelOf(::DeviceLinkingCodeViewModel)
}

/**
 * Joins the feature modules with the lists they sit beside, so one load brings in the definitions
 * these view models may resolve.
 */
val deviceLinkingModules = listOf(
    deviceLinkingModule
) + acquirerModules + databaseSyncModules + establishmentModules + coreModules
