/*
 * Registers two view models with Koin by constructor reference and exports them as one list with
 * the product and core modules.
 */
package com.jalvovia.sale.pos.feature.keypad.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadViewModel
import com.jalvovia.sale.pos.feature.product.di.productModules
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

private val keypadModule = module {
    viewModelOf(::KeypadViewModel)
    viewModelOf(::KeypadSetupViewModel)
}

/**
 * The list order is keypad, then product, then core.
 */
val keypadModules = listOf(keypadModule)
    .asSequence()
    .plus(productModules)
    .plus(coreModules)
    .toList()
