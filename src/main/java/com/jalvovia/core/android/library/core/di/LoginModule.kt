/*
 * Registers the six login and logout interactors with Koin for injection elsewhere; nothing is
 * created until the module is loaded and an interactor is requested.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.login.domain.interactor.LogOutInteractor
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LoginCodeInteractor
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LoginDeviceInteractor
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LoginEmailPasswordInteractor
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LoginGenerateCodeInteractor
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LoginPinInteractor
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val loginModule: Module = module {
    // Each singleOf builds one shared instance from the constructor reference, filling its
    // parameters from other loaded definitions; a missing one fails on first request.
    singleOf(::LoginCodeInteractor)
    singleOf(::LoginDeviceInteractor)
    singleOf(::LoginEmailPasswordInteractor)
    singleOf(::LoginGenerateCodeInteractor)
    singleOf(::LoginPinInteractor)
    singleOf(::LogOutInteractor)
}
