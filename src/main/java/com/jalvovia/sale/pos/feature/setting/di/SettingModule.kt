/*
 * Declares the Koin module of the settings screen and the complete module list it needs. Its own
 * module comes first, then the acquirer, ECR and core modules, joined through a sequence into one
 * list.
 */
package com.jalvovia.sale.pos.feature.setting.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.core.android.library.ecr.di.ecrModules
import com.jalvovia.sale.pos.feature.acquirer.di.acquirerModules
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.SettingsViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

private val settingModule: Module = module {
    // viewModelOf builds SettingsViewModel from its constructor and resolves each parameter from
    // the loaded modules.
    viewModelOf(::SettingsViewModel)
}

/**
 * Settings pairs the IziPay terminal over the ECR link and lists the acquirers, so their modules
 * load with it.
 */
val settingModules: List<Module> = (listOf(settingModule).asSequence() + acquirerModules + ecrModules + coreModules).toList()
