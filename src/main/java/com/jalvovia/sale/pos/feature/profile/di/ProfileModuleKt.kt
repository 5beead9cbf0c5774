/*
 * Registers the profile feature's Koin definitions: three view models created by constructor
 * reference, and an AccountManager built from the Context in the graph. The exported list adds the
 * user and core module lists, so loading it brings those in too.
 */
@file:JvmName("ProfileModuleKt")

package com.jalvovia.sale.pos.feature.profile.di

import android.accounts.AccountManager
import android.content.Context
import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfilePasswordChangeViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfilePinChangeViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfileViewModel
import com.jalvovia.sale.pos.feature.user.di.userModules
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

private val profileModule = module {
    viewModelOf(::ProfilePasswordChangeViewModel)
    viewModelOf(::ProfilePinChangeViewModel)
    viewModelOf(::ProfileViewModel)
    // single keeps one instance for each Koin container.
    single { AccountManager.get(get<Context>()) }
}

val profileModules: List<Module> = listOf(
    profileModule
) + userModules + coreModules
