/*
 * Declares a Koin module that builds SplashViewModel through its constructor reference.
 */
package com.jalvovia.sale.pos.di

import com.jalvovia.sale.pos.features.splash.presentation.viewmodel.SplashViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val splashModule = module {
    viewModelOf(::SplashViewModel)
}
