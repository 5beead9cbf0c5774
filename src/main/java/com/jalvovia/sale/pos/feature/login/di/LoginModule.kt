/*
 * Declares a Koin module that provides LoginViewModel, then joins it with the account, database
 * sync, device, device linking, forgot password, main, user and core module lists into
 * loginModules.
 */
package com.jalvovia.sale.pos.feature.login.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.account.di.accountModules
import com.jalvovia.sale.pos.feature.database_sync.di.databaseSyncModules
import com.jalvovia.sale.pos.feature.device.di.deviceModules
import com.jalvovia.sale.pos.feature.device_linking.di.deviceLinkingModules
import com.jalvovia.sale.pos.feature.forgot_password.di.forgotPasswordModules
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.LoginViewModel
import com.jalvovia.sale.pos.feature.main.di.mainModules
import com.jalvovia.sale.pos.feature.user.di.userModules
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

private val loginModule = module {

    // viewModelOf resolves each LoginViewModel constructor argument from Koin, so every such type
    // must be provided by some module in loginModules.
    viewModelOf(::LoginViewModel)

}

val loginModules = listOf(loginModule) + accountModules + databaseSyncModules + deviceModules + deviceLinkingModules + forgotPasswordModules + mainModules + userModules + coreModules
