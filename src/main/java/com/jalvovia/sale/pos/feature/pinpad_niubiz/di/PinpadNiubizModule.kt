/*
 * Registers the Niubiz pinpad view model with Koin and exports it with the library's pinpad
 * modules as one list.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.di

import com.jalvovia.base.android.library.niubiz_pinpad.di.niubizPinPadModules
import com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel.PinpadNiubizViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val pinpadNiubizModule = module {
    // Koin resolves the single constructor argument from the modules it has loaded.
    viewModel { PinpadNiubizViewModel(get()) }
}

val pinpadNiubizModules = (
        listOf(pinpadNiubizModule)
                +
                niubizPinPadModules
        )
